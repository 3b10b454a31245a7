/* Stand-in for AndEngine's BoundCamera: while bounds are enabled, the camera stays inside them. */
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	private boolean boundsEnabled;
	private float boundsXMin, boundsYMin, boundsXMax, boundsYMax;

	public BoundCamera(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	public void setBounds(float xMin, float yMin, float xMax, float yMax) {
		boundsXMin = xMin;
		boundsYMin = yMin;
		boundsXMax = xMax;
		boundsYMax = yMax;
	}

	public void setBoundsEnabled(boolean enabled) {
		boundsEnabled = enabled;
	}

	@Override
	public void setCenter(float centerX, float centerY) {
		if (boundsEnabled) {
			centerX = inBounds(centerX, getWidth(), boundsXMin, boundsXMax);
			centerY = inBounds(centerY, getHeight(), boundsYMin, boundsYMax);
		}
		super.setCenter(centerX, centerY);
	}

	/** A view wider than the bounds is centred on them. */
	private static float inBounds(float center, float size, float min, float max) {
		if (max - min < size)
			return (min + max) / 2;
		return Math.max(min + size / 2, Math.min(max - size / 2, center));
	}
}
