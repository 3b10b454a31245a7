/* Stand-in for AndEngine's TiledTextureRegion: a region cut into columns x rows equal tiles. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int tileCount;

	private TiledTextureRegion(ITexture texture, float x, float y, float tileWidth, float tileHeight,
			int tileCount, boolean rotated) {
		super(texture, x, y, tileWidth, tileHeight, rotated);
		this.tileCount = tileCount;
	}

	public static TiledTextureRegion create(ITexture texture, int x, int y, int width, int height,
			int tileColumns, int tileRows, boolean rotated) {
		// Keeps only one tile's size and the region's corner; AndEngine keeps a region for each
		// tile.
		return new TiledTextureRegion(texture, x, y, width / tileColumns, height / tileRows,
				tileColumns * tileRows, rotated);
	}

	@Override
	public int getTileCount() {
		return tileCount;
	}
}
