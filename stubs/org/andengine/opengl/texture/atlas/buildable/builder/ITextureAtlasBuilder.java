/* Stand-in for AndEngine's ITextureAtlasBuilder. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public interface ITextureAtlasBuilder {
	/** Places each region on a width x height texture, or throws when they do not fit. */
	void build(int width, int height, List<TextureRegion> regions) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}
