/*
 * Stand-in for AndEngine's TMXLoader: reads an orthogonal map with CSV layers. The tileset images must
 * be images, and each layer must hold one tile id for each cell; otherwise loading fails.
 */
package org.andengine.extension.tmx;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXLoader {
	private final AssetManager assets;

	/**
	 * Only the asset manager is kept; the other arguments are ignored.
	 */
	public TMXLoader(AssetManager assets, TextureManager textureManager, TextureOptions textureOptions,
			VertexBufferObjectManager vbom) {
		this.assets = assets;
	}

	public TMXTiledMap loadFromAsset(String assetPath) throws TMXLoadException {
		try (InputStream in = assets.open(assetPath)) {
			Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			TMXTiledMap tiledMap = new TMXTiledMap(intAttribute(map, "width"), intAttribute(map, "height"),
					intAttribute(map, "tilewidth"), intAttribute(map, "tileheight"));
			String folder = assetPath.substring(0, assetPath.lastIndexOf('/') + 1);
			NodeList images = map.getElementsByTagName("image");
			for (int i = 0; i < images.getLength(); i++)
				BitmapTextureAtlasTextureRegionFactory.readImageSize(assets,
						folder + ((Element) images.item(i)).getAttribute("source"));
			NodeList layers = map.getElementsByTagName("layer");
			for (int i = 0; i < layers.getLength(); i++) {
				Element layer = (Element) layers.item(i);
				String[] ids = layer.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
				if (ids.length != intAttribute(layer, "width") * intAttribute(layer, "height"))
					throw new IllegalArgumentException("Layer " + layer.getAttribute("name") + " has " + ids.length + " tiles.");
				// The ids are only checked and then dropped, so the map has no layers or tiles,
				// unlike AndEngine's loader, which builds them.
				for (String id : ids)
					Integer.parseInt(id);
			}
			return tiledMap;
		} catch (Exception e) {
			throw new TMXLoadException("Could not load TMXTiledMap from asset: " + assetPath, e);
		}
	}

	private static int intAttribute(Element element, String name) {
		return Integer.parseInt(element.getAttribute(name));
	}
}
