/* Stand-in for AndEngine's Background: a clear colour, not drawn. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	final Color color;

	public Background(Color color) {
		this.color = color;
	}
}
