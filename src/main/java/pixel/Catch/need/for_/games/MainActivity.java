/*
 * Hosts the game on Android: onCreate builds the game, gives it this activity, and lays an ad
 * banner over the bottom of its view. The game calls the request methods from its render thread.
 * Each method that touches views hops to the UI thread with runOnUiThread, and dialog answers that
 * change game state hop back with Gdx.app.postRunnable. Coins are kept in the private "coin"
 * preferences.
 */
package pixel.Catch.need.for_.games;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

import pixel.Catch.need.for_.games.interfacedialog.Request;
import pixel.Catch.need.for_.games.screens.Main;
import pixel.Catch.need.for_.games.stubs.*;

public class MainActivity extends AndroidApplication implements Request {
	public static final int START_COIN = 10, COIN_PACK = 50;
	public static final String STORE = "https://play.google.com/store/apps/details?id=";
	public Main main;
	public View banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		main = new Main(this);
		main.context = this;
		initialize(main);
		banner = Services.banner(this);
		// Added after initialize, so the banner lies over the game view; -2 is WRAP_CONTENT for
		// both sides.
		addContentView(banner, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
	}

	/**
	 * With a null yes only an OK button shows; otherwise Yes runs yes on the UI thread and No just
	 * closes, so a caller that changes game state must post to the render thread itself.
	 */
	public void ask(String message, Runnable yes) {
		runOnUiThread(() -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message);
			if (yes == null)
				builder.setPositiveButton("OK", null);
			else
				builder.setPositiveButton("Yes", (dialog, which) -> yes.run()).setNegativeButton("No", null);
			builder.show();
		});
	}

	public void showExitDialog() {
		ask("Leave the game?", this::finish);
	}

	public void showFinishDialog() {
		// world.finish is posted rather than called because the Yes callback runs on the UI
		// thread.
		ask("Finish this round?", () -> Gdx.app.postRunnable(main.mainMenuScreen.world::finish));
	}

	public void confirmBuyCoin() {
		ask("Buy " + COIN_PACK + " coins?", () -> {
			// Runs on the UI thread once Yes is tapped; the coin change is posted to the render
			// thread, and the toast shows either way. From 10 coins a paid pack gives 60, which is
			// also saved to preferences.
			boolean paid = Services.purchase("coins");
			if (paid)
				Gdx.app.postRunnable(() -> {
					main.setCoins(main.getCoins() + COIN_PACK);
					setCoinToAndroid(main.getCoins());
				});
			showToastOnShop(paid ? COIN_PACK + " coins added" : "Not paid");
		});
	}

	public void showFinishPlayingDialog() {
		ask("Round over. Score: " + main.mainMenuScreen.world.score, null);
	}

	public void showLackOfCoinDialog() {
		// Yes opens the buy prompt as a second dialog, so buying takes two confirmations.
		ask("No coins left. Buy some?", this::confirmBuyCoin);
	}

	public void onShare() {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Hunting turkeys in " + getTitle() + ": " + STORE + getPackageName());
		runOnUiThread(() -> startActivity(Intent.createChooser(send, "Share")));
	}

	public void onInfo() {
		ask(getTitle() + " " + getPackageManager().getPackageArchiveInfo(getPackageCodePath(), 0).versionName, null);
	}

	public void onDownload() {
		runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + getPackageName()))));
	}

	public int getCoinFromAndroid() {
		// Gives START_COIN, 10, when nothing has been saved yet.
		return getSharedPreferences("coin", MODE_PRIVATE).getInt("coin", START_COIN);
	}

	public void sendScore() {
		// The score is read on the calling thread, so the value submitted is the one at call time.
		int score = main.mainMenuScreen.world.score;
		runOnUiThread(() -> Services.submitScore(score));
	}

	public void setCoinToAndroid(int coin) {
		// apply updates the in-memory preferences at once and writes to disk later, so
		// getCoinFromAndroid sees the new value immediately.
		getSharedPreferences("coin", MODE_PRIVATE).edit().putInt("coin", coin).apply();
	}

	public void showToastOnShop(String message) {
		runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
	}

	public void hideAdmob(boolean hide) {
		runOnUiThread(() -> banner.setVisibility(hide ? View.GONE : View.VISIBLE));
	}

	public void showInterstitial() {
		runOnUiThread(() -> Services.showInterstitial(this));
	}
}
