package com.melrenex.maskungfu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.manager.ResourceManager;
import com.melrenex.maskungfu.manager.SceneManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays GameActivity as a player does: launch, game time, touches on the engine's view (camera
 * coordinates, y up) and Back. The view is 800x480 (robolectric.properties), the camera's size.
 */
public class Game {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final ResourceManager resources = ResourceManager.getInstance();

	public Game() {
		newProcess();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		setField(SceneManager.getInstance(), "engine", activity.getEngine());
	}

	/**
	 * Clears the game's singletons as a new process would, since Robolectric keeps them between
	 * tests, and sets the wall clock, which starts near 0 under Robolectric, to a real date.
	 */
	public static void newProcess() {
		SystemClock.setCurrentTimeMillis(1_800_000_000_000L);
		clearFields(ResourceManager.getInstance());
		clearFields(SceneManager.getInstance());
	}

	public static Game atMenu() {
		Game game = new Game();
		game.idle(2100);
		return game;
	}

	/** Taps Play on the menu and waits for the level to load. */
	public static Game inGame() {
		Game game = atMenu();
		game.tap(600, 83);
		game.idle(1100);
		return game;
	}

	/** Lets the given game time pass on the main looper, which the engine ticks on. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public void touch(int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 480 - y, 0));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** The newest banner view that BannerAds added to the activity. */
	public static View banner(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
	}

	/** Where the newest banner sits, such as "top left" or "bottom centre". */
	public static String bannerPlace(Activity activity) {
		int[] rules = ((RelativeLayout.LayoutParams) banner(activity).getLayoutParams()).getRules();
		return (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top " : "bottom ")
				+ (rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? "centre"
						: rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left" : "right");
	}

	private static void clearFields(Object object) {
		for (Field field : object.getClass().getDeclaredFields())
			if (!Modifier.isStatic(field.getModifiers()))
				setField(object, field.getName(), null);
	}

	private static void setField(Object object, String name, Object value) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(object, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
