/* Stand-in for AndEngine's Background: a clear colour, not drawn and so not kept. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	public Background(Color color) {
	}
}
