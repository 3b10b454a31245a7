/* Stand-in for AndEngine's TexturePackTextureRegion: a region of a texture pack, with its id. */
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegion extends TextureRegion {
	private final int id;

	public TexturePackTextureRegion(ITexture texture, int x, int y, int width, int height, int id,
			boolean rotated) {
		super(texture, x, y, width, height, rotated);
		this.id = id;
	}

	public int getID() {
		return id;
	}
}
