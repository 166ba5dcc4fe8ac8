/*
 * The top-level game object. It stores the platform callback handler statically, loads assets,
 * builds the main menu screen, seeds that screen's world coin count from the platform and shows
 * the screen. getCoins and setCoins read and write that world's field, so create must have run
 * first.
 */
package pixel.Catch.need.for_.games.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;

import pixel.Catch.need.for_.games.MainActivity;
import pixel.Catch.need.for_.games.asset.Assets;
import pixel.Catch.need.for_.games.interfacedialog.Request;

public class Main extends Game {

	public MainActivity context;
	public static Request requestHandle;
	public MainMenuScreen mainMenuScreen;
	FPSLogger fps;

	public Main(Request requestHandle) {
		Main.requestHandle = requestHandle;
	}

	@Override
	public void create() {
		// Load assets
		Assets.load();

		// Initialize MainMenuScreen
		mainMenuScreen = new MainMenuScreen(this);

		// Assets and the screen must exist before the platform's coin count is copied in.
		mainMenuScreen.world.coin = Main.requestHandle.getCoinFromAndroid();

		// setScreen Mainmenu
		setScreen(mainMenuScreen);
		// Frames per second logger
		fps = new FPSLogger();

	}

	@Override
	public void dispose() {
		super.dispose();
		getScreen().dispose();
	}

	@Override
	public void render() {
		super.render();
	}

	public int getCoins() {
		return mainMenuScreen.world.coin;
	}

	public void setCoins(int coinNumber) {
		mainMenuScreen.world.coin = coinNumber;
	}

}
