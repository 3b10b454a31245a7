/*
 * ControlPanel variant built from an array of tiled texture regions; each index the panel selects
 * is passed to GameScene.selectControl, which applies the choice.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.control.ControlPanel;
import com.melrenex.maskungfu.manager.ResourceManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TiledControlSprite extends ControlPanel {
	final GameScene owner;
	TiledControlSprite(GameScene owner ,
			ResourceManager resources, BoundCamera camera,
			ITiledTextureRegion[] tiles,
			VertexBufferObjectManager vbom) {
		super(resources, camera, tiles,vbom);
		this.owner = owner;
	}

	@Override
	public void selectIndex(int index) {
		owner.selectControl(index);
	}

}
