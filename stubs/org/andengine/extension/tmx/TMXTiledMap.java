/* Stand-in for AndEngine's TMXTiledMap (anchor-center): an entity the size of its tile grid. Nothing is drawn. */
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXTiledMap extends Entity {
	TMXTiledMap(int tileColumns, int tileRows, int tileWidth, int tileHeight) {
		setSize(tileColumns * tileWidth, tileRows * tileHeight);
	}
}
