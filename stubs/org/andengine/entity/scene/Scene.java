/*
 * Stand-in for AndEngine's Scene: an entity tree with touch areas and an optional child scene. A touch
 * goes to the child scene first, then to the touch areas, the last registered first; an area that does
 * not handle it is offered to the area touch listener.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene childScene;
	private boolean childSceneModalUpdate;
	private boolean childSceneModalTouch;
	private final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener onAreaTouchListener;

	/** Nothing is drawn, so the background is not kept. */
	public void setBackground(Background background) {
	}

	public void setBackgroundEnabled(boolean enabled) {
	}

	public Scene getChildScene() {
		return childScene;
	}

	public void setChildScene(Scene childScene) {
		setChildScene(childScene, false, false, false);
	}

	/** modalDraw has no effect here: nothing is drawn. */
	public void setChildScene(Scene childScene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		this.childScene = childScene;
		childSceneModalUpdate = modalUpdate;
		childSceneModalTouch = modalTouch;
	}

	public void clearChildScene() {
		childScene = null;
	}

	public void registerTouchArea(ITouchArea area) {
		touchAreas.add(area);
	}

	public void clearTouchAreas() {
		touchAreas.clear();
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener listener) {
		onAreaTouchListener = listener;
	}

	public boolean onSceneTouchEvent(TouchEvent event) {
		if (childScene != null) {
			if (childScene.onSceneTouchEvent(event))
				return true;
			if (childSceneModalTouch)
				return false;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			ITouchArea area = touchAreas.get(i);
			if (!area.contains(event.getX(), event.getY()))
				continue;
			float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
			if (area.onAreaTouched(event, local[0], local[1]))
				return true;
			if (onAreaTouchListener != null
					&& onAreaTouchListener.onAreaTouched(event, area, local[0], local[1]))
				return true;
		}
		return false;
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		Scene child = childScene;
		if (child == null || !childSceneModalUpdate)
			super.onManagedUpdate(secondsElapsed);
		if (child != null)
			child.onUpdate(secondsElapsed);
	}
}
