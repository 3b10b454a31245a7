/* Stand-in for AndEngine's FontFactory: a font from a TrueType asset; a missing asset throws. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		FontFactory.assetBasePath = assetBasePath;
	}

	public static Font createStrokeFromAsset(FontManager fontManager, ITexture texture, AssetManager assets,
			String assetPath, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		Typeface typeface = Typeface.createFromAsset(assets, assetBasePath + assetPath);
		// Returns a plain Font, where AndEngine's factory returns a StrokeFont.
		return new Font(fontManager, texture, typeface, size, antiAlias, color, strokeWidth, strokeColor);
	}
}
