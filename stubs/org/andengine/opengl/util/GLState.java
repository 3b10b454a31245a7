/* Stand-in for AndEngine's GLState: OpenGL state, with no renderer behind it. */
package org.andengine.opengl.util;

public class GLState {
	private boolean dither;

	public void enableDither() {
		dither = true;
	}
}
