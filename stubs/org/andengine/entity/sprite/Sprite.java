/* Stand-in for AndEngine's Sprite: an entity the size of its texture region. Nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private boolean flippedHorizontal;

	public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y);
		setSize(textureRegion.getWidth(), textureRegion.getHeight());
	}

	public boolean isFlippedHorizontal() {
		return flippedHorizontal;
	}

	public void setFlippedHorizontal(boolean flipped) {
		flippedHorizontal = flipped;
	}

	/** Called before drawing; this stand-in draws nothing, so it is never called. */
	protected void preDraw(GLState glState, Camera camera) {
	}
}
