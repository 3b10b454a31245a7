/* Stand-in for AndEngine's MusicManager: there is no audio device behind it. */
package org.andengine.audio.music;

public class MusicManager {
}
