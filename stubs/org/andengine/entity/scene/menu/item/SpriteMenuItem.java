/* Stand-in for AndEngine's SpriteMenuItem: a sprite with a menu id. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteMenuItem extends Sprite implements IMenuItem {
	private final int id;

	public SpriteMenuItem(int id, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(0, 0, textureRegion, vbom);
		this.id = id;
	}

	@Override
	public int getID() {
		return id;
	}

	@Override
	public void onSelected() {
	}

	@Override
	public void onUnselected() {
	}
}
