/* Stand-in for AndEngine's TMXTiledMap (anchor-center): an entity the size of its tile grid. Nothing is drawn. */
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXTiledMap extends Entity {
	private final int tileColumns;
	private final int tileRows;

	TMXTiledMap(int tileColumns, int tileRows, int tileWidth, int tileHeight) {
		this.tileColumns = tileColumns;
		this.tileRows = tileRows;
		setSize(tileColumns * tileWidth, tileRows * tileHeight);
	}

	public int getTileColumns() {
		return tileColumns;
	}

	public int getTileRows() {
		return tileRows;
	}
}
