/*
 * ControlPanel variant built from a base region and two knob regions, with a flag that places the
 * controls on the left. Each index the panel selects is handed to GameScene.selectControl, so the
 * scene decides what that index activates.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.control.ControlPanel;
import com.melrenex.maskungfu.manager.ResourceManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SideControlSprite extends ControlPanel {
	final GameScene owner;
	SideControlSprite(GameScene owner , boolean controlsOnLeft,
			ResourceManager resources, BoundCamera camera,
			TextureRegion baseRegion, TextureRegion knobRegion,
			TextureRegion knobPressedRegion, VertexBufferObjectManager vbom) {
		super(controlsOnLeft, resources, camera, baseRegion, knobRegion,
				knobPressedRegion, vbom);
		this.owner = owner;
	}

	@Override
	public void selectIndex(int index) {
		owner.selectControl(index);
	}

}
