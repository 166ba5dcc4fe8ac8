/*
 * Loads every image, the default font, the shot sound and the looping music into static fields
 * that the screens draw and play from. load must finish before the first frame uses them, and it
 * opens the preferences before Setting.config runs.
 */
package pixel.Catch.need.for_.games.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import pixel.Catch.need.for_.games.setting.Setting;

public class Assets {
	public static Preferences pref;
	public static Texture featherA, featherB, featherC, leafMapleA, leafMapleB, leafMapleC, leafMapleD, snowA, snowB;
	public static Texture turkey, poof, background;
	public static BitmapFont font;
	public static Sound shot;
	public static Music music;

	public static Texture loadTexture(String name) {
		// Each name maps to name + ".png" among the internal assets; the caller owns the texture,
		// and nothing here disposes it.
		return new Texture(Gdx.files.internal(name + ".png"));
	}

	public static void load() {
		pref = Gdx.app.getPreferences("pixel.Catch.need.for_.games");
		Setting.config();
		featherA = loadTexture("featherA");
		featherB = loadTexture("featherB");
		featherC = loadTexture("featherC");
		leafMapleA = loadTexture("leafMapleA");
		leafMapleB = loadTexture("leafMapleB");
		leafMapleC = loadTexture("leafMapleC");
		leafMapleD = loadTexture("leafMapleD");
		snowA = loadTexture("snowA");
		snowB = loadTexture("snowB");
		turkey = loadTexture("turkey");
		poof = loadTexture("poof");
		background = loadTexture("background");
		font = new BitmapFont();
		shot = Gdx.audio.newSound(Gdx.files.internal("shot.wav"));
		music = Gdx.audio.newMusic(Gdx.files.internal("music.wav"));
		music.setLooping(true);
	}
}
