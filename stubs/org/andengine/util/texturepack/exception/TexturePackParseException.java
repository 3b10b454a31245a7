/* Stand-in for AndEngine's TexturePackParseException. */
package org.andengine.util.texturepack.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
