/* Stand-in for AndEngine's AnimatedSprite: steps through a run of tiles, once or looping. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long frameDuration;
	private int firstTile;
	private int lastTile;
	private boolean loop;
	private boolean running;
	private float elapsedMillis;

	public AnimatedSprite(float x, float y, ITiledTextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
	}

	public void animate(long frameDurationEach, int firstTileIndex, int lastTileIndex, boolean loop) {
		frameDuration = frameDurationEach;
		firstTile = firstTileIndex;
		lastTile = lastTileIndex;
		this.loop = loop;
		running = true;
		elapsedMillis = 0;
		setCurrentTileIndex(firstTileIndex);
	}

	public boolean isAnimationRunning() {
		return running;
	}

	public void stopAnimation(int tileIndex) {
		running = false;
		setCurrentTileIndex(tileIndex);
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);
		if (!running)
			return;
		elapsedMillis += secondsElapsed * 1000;
		int count = lastTile - firstTile + 1;
		int frame = (int) (elapsedMillis / frameDuration);
		if (frame >= count && !loop) {
			running = false;
			frame = count - 1;
		}
		setCurrentTileIndex(firstTile + frame % count);
	}
}
