/* Stand-in for AndEngine's Font (stroke font included): measures text with the typeface; draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final ITexture texture;
	private final Paint paint = new Paint();
	private final float strokeWidth;

	/**
	 * The font manager and strokeColor are dropped; AndEngine's stroke font draws its outline in
	 * strokeColor.
	 */
	public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
			int color, float strokeWidth, int strokeColor) {
		this.texture = texture;
		this.strokeWidth = strokeWidth;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antiAlias);
		paint.setColor(color);
	}

	@Override
	public void load() {
		texture.load();
	}

	@Override
	public float getLineHeight() {
		Paint.FontMetrics metrics = paint.getFontMetrics();
		return metrics.descent - metrics.ascent + 2 * strokeWidth;
	}

	@Override
	public float measureText(CharSequence text) {
		return paint.measureText(text, 0, text.length()) + 2 * strokeWidth;
	}
}
