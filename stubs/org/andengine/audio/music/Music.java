/* Stand-in for AndEngine's Music: keeps its playing and looping state; there is no audio device. */
package org.andengine.audio.music;

public class Music {
	private boolean playing;
	private boolean looping;

	Music() {
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}
}
