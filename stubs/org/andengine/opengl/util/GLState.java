/* Stand-in for AndEngine's GLState: OpenGL state, with no renderer behind it. */
package org.andengine.opengl.util;

public class GLState {
	/** Nothing is drawn, so there is nothing to dither. */
	public void enableDither() {
	}
}
