/* Stand-in for AndEngine's Color: red, green and blue from 0 to 1, not kept, since nothing is drawn. */
package org.andengine.util.adt.color;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0);

	public Color(float red, float green, float blue) {
	}
}
