/*
 * Reads and writes the sound, music, level and coin values in the preferences held by Assets,
 * flushing after each write so the values persist. config seeds the defaults and should run before
 * playSound or playMusic, which read the flags without a default.
 */
package pixel.Catch.need.for_.games.setting;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import pixel.Catch.need.for_.games.asset.Assets;

public class Setting {

	public static void setSound(boolean state) {
		Assets.pref.putBoolean("sound", state);
		Assets.pref.flush();
	}

	public static void setMusic(boolean state) {
		Assets.pref.putBoolean("music", state);
		Assets.pref.flush();
	}

	public static void initSound() {
		boolean stateSound = Assets.pref.getBoolean("sound", true);

		// Writes true only when the key is missing or already true; a stored false is left as it
		// is.
		if (stateSound) {
			Assets.pref.putBoolean("sound", true);
			Assets.pref.flush();
		}
	}

	public static void initMusic() {
		boolean stateMusic = Assets.pref.getBoolean("music", true);

		if (stateMusic) {
			Assets.pref.putBoolean("music", true);
			Assets.pref.flush();
		}
	}

	public static void initLevel() {
		int level = Assets.pref.getInteger("level", 0);

		// A missing level reads as 0 and is stored as 1.
		if (level == 0) {
			Assets.pref.putInteger("level", 1);
			Assets.pref.flush();
		}
	}

	public static void config() {
		initSound();
		initMusic();
		initLevel();
		initCoin();
	}

	public static void playSound(Sound sound) {
		// With no stored key, getBoolean returns false, so the sound is stopped instead of played.
		if (Assets.pref.getBoolean("sound"))
			sound.play();
		else
			sound.stop();
	}

	public static void playMusic(Music music) {
		if (Assets.pref.getBoolean("music"))
			music.play();
		else
			music.stop();

	}

	public static void initCoin() {
	}

	public static void setCoin(int coin) {
		Assets.pref.putInteger("coin", coin);
		Assets.pref.flush();
	}

}
