/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions take the real size of their
 * asset image (read by BitmapFactory); a missing asset or one outside its atlas throws.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		BitmapTextureAtlasTextureRegionFactory.assetBasePath = assetBasePath;
	}

	/** The width and height of an image asset. */
	public static int[] readImageSize(AssetManager assets, String path) {
		// This helper is only in this stub; AndEngine's factory has no such method.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = assets.open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// AndEngine only logs a failed read and goes on, and does not check for a non-image;
			// here both throw.
			throw new IllegalArgumentException("Failed loading Bitmap asset: " + path, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0)
			throw new IllegalArgumentException("Not an image: " + path);
		return new int[] { options.outWidth, options.outHeight };
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets,
			String assetPath) {
		int[] size = readImageSize(assets, assetBasePath + assetPath);
		TextureRegion region = new TextureRegion(atlas, 0, 0, size[0], size[1], false);
		atlas.regions.add(region);
		return region;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, AssetManager assets,
			String assetPath, int x, int y) {
		int[] size = readImageSize(assets, assetBasePath + assetPath);
		atlas.checkPosition(assetPath, x, y, size[0], size[1]);
		return new TextureRegion(atlas, x, y, size[0], size[1], false);
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context,
			String assetPath, int x, int y) {
		return createFromAsset(atlas, context.getAssets(), assetPath, x, y);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context,
			String assetPath, int x, int y, int tileColumns, int tileRows) {
		TextureRegion region = createFromAsset(atlas, context, assetPath, x, y);
		return TiledTextureRegion.create(atlas, x, y, (int) region.getWidth(), (int) region.getHeight(),
				tileColumns, tileRows, false);
	}
}
