/* Stand-in for AndEngine's AnalogOnScreenControl: the base control with an analog listener. */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnalogOnScreenControl extends BaseOnScreenControl {
	public AnalogOnScreenControl(float x, float y, Camera camera, ITextureRegion baseRegion,
			ITextureRegion knobRegion, float timeBetweenUpdates, VertexBufferObjectManager vbom,
			IAnalogOnScreenControlListener listener) {
		super(x, y, camera, baseRegion, knobRegion, timeBetweenUpdates, vbom, listener);
	}

	public interface IAnalogOnScreenControlListener extends IOnScreenControlListener {
		/**
		 * This stub never calls it. AndEngine calls it on a knob click, when clicks are enabled.
		 */
		void onControlClick(AnalogOnScreenControl control);
	}
}
