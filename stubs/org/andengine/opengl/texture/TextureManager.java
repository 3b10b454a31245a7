/* Stand-in for AndEngine's TextureManager: keeps the set of loaded textures; there is no GPU. */
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> texturesLoaded = new HashSet<ITexture>();

	public void loadTexture(ITexture texture) {
		texturesLoaded.add(texture);
	}

	public void unloadTexture(ITexture texture) {
		texturesLoaded.remove(texture);
	}

	public boolean isTextureLoaded(ITexture texture) {
		return texturesLoaded.contains(texture);
	}
}
