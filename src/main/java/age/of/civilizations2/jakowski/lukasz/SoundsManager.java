/*
 * The game's sounds. The sound files are missing art: blank (silent) placeholders.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

class SoundsManager {
	private static final int SEND = 0;
	private static Sound[] lSounds;

	protected static final void loadSounds() {
		lSounds = new Sound[] { Gdx.audio.newSound(Gdx.files.internal("game/sounds/send.wav")) };
	}

	protected static final int getSend() {
		return SEND;
	}

	/**
	 * Plays the sound with that id; -1 is no sound.
	 */
	protected static final void playSound(int iSoundID) {
		if (iSoundID >= 0) {
			lSounds[iSoundID].play();
		}
	}
}
