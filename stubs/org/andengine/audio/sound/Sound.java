/* Stand-in for AndEngine's Sound: there is no audio device, so playing it makes no sound. */
package org.andengine.audio.sound;

public class Sound {
	Sound() {
	}

	public void play() {
	}
}
