/*
 * Stand-in for AndEngine's TexturePackLoader: reads a texture pack's XML (a texture element naming its
 * image, with one textureregion element for each region) into a texture the size of that image.
 */
package org.andengine.util.texturepack;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
	private final AssetManager assets;
	private final TextureManager textureManager;

	public TexturePackLoader(AssetManager assets, TextureManager textureManager) {
		this.assets = assets;
		this.textureManager = textureManager;
	}

	public TexturePack loadFromAsset(String assetPath, String assetBasePath) throws TexturePackParseException {
		try (InputStream in = assets.open(assetPath)) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			String file = root.getAttribute("file");
			int[] size = BitmapTextureAtlasTextureRegionFactory.readImageSize(assets, assetBasePath + file);
			// Filtering here is always bilinear and the texture element's filter and wrap
			// attributes are ignored, unlike AndEngine's loader, which builds the texture options
			// from those attributes.
			BitmapTextureAtlas texture = new BitmapTextureAtlas(textureManager, size[0], size[1],
					TextureOptions.BILINEAR);
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			NodeList regions = root.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				Element region = (Element) regions.item(i);
				int x = intAttribute(region, "x"), y = intAttribute(region, "y");
				int width = intAttribute(region, "width"), height = intAttribute(region, "height");
				texture.checkPosition("Region " + region.getAttribute("id"), x, y, width, height);
				library.put(new TexturePackTextureRegion(texture, x, y, width, height, intAttribute(region, "id"),
						Boolean.parseBoolean(region.getAttribute("rotated"))));
			}
			return new TexturePack(texture, library);
		} catch (Exception e) {
			throw new TexturePackParseException("Could not load texture pack: " + assetPath, e);
		}
	}

	private static int intAttribute(Element element, String name) {
		return Integer.parseInt(element.getAttribute(name));
	}
}
