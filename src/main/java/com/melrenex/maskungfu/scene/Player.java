package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.manager.SoundPlayer;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The ninja. Its sprite sheet has one row of COLUMNS frames for each control of the owner. It walks
 * inside the map and on the ground band, between GROUND and GROUND + GROUND_DEPTH under its feet.
 */
class Player extends AnimatedSprite {
	static final int COLUMNS = 7;
	static final float GROUND = 64;
	static final float GROUND_DEPTH = 96;
	/** Pixels a second at full joystick. */
	static final float SPEED = 200;
	static final float JUMP_SECONDS = 0.5f;
	static final float JUMP_HEIGHT = 120;
	static final long FRAME_MILLIS = 70;
	/** The shown state while standing still: the first frame of the default row. */
	private static final int STANDING = -1;

	final GameScene owner;
	private float velocityX;
	private float velocityY;
	private float groundY;
	private float jumpSecondsLeft;
	private int shownState = STANDING;

	Player(GameScene owner, float x, float y, ITiledTextureRegion region,
			VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
		this.owner = owner;
		this.groundY = y;
	}

	/**
	 * Sets the walking velocity from the joystick values and faces the way that x points.
	 */
	void move(float x, float y) {
		velocityX = x * SPEED;
		velocityY = y * SPEED;
		if (x != 0)
			setFlippedHorizontal(x < 0);
	}

	/**
	 * Jumps, unless already in the air.
	 */
	void pressStart() {
		if (jumpSecondsLeft > 0)
			return;
		jumpSecondsLeft = JUMP_SECONDS;
		SoundPlayer.playJump();
		show(owner.startControl);
	}

	void pressOptions() {
		SoundPlayer.playCut();
		show(owner.optionsControl);
	}

	private void show(int state) {
		shownState = state;
		if (state == STANDING)
			stopAnimation(0);
		else
			animate(FRAME_MILLIS, state * COLUMNS, state * COLUMNS + COLUMNS - 1,
					state == owner.defaultControl);
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);
		float halfWidth = getWidth() / 2;
		float halfHeight = getHeight() / 2;
		setX(Math.max(halfWidth, Math.min(owner.map.getWidth() - halfWidth,
				getX() + velocityX * secondsElapsed)));
		groundY = Math.max(GROUND + halfHeight, Math.min(GROUND + GROUND_DEPTH + halfHeight,
				groundY + velocityY * secondsElapsed));
		jumpSecondsLeft = Math.max(0, jumpSecondsLeft - secondsElapsed);
		setY(groundY + JUMP_HEIGHT
				* (float) Math.sin(Math.PI * jumpSecondsLeft / JUMP_SECONDS));

		int control = owner.currentControl;
		boolean walking = velocityX != 0 || velocityY != 0;
		int state = control == owner.defaultControl && !walking ? STANDING : control;
		if (state != shownState)
			show(state);
		else if (control != owner.defaultControl && jumpSecondsLeft == 0 && !isAnimationRunning())
			owner.selectControl(owner.defaultControl);
	}
}
