/* Stand-in for AndEngine's Text: an entity the size its font gives the text. Nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vbom) {
		this(x, y, font, text, text.length(), vbom);
	}

	public Text(float x, float y, IFont font, CharSequence text, int maximumLength,
			VertexBufferObjectManager vbom) {
		super(x, y);
		setSize(font.measureText(text), font.getLineHeight());
	}
}
