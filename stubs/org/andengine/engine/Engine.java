/*
 * Stand-in for AndEngine's Engine. There is no renderer and no update thread: the engine ticks on the
 * main looper, so Robolectric's clock drives it. Each tick runs the queued update-thread runnables,
 * the update handlers, the scene and the camera. A touch on the engine's view becomes a TouchEvent in
 * camera coordinates (y up), offered to the camera's HUD first, then to the scene.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, Runnable {
	private final EngineOptions engineOptions;
	private final Camera camera;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager musicManager;
	private final SoundManager soundManager;
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
	/**
	 * Ticks are posted to the main looper at the fixed period in tickMillis. At 1000 / 60 with
	 * integer division, that period is 16 ms, or about 62 ticks a second. AndEngine's Engine works
	 * differently: it runs its updates in a loop on its own update thread, with no fixed period.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** Milliseconds between ticks. */
	protected long tickMillis = 1000 / 60;
	private Scene scene;
	private boolean running;
	private long lastTickMillis;

	public Engine(EngineOptions engineOptions) {
		this.engineOptions = engineOptions;
		camera = engineOptions.getCamera();
		musicManager = engineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
		soundManager = engineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public EngineOptions getEngineOptions() {
		return engineOptions;
	}

	public Camera getCamera() {
		return camera;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		if (musicManager == null)
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		return musicManager;
	}

	public SoundManager getSoundManager() {
		if (soundManager == null)
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		return soundManager;
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	public void runOnUpdateThread(Runnable runnable) {
		updateThreadRunnables.add(runnable);
	}

	public void start() {
		if (running)
			return;
		running = true;
		lastTickMillis = SystemClock.uptimeMillis();
		handler.postDelayed(this, tickMillis);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	/** One tick. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		onUpdate((now - lastTickMillis) / 1000f);
		lastTickMillis = now;
		if (running)
			handler.postDelayed(this, tickMillis);
	}

	protected void onUpdate(float secondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(updateThreadRunnables);
		updateThreadRunnables.clear();
		for (Runnable runnable : runnables)
			runnable.run();
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers))
			updateHandler.onUpdate(secondsElapsed);
		if (scene != null)
			scene.onUpdate(secondsElapsed);
		camera.onUpdate(secondsElapsed);
	}

	/** Without multi-touch, only the first pointer counts. */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int index = motionEvent.getActionIndex();
		if (index > 0 && !engineOptions.getTouchOptions().needsMultiTouch())
			return true;
		int action = motionEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN)
			action = MotionEvent.ACTION_DOWN;
		else if (action == MotionEvent.ACTION_POINTER_UP)
			action = MotionEvent.ACTION_UP;
		float x = camera.getWidth() * motionEvent.getX(index) / view.getWidth();
		float y = camera.getHeight() * (1 - motionEvent.getY(index) / view.getHeight());
		HUD hud = camera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(new TouchEvent(x, y, action)))
			return true;
		if (scene != null)
			scene.onSceneTouchEvent(new TouchEvent(camera.getXMin() + x, camera.getYMin() + y, action));
		return true;
	}
}
