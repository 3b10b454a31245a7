package com.melrenex.maskungfu;

import android.content.Context;
import android.util.Log;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

/**
 * Loads one texture pack from assets under gfx/game/ and cuts tiled regions from it. load must
 * succeed before getTiledRegion is called.
 */
public class TextureFactory {

	public final String basePath = "gfx/game/";
	private TexturePack pack;
	private TexturePackTextureRegionLibrary library;

	public TextureFactory() {
	}

	/**
	 * regionId is the region id in the pack library. TiledTextureRegion.create takes columns before
	 * rows, hence the swapped order below. The rotation flag lets packed rotated regions map
	 * correctly.
	 */
	public TiledTextureRegion getTiledRegion(int regionId,
			int rowCount,
			int columnsCount) {
		TexturePackTextureRegion region = this.library.get(regionId);
		return TiledTextureRegion.create(region.getTexture(), (int) region
				.getTextureX(), (int) region.getTextureY(), (int) region
				.getWidth(), (int) region.getHeight(), columnsCount, rowCount,
				region.isRotated());
	}

	public void load(Engine engine, Context context, String file) {
		try {
			this.pack = new TexturePackLoader(context.getAssets(),
					engine.getTextureManager()).loadFromAsset(
					this.basePath + file, this.basePath);
			this.library = pack.getTexturePackTextureRegionLibrary();
			this.pack.getTexture().load();
		} catch (TexturePackParseException e) {
			Log.e("Factory", e.getMessage(), e);
		}
	}
}
