/* Stand-in for AndEngine's Camera: the visible rectangle of the scene, its HUD and the entity it chases. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

public class Camera {
	private float xMin, yMin;
	private final float width, height;
	private HUD hud;
	private Entity chaseEntity;

	public Camera(float x, float y, float width, float height) {
		xMin = x;
		yMin = y;
		this.width = width;
		this.height = height;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getCenterX() {
		return xMin + width / 2;
	}

	public void setCenter(float centerX, float centerY) {
		xMin = centerX - width / 2;
		yMin = centerY - height / 2;
	}

	public HUD getHUD() {
		return hud;
	}

	/**
	 * Unlike AndEngine's Camera, this stub does not pass itself to the HUD.
	 */
	public void setHUD(HUD hud) {
		this.hud = hud;
	}

	public void setChaseEntity(Entity chaseEntity) {
		this.chaseEntity = chaseEntity;
	}

	public void onUpdate(float secondsElapsed) {
		if (hud != null)
			hud.onUpdate(secondsElapsed);
		if (chaseEntity != null) {
			float[] center = chaseEntity.getSceneCenterCoordinates();
			setCenter(center[0], center[1]);
		}
	}
}
