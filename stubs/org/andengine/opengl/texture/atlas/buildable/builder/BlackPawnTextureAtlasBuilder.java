/*
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: places the regions in rows, left to right, with
 * the given border and spacing, and throws when they do not fit.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int border;
	private final int spacing;

	public BlackPawnTextureAtlasBuilder(int border, int spacing, int padding) {
		this.border = border;
		this.spacing = spacing;
	}

	@Override
	public void build(int width, int height, List<TextureRegion> regions) throws TextureAtlasBuilderException {
		int x = border, y = border, rowHeight = 0;
		for (TextureRegion region : regions) {
			int w = (int) region.getWidth(), h = (int) region.getHeight();
			if (x + w > width - border) {
				x = border;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			if (x + w > width - border || y + h > height - border)
				throw new TextureAtlasBuilderException("Could not place a " + w + "x" + h + " region.");
			region.setTexturePosition(x, y);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
