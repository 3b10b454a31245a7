/* Stand-in for AndEngine's BuildableBitmapTextureAtlas: its regions get their places when it is built. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends Texture {
	final ArrayList<TextureRegion> regions = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height,
			TextureOptions options) {
		super(textureManager, width, height);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder builder) throws TextureAtlasBuilderException {
		// The list is kept after building, so a second build places every region again; AndEngine
		// clears it.
		builder.build(getWidth(), getHeight(), regions);
		return this;
	}
}
