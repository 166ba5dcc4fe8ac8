/*
 * Robolectric tests drive the real activity through Device: tap takes world coordinates, frames
 * runs render frames of 1/60 s, and answer clicks the top dialog. Each test begins with start, so
 * it gets a fresh activity and world, and (300, -210) lands on the game button.
 */
package pixel.Catch.need.for_.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static pixel.Catch.need.for_.games.Device.*;

import android.content.Intent;
import android.view.View;

import com.badlogic.gdx.audio.Sound;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pixel.Catch.need.for_.games.asset.Assets;
import pixel.Catch.need.for_.games.object.*;
import pixel.Catch.need.for_.games.screens.Main;
import pixel.Catch.need.for_.games.stubs.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	// No turkey reaches the top edge.
	static void miss() {
		// Each tap spends a shell, so from a full load this takes six taps and leaves the button
		// on RELOAD.
		while (world.shells > 0)
			tap(0, 235);
	}

	@Test
	public void startsOnMainMenuWithSavedOrStartingCoins() {
		start();
		assertSame(activity.main, activity.getApplicationListener());
		assertSame(activity, Main.requestHandle);
		assertSame(activity.main.mainMenuScreen, activity.main.getScreen());
		assertEquals(MainActivity.START_COIN, world.coin);
		activity.setCoinToAndroid(7);
		// A second start builds a new activity, whose world shows the 7 just saved rather than
		// START_COIN.
		start();
		assertEquals(7, world.coin);
	}

	@Test
	public void tapHitsTheTurkeyWhereItStandsOnly() {
		start();
		tap(300, -210);
		Turkey turkey = new Turkey(-528, 0, 5);
		// Spawned turkeys are cleared so only this one can be hit.
		world.turkeys.clear();
		world.turkeys.add(turkey);
		frames(30);
		tap(turkey.position.x - 5, 5);
		assertEquals(0, world.score + world.poofs.size);
		tap(turkey.position.x + 5, 5);
		assertEquals(7, turkey.type);
		assertEquals(1, world.score);
		assertEquals(11, activity.getCoinFromAndroid());
		// One hit gives one poof, three feathers and one popup; 200 frames, over three seconds,
		// clear them all.
		assertEquals(5, world.poofs.size + world.feathers.size + world.scores.size);
		frames(200);
		assertEquals(0, world.poofs.size + world.feathers.size + world.scores.size);
	}

	@Test
	public void turkeyThreeRisesThenHides() {
		start();
		Turkey turkey = new Turkey(0, -368, 3);
		world.turkeys.add(turkey);
		// The round was never started, so no turkeys spawn, yet update still moves this one.
		frames(61);
		assertEquals(0, turkey.position.y, 0.01);
		frames(60);
		assertFalse(world.turkeys.contains(turkey, true));
	}

	@Test
	public void reloadCostsOneCoinOrOffersToBuy() {
		start();
		tap(300, -210);
		miss();
		assertEquals(GameButton.RELOAD, world.button.state);
		tap(300, -210);
		assertEquals(6, world.shells);
		// The reload took one of the 10 starting coins.
		assertEquals(9, world.coin);
		activity.main.setCoins(0);
		miss();
		tap(300, -210);
		assertEquals(0, world.shells);
		answer(true);
		assertEquals("Buy 50 coins?", message());
	}

	@Test
	public void roundEndsAfterItsTimeHandsOnItsScoreAndRestarts() {
		start();
		tap(300, -210);
		world.score = 3;
		// About 1800 frames run out the 30-second clock. The interstitial opens after the score
		// dialog, so it is the first dialog message reads.
		frames(30 * 60);
		assertEquals(GameButton.RESTART, world.button.state);
		assertEquals(3, Services.best);
		assertEquals(View.VISIBLE, activity.banner.getVisibility());
		assertEquals("Ad", message());
		answer(true);
		assertEquals("Round over. Score: 3", message());
		answer(true);
		tap(300, -210);
		assertEquals(View.GONE, activity.banner.getVisibility());
		assertEquals(0, world.score);
	}

	@Test
	public void backKeyAndFinishAskBeforeEnding() {
		start();
		tap(300, -210);
		back();
		assertEquals("Finish this round?", message());
		answer(false);
		// The button also reads FINISH during play, so tapping it asks the same question.
		tap(300, -210);
		// Yes posts finish to the render thread; answer then runs a frame, so playing is already
		// false.
		answer(true);
		assertFalse(world.playing);
		// These close the interstitial and the score dialog, so back now asks to leave.
		answer(true);
		answer(true);
		back();
		answer(true);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuRowReachesTheAndroidSideAndSoundOffStopsTheShot() {
		start();
		// -170 falls in menu column 2 (SHARE), 40 in column 4 (MORE), -65 in column 3 (INFO), 145
		// in column 5 (COINS) and -380 in column 0 (SOUND).
		tap(-170, -210);
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String store = MainActivity.STORE + activity.getPackageName();
		assertEquals("Hunting turkeys in Turkey Hunt: " + store, share.getStringExtra(Intent.EXTRA_TEXT));
		tap(40, -210);
		assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
		tap(-65, -210);
		assertEquals("Turkey Hunt 1.0", message());
		answer(true);
		tap(145, -210);
		answer(true);
		assertEquals("Not paid", ShadowToast.getTextOfLatestToast());
		Services.paid = true;
		tap(145, -210);
		answer(true);
		// paid is static and outlives the test, so it is set back at once.
		Services.paid = false;
		assertEquals("50 coins added", ShadowToast.getTextOfLatestToast());
		assertEquals(60, world.coin);
		assertEquals(60, activity.getCoinFromAndroid());
		List<String> calls = new ArrayList<String>();
		Assets.shot = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class }, (proxy, method, args) -> calls.add(method.getName()) ? 0L : 0L);
		tap(-380, -210);
		tap(300, -210);
		tap(0, 235);
		// With sound off, the shot calls only stop on the sound.
		assertEquals(List.of("stop"), calls);
	}
}
