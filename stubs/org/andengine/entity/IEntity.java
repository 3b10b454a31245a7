/* Stand-in for AndEngine's IEntity (GLES2 anchor-center API): the members the game calls through this type. */
package org.andengine.entity;

public interface IEntity {
	boolean isDisposed();

	void dispose();
}
