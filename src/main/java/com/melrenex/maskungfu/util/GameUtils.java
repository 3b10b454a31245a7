package com.melrenex.maskungfu.util;

import android.app.Activity;
import android.widget.Toast;

import org.andengine.entity.IEntity;

/**
 * Helpers shared by the scenes.
 */
public class GameUtils {

	/**
	 * Disposes the entity unless it is null or already disposed. It is not detached from its parent.
	 */
	public static void disposeEntity(IEntity entity) {
		if (entity != null && !entity.isDisposed())
			entity.dispose();
	}

	public static void showToast(String message, Activity activity) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
