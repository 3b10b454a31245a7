/* Stand-in for AndEngine's BitmapTextureAtlas: a texture that images are placed on; one outside it is refused. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
		super(textureManager, width, height);
	}

	/** Throws when the source does not lie inside this atlas. */
	public void checkPosition(String source, int x, int y, int width, int height) {
		if (x < 0 || y < 0 || x + width > getWidth() || y + height > getHeight())
			throw new IllegalArgumentException(source + " (" + width + "x" + height + " at " + x + "," + y
					+ ") exceeds the bounds of the " + getWidth() + "x" + getHeight() + " texture.");
	}
}
