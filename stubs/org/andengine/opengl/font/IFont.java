/* Stand-in for AndEngine's IFont. */
package org.andengine.opengl.font;

public interface IFont {
	void load();

	float getLineHeight();

	/** The width that the text takes in this font. */
	float measureText(CharSequence text);
}
