/* Stand-in for AndEngine's FontManager: keeps the loaded fonts. */
package org.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	final HashSet<IFont> fontsLoaded = new HashSet<IFont>();
}
