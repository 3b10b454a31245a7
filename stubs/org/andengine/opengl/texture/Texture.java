/* Stand-in for AndEngine's Texture: a texture of a given size, loaded through its TextureManager. */
package org.andengine.opengl.texture;

public class Texture implements ITexture {
	private final TextureManager textureManager;
	private final int width;
	private final int height;

	public Texture(TextureManager textureManager, int width, int height) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void load() {
		textureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		textureManager.unloadTexture(this);
	}

	/**
	 * True as soon as load is called; in AndEngine, only once the GPU has the texture.
	 */
	@Override
	public boolean isLoadedToHardware() {
		return textureManager.isTextureLoaded(this);
	}
}
