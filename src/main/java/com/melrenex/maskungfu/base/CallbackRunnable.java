/*
 * Runs a CompletionCallback on the UI thread for BaseScene.postCallback.
 */
package com.melrenex.maskungfu.base;

import com.melrenex.maskungfu.CompletionCallback;

class CallbackRunnable implements Runnable {
	final BaseScene scene;
	private final CompletionCallback callback;

	CallbackRunnable(BaseScene scene, CompletionCallback callback) {
		this.scene = scene;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A null callback is skipped.
		if (this.callback != null)
			this.callback.onComplete();
	}
}
