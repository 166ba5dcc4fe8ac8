/*
 * Each call answers at once from two static fields, with no outside service.
 */
package pixel.Catch.need.for_.games.stubs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad, billing and leaderboard services: plain banner and interstitial; a purchase
 * answers unpaid, only a test may set paid; the leaderboard keeps the best score.
 */
public class Services {
	public static boolean paid;
	public static int best;

	public static View banner(Context context) {
		TextView banner = new TextView(context);
		banner.setText("Ad");
		return banner;
	}

	public static void showInterstitial(Context context) {
		new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).show();
	}

	public static boolean purchase(String product) {
		return paid;
	}

	public static void submitScore(int score) {
		best = Math.max(best, score);
	}
}
