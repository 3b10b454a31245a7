/*
 * Stand-in for AndEngine's BaseOnScreenControl: a base and a knob. A touch down or move on the base puts
 * the knob there, a value from -1 to 1 on each axis; lifting the touch recentres it. The listener is
 * told the value every period.
 */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseOnScreenControl extends HUD implements IOnAreaTouchListener, ITimerCallback {
	private final Sprite controlBase;
	private final Sprite controlKnob;
	private final IOnScreenControlListener listener;
	private float valueX, valueY;

	public BaseOnScreenControl(float x, float y, Camera camera, ITextureRegion baseRegion,
			ITextureRegion knobRegion, float timeBetweenUpdates, VertexBufferObjectManager vbom,
			IOnScreenControlListener listener) {
		this.listener = listener;
		controlBase = new Sprite(x, y, baseRegion, vbom);
		controlKnob = new Sprite(x, y, knobRegion, vbom);
		attachChild(controlBase);
		attachChild(controlKnob);
		registerTouchArea(controlBase);
		setOnAreaTouchListener(this);
		registerUpdateHandler(new TimerHandler(timeBetweenUpdates, true, this));
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent event) {
		// Here, any touch that lifts recentres the knob. AndEngine's control instead follows the
		// pointer that grabbed the base, and recentres only when that pointer lifts.
		if (event.isActionUp())
			setKnob(0, 0);
		return super.onSceneTouchEvent(event);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea area, float localX, float localY) {
		if (event.isActionDown() || event.isActionMove())
			setKnob(2 * localX / controlBase.getWidth() - 1, 2 * localY / controlBase.getHeight() - 1);
		return true;
	}

	private void setKnob(float x, float y) {
		valueX = x;
		valueY = y;
		controlKnob.setPosition(controlBase.getX() + x * controlBase.getWidth() / 2,
				controlBase.getY() + y * controlBase.getHeight() / 2);
	}

	@Override
	public void onTimePassed(TimerHandler timerHandler) {
		listener.onControlChange(this, valueX, valueY);
	}

	public interface IOnScreenControlListener {
		void onControlChange(BaseOnScreenControl control, float valueX, float valueY);
	}
}
