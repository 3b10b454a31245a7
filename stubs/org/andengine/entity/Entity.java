/*
 * Stand-in for AndEngine's Entity (GLES2 anchor-center API): a node of the scene graph. Its position
 * is the point given by the offset centre (by default its centre) in its parent's coordinates, whose
 * origin is the parent's bottom-left corner; y grows upwards; scaling is about its centre. Nothing is drawn.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class Entity implements IEntity, ITouchArea {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float offsetCenterX = 0.5f;
	private float offsetCenterY = 0.5f;
	private float scale = 1;
	private boolean visible = true;
	private boolean disposed;
	private Entity parent;
	private final ArrayList<Entity> children = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(float x, float y) {
		mX = x;
		mY = y;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float x) {
		mX = x;
	}

	public void setY(float y) {
		mY = y;
	}

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	public void setOffsetCenter(float x, float y) {
		offsetCenterX = x;
		offsetCenterY = y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	/** Nothing is drawn, so the colour is not kept. */
	public void setColor(float red, float green, float blue, float alpha) {
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Entity getParent() {
		return parent;
	}

	public void attachChild(Entity child) {
		if (child.parent != null)
			throw new IllegalStateException("The entity already has a parent.");
		child.parent = this;
		children.add(child);
	}

	public void detachChildren() {
		for (Entity child : children)
			child.parent = null;
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int index) {
		return children.get(index);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		updateHandlers.add(handler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	/** No entity modifiers are run by this stand-in, so there are none to clear. */
	public void clearEntityModifiers() {
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}

	@Override
	public void dispose() {
		// A second dispose throws IllegalStateException here. AndEngine throws its own
		// AlreadyDisposedException instead.
		if (disposed)
			throw new IllegalStateException("The entity is already disposed.");
		disposed = true;
	}

	public final void onUpdate(float secondsElapsed) {
		onManagedUpdate(secondsElapsed);
	}

	protected void onManagedUpdate(float secondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(updateHandlers))
			handler.onUpdate(secondsElapsed);
		for (Entity child : new ArrayList<Entity>(children))
			child.onUpdate(secondsElapsed);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
		float[] p = parent == null ? new float[] { sceneX, sceneY }
				: parent.convertSceneToLocalCoordinates(sceneX, sceneY);
		// Only position, offset centre and one uniform scale enter this transform. AndEngine's
		// Entity also applies rotation, skew, and separate x and y scales, none of which this stub
		// offers.
		p[0] = (p[0] - mX - (0.5f - offsetCenterX) * mWidth) / scale + 0.5f * mWidth;
		p[1] = (p[1] - mY - (0.5f - offsetCenterY) * mHeight) / scale + 0.5f * mHeight;
		return p;
	}

	public float[] convertLocalToSceneCoordinates(float localX, float localY) {
		float x = mX + (0.5f - offsetCenterX) * mWidth + (localX - 0.5f * mWidth) * scale;
		float y = mY + (0.5f - offsetCenterY) * mHeight + (localY - 0.5f * mHeight) * scale;
		return parent == null ? new float[] { x, y } : parent.convertLocalToSceneCoordinates(x, y);
	}

	public float[] getSceneCenterCoordinates() {
		return convertLocalToSceneCoordinates(mWidth / 2, mHeight / 2);
	}

	@Override
	public boolean contains(float sceneX, float sceneY) {
		float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
		return false;
	}
}
