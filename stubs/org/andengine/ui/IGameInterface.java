/* Stand-in for AndEngine's IGameInterface: the steps by which a game creates its engine and first scene. */
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	Engine onCreateEngine(EngineOptions engineOptions);

	void onCreateResources(OnCreateResourcesCallback callback);

	void onCreateScene(OnCreateSceneCallback callback);

	void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
