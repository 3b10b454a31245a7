package com.melrenex.maskungfu.control;

import com.melrenex.maskungfu.manager.ResourceManager;

import java.util.ArrayList;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * HUD with a column of control items at the top of one screen edge. A touch down on item i calls
 * selectIndex(i); tiled items show their second frame while selected and their first otherwise.
 */
public abstract class ControlPanel extends HUD implements IOnAreaTouchListener {
	private final ArrayList<Sprite> items = new ArrayList<Sprite>();

	public ControlPanel(boolean controlsOnLeft, ResourceManager resources, BoundCamera camera,
			TextureRegion firstRegion, TextureRegion secondRegion, TextureRegion thirdRegion,
			VertexBufferObjectManager vbom) {
		addItem(new Sprite(0, 0, firstRegion, vbom), controlsOnLeft, camera);
		addItem(new Sprite(0, 0, secondRegion, vbom), controlsOnLeft, camera);
		addItem(new Sprite(0, 0, thirdRegion, vbom), controlsOnLeft, camera);
		setOnAreaTouchListener(this);
	}

	public ControlPanel(ResourceManager resources, BoundCamera camera, ITiledTextureRegion[] tiles,
			VertexBufferObjectManager vbom) {
		for (ITiledTextureRegion tile : tiles)
			addItem(new TiledSprite(0, 0, tile, vbom), false, camera);
		setOnAreaTouchListener(this);
	}

	/**
	 * Puts the item under the previous one, or at the top of the screen for the first.
	 */
	private void addItem(Sprite item, boolean onLeft, BoundCamera camera) {
		float top = camera.getHeight();
		if (!items.isEmpty()) {
			Sprite last = items.get(items.size() - 1);
			top = last.getY() - last.getHeight() / 2;
		}
		item.setPosition(onLeft ? item.getWidth() / 2 : camera.getWidth() - item.getWidth() / 2,
				top - item.getHeight() / 2);
		items.add(item);
		attachChild(item);
		registerTouchArea(item);
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea, float x, float y) {
		int index = items.indexOf(touchArea);
		if (index < 0 || !touchEvent.isActionDown())
			return false;
		for (Sprite item : items) {
			if (item instanceof TiledSprite)
				((TiledSprite) item).setCurrentTileIndex(item == touchArea ? 1 : 0);
		}
		selectIndex(index);
		return true;
	}

	public abstract void selectIndex(int index);
}
