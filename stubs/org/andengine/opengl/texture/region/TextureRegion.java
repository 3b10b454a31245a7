/* Stand-in for AndEngine's TextureRegion: a rectangle of a texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture texture;
	private float textureX;
	private float textureY;
	private final float width;
	private final float height;
	private final boolean rotated;

	public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height,
			boolean rotated) {
		this.texture = texture;
		this.textureX = textureX;
		this.textureY = textureY;
		this.width = width;
		this.height = height;
		this.rotated = rotated;
	}

	@Override
	public ITexture getTexture() {
		return texture;
	}

	@Override
	public float getTextureX() {
		return textureX;
	}

	@Override
	public float getTextureY() {
		return textureY;
	}

	public void setTexturePosition(float textureX, float textureY) {
		this.textureX = textureX;
		this.textureY = textureY;
	}

	/**
	 * This is the texture width even for a rotated region; AndEngine swaps width and height when
	 * rotated.
	 */
	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public boolean isRotated() {
		return rotated;
	}
}
