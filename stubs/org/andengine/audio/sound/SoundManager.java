/* Stand-in for AndEngine's SoundManager: there is no audio device behind it. */
package org.andengine.audio.sound;

public class SoundManager {
}
