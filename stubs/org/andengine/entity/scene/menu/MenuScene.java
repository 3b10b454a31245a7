/*
 * Stand-in for AndEngine's MenuScene: a touch down or move on an item selects it; lifting the touch on
 * it tells the click listener. Nothing is animated.
 */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene implements IOnAreaTouchListener {
	private IOnMenuItemClickListener onMenuItemClickListener;
	private IMenuItem selectedMenuItem;

	public MenuScene(Camera camera) {
		setOnAreaTouchListener(this);
	}

	public void addMenuItem(IMenuItem item) {
		attachChild((Entity) item);
		registerTouchArea((ITouchArea) item);
	}

	/** There are no animations here: the items keep the places their caller gives them. */
	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener listener) {
		onMenuItemClickListener = listener;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea area, float localX, float localY) {
		IMenuItem item = (IMenuItem) area;
		if (event.isActionDown() || event.isActionMove()) {
			if (selectedMenuItem != item) {
				if (selectedMenuItem != null)
					selectedMenuItem.onUnselected();
				selectedMenuItem = item;
				item.onSelected();
			}
			return true;
		}
		if (event.isActionUp() && onMenuItemClickListener != null) {
			boolean handled = onMenuItemClickListener.onMenuItemClicked(this, item, localX, localY);
			item.onUnselected();
			selectedMenuItem = null;
			return handled;
		}
		return false;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene menuScene, IMenuItem menuItem, float localX, float localY);
	}
}
