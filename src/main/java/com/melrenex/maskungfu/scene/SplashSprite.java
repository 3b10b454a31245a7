/*
 * Splash image sprite that turns on GL dithering for its own drawing, after the standard pre-draw
 * setup.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SplashSprite extends Sprite {
	final SplashScene owner;
	SplashSprite(SplashScene owner ,float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVBO) {
		super(pX, pY, pTextureRegion, pVBO);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// super.preDraw runs first, so dithering is switched on over the GL state it has already
		// set.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}

}
