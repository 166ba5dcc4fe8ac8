/*
 * Runs the one game screen: each frame advances the World and then draws background, snow, leaves,
 * turkeys, poofs, feathers, score popups and the text bar, in that order, so later items cover
 * earlier ones. show installs the touch and back-key handlers. Taps go to the world's button, to
 * shooting or to the bottom menu row, whose actions go to Main.requestHandle.
 */
package pixel.Catch.need.for_.games.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import pixel.Catch.need.for_.games.asset.Assets;
import pixel.Catch.need.for_.games.object.*;
import pixel.Catch.need.for_.games.setting.Setting;

public class MainMenuScreen extends ScreenAdapter {
	public static final String[] BUTTONS = { "START", "RELOAD", "FINISH", "RESTART" };
	public static final String[] MENU = { "SOUND", "MUSIC", "SHARE", "INFO", "MORE", "COINS" };
	public Main game;
	public World world = new World();
	// It looks at (0, 0): the view runs x -400..400, y -240..240.
	public OrthographicCamera camera = new OrthographicCamera(800, 480);
	public SpriteBatch batch = new SpriteBatch();
	/**
	 * Copies the button position once into a 140 by 40 box from its corner; moving the button
	 * later would not move this hit area.
	 */
	public Rectangle buttonBound = new Rectangle(world.button.position.x, world.button.position.y, 140, 40);

	public MainMenuScreen(Main game) {
		this.game = game;
	}

	@Override
	public void show() {
		// Catching BACK keeps Android from closing the activity, so keyDown chooses between the
		// finish and exit dialogs.
		Gdx.input.setCatchKey(Keys.BACK, true);
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
				// The button wins over shooting; the menu row only answers when no round is
				// playing and the touch is at or below y -190.
				if (buttonBound.contains(touch.x, touch.y))
					world.press();
				else if (world.playing || touch.y > -190)
					world.shoot(touch.x, touch.y);
				else
					switch ((int) (touch.x + 390) / 105) {
					case 0: Setting.setSound(!Assets.pref.getBoolean("sound"));break;
					case 1: Setting.setMusic(!Assets.pref.getBoolean("music"));Setting.playMusic(Assets.music);break;
					case 2: Main.requestHandle.onShare();break;
					case 3: Main.requestHandle.onInfo();break;
					case 4: Main.requestHandle.onDownload();break;
					case 5: Main.requestHandle.confirmBuyCoin();break;
					}
				return true;
			}

			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK && world.playing)
					Main.requestHandle.showFinishDialog();
				else if (keycode == Keys.BACK)
					Main.requestHandle.showExitDialog();
				return true;
			}
		});
		Setting.playMusic(Assets.music);
	}

	@Override
	public void render(float delta) {
		world.update(delta);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(Assets.background, -400, -240);
		for (Snow snow : world.snows)
			batch.draw(snow.sprite, snow.position.x, snow.position.y);
		for (Leaf leaf : world.leaves)
			batch.draw(leaf.sprite, leaf.position.x, leaf.position.y);
		for (Turkey turkey : world.turkeys)
			batch.draw(Assets.turkey, turkey.position.x, turkey.position.y);
		for (Poof poof : world.poofs)
			batch.draw(Assets.poof, poof.position.x, poof.position.y);
		for (Feather feather : world.feathers)
			batch.draw(feather.sprite, feather.position.x, feather.position.y);
		for (Score score : world.scores) {
			Assets.font.setColor(1, 1, 1, score.alpha);
			Assets.font.draw(batch, "+" + score.score, score.position.x, score.position.y);
		}
		// setColor persists on the font, so white is restored after the fading popups.
		Assets.font.setColor(Color.WHITE);
		Assets.font.draw(batch, "COIN " + world.coin + "   SCORE " + world.score + "   SHELLS " + world.shells, -390, 230);
		Assets.font.draw(batch, BUTTONS[world.button.state], world.button.position.x, world.button.position.y + 25);
		for (int i = 0; i < MENU.length && !world.playing; i++)
			Assets.font.draw(batch, MENU[i], -390 + i * 105, -205);
		batch.end();
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
