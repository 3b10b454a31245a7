/* Stand-in for AndEngine's MusicFactory: opens the asset, so a missing one throws IOException. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager musicManager, Context context, String assetPath)
			throws IOException {
		context.getAssets().open(assetPath).close();
		return new Music();
	}
}
