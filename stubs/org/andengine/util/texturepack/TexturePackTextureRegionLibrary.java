/* Stand-in for AndEngine's TexturePackTextureRegionLibrary: the pack's regions by id. */
package org.andengine.util.texturepack;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackTextureRegion> regions = new HashMap<Integer, TexturePackTextureRegion>();

	public void put(TexturePackTextureRegion region) {
		regions.put(region.getID(), region);
	}

	public TexturePackTextureRegion get(int id) {
		return regions.get(id);
	}
}
