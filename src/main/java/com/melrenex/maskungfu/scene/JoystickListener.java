/*
 * Listener for the analog on-screen stick that turns stick deflection into player movement on the
 * owning GameScene; clicks on the stick are ignored.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl.IAnalogOnScreenControlListener;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;

/** 
 * 监听者模式 管理控制杆
 */
class JoystickListener implements IAnalogOnScreenControlListener {
	final GameScene owner;
	JoystickListener(GameScene owner){
		this.owner = owner;
	}

	@Override
	public void onControlChange(BaseOnScreenControl control, float valueX, float valueY) {
		// With no horizontal deflection the raw vertical value passes through; otherwise (0.3,
		// 0.6) becomes move(1, 1) and (-0.8, 0.4) becomes move(-1, 0), because the vertical value
		// is rounded.
		if(valueX == 0){
			owner.player.move(0.f, valueY);		
		 }else{
			// horizontal input is reduced to its direction
			owner.player.move(valueX > 0 ? 1 : -1, Math.round(valueY));	
		}
	}
	
	@Override
	public void onControlClick(AnalogOnScreenControl control) {
	}

}
