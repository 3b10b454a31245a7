/*
 * Common base for game scenes. The constructor pulls the engine, activity, VBO manager and camera
 * from the ResourceManager singleton, so ResourceManager.init must have run first. It then calls
 * init. Because of Java's construction order, a subclass's own field initializers have not run yet
 * when init executes. postCallback hands a CompletionCallback to the UI thread.
 */
package com.melrenex.maskungfu.base;

import com.melrenex.maskungfu.CompletionCallback;
import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.manager.ResourceManager;
import com.melrenex.maskungfu.manager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	public GameActivity activity;
	protected Engine engine;
	protected ResourceManager resourceManager;
	public VertexBufferObjectManager vboManager;
	public BoundCamera camera;

	/**
	 * Copied once when this class loads; later changes to GameActivity's values are not seen here.
	 */
	public static int screenWidth = GameActivity.screenWidth;
	public static int screenHeight = GameActivity.screenHeight;

	public BaseScene() {
		this.resourceManager = ResourceManager.getInstance();
		this.engine = this.resourceManager.engine;
		this.activity = this.resourceManager.activity;
		this.vboManager = this.resourceManager.vertexBufferManager;
		this.camera = this.resourceManager.camera;
		init();
	}

	public abstract void init();

	public final void postCallback(CompletionCallback callback) {
		activity.runOnUiThread(new CallbackRunnable(this, callback));
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public abstract void onShow();

	public abstract SceneType getSceneKind();

	public abstract void onDispose();
}
