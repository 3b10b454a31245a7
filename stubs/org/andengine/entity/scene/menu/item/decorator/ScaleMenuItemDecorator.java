/* Stand-in for AndEngine's ScaleMenuItemDecorator: holds the item at its centre and scales while selected. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/**
 * Scales this wrapper, with the item as its child; AndEngine's decorator scales the item itself.
 */
public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem item;
	private final float selectedScale;
	private final float unselectedScale;

	public ScaleMenuItemDecorator(IMenuItem item, float selectedScale, float unselectedScale) {
		this.item = item;
		this.selectedScale = selectedScale;
		this.unselectedScale = unselectedScale;
		Entity entity = (Entity) item;
		setSize(entity.getWidth(), entity.getHeight());
		entity.setPosition(getWidth() / 2, getHeight() / 2);
		attachChild(entity);
		setScale(unselectedScale);
	}

	@Override
	public int getID() {
		return item.getID();
	}

	@Override
	public void onSelected() {
		setScale(selectedScale);
		item.onSelected();
	}

	@Override
	public void onUnselected() {
		setScale(unselectedScale);
		item.onUnselected();
	}
}
