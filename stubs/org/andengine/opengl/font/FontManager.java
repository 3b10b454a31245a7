/* Stand-in for AndEngine's FontManager: the engine hands it to each font; nothing here uses it. */
package org.andengine.opengl.font;

public class FontManager {
}
