/* Stand-in for AndEngine's Rectangle: a coloured box, not drawn. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
	public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y);
		setSize(width, height);
	}
}
