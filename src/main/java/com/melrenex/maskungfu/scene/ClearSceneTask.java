/*
 * Tears down a GameScene: each non-null child is disposed and all children are detached, then the
 * camera's HUD and chase target are cleared, the player is dropped, the default control is
 * selected again, and touch areas, modifiers and update handlers are cleared.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.util.GameUtils;

import org.andengine.entity.IEntity;

class ClearSceneTask implements Runnable {
	final GameScene owner;
	ClearSceneTask(GameScene owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		for (int i = 0; i < owner.getChildCount(); i++) {
			IEntity child = owner.getChildByIndex(i);
			if (child != null) {
				GameUtils.disposeEntity(child);
			}
		}

		owner.detachChildren();
		owner.camera.setHUD(null);// clear hud
		owner.camera.setChaseEntity(null);// clear chase entity

		// After this line player is null, so the joystick and button handlers that call
		// owner.player must not fire until a new player is set.
		owner.player = null;
		owner.selectControl(owner.defaultControl);

		owner.clearTouchAreas();// clear touch areas.
		owner.clearEntityModifiers();// clearEntityModifiers
		owner.clearUpdateHandlers();// clearUpdateHandlers
		System.gc();// ask for the gc.
	}
}
