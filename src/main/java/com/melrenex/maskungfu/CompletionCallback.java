/*
 * Single-method callback that BaseScene.postCallback runs on the UI thread.
 */
package com.melrenex.maskungfu;

public interface CompletionCallback {
	public void onComplete();
}
