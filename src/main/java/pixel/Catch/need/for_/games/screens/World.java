/*
 * Holds one round's state and moves everything in it. start resets score, shells and a 30-second
 * clock. update counts the clock down, spawns a turkey at each whole second, ends the round at
 * zero, and moves and culls turkeys and effects. shoot spends shells and scores hits, press acts
 * on the button by its state, and every coin change goes through setCoin.
 */
package pixel.Catch.need.for_.games.screens;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

import pixel.Catch.need.for_.games.asset.Assets;
import pixel.Catch.need.for_.games.object.*;
import pixel.Catch.need.for_.games.setting.Setting;

public class World {
	public static final int ROUND_TIME = 30, SHELLS = 6;
	public int coin, score, shells;
	public float time;
	public boolean playing;
	public GameButton button = new GameButton(250, -230);
	public Array<Turkey> turkeys = new Array<>();
	public Array<Feather> feathers = new Array<>();
	public Array<Poof> poofs = new Array<>();
	public Array<Score> scores = new Array<>();
	public Array<Leaf> leaves = new Array<>();
	public Array<Snow> snows = new Array<>();
	Random ran = new Random();

	public World() {
		Turkey.setVelocity(new Vector2(-10, 0), new Vector2(-10, -2), 60);
		for (int i = 0; i < 4; i++) {
			leaves.add(new Leaf(i));
			snows.add(new Snow(i % 2));
		}
	}

	public void start() {
		score = 0;
		shells = SHELLS;
		time = ROUND_TIME;
		turkeys.clear();
		playing = true;
		button.state = GameButton.FINISH;
		Main.requestHandle.hideAdmob(true);
	}

	public void finish() {
		// The guard makes a second finish, whether from the timer or from a dialog, do nothing.
		if (!playing)
			return;
		playing = false;
		button.state = GameButton.RESTART;
		Main.requestHandle.showFinishPlayingDialog();
		Main.requestHandle.sendScore();
		Main.requestHandle.showInterstitial();
		Main.requestHandle.hideAdmob(false);
	}

	public void press() {
		if (button.state == GameButton.FINISH)
			Main.requestHandle.showFinishDialog();
		else if (button.state != GameButton.RELOAD)
			start();
		else if (coin > 0) {
			setCoin(coin - 1);
			shells = SHELLS;
			button.state = GameButton.FINISH;
		} else
			Main.requestHandle.showLackOfCoinDialog();
	}

	public void shoot(float x, float y) {
		if (!playing || shells == 0)
			return;
		Setting.playSound(Assets.shot);
		if (--shells == 0)
			button.state = GameButton.RELOAD;
		for (Turkey turkey : turkeys)
			if (turkey.type != 7 && turkey.bound.contains(x, y)) {
				turkey.type = 7;
				score++;
				setCoin(coin + 1);
				poofs.add(new Poof(x, y));
				for (int i = 0; i < 3; i++)
					feathers.add(new Feather(x, y, i));
				scores.add(new Score(x, y, 1));
				return;
			}
	}

	public void setCoin(int coin) {
		this.coin = coin;
		Setting.setCoin(coin);
		Main.requestHandle.setCoinToAndroid(coin);
	}

	public void spawn() {
		int type = ran.nextInt(8);
		if (type == 7)
			type = 8;
		// 5 and 6 come in at the left, 0, 1 and 8 at the right, the others in the view.
		float x = type == 5 || type == 6 ? -528 : type >= 2 && type <= 4 ? ran.nextInt(672) - 400 : 400;
		turkeys.add(new Turkey(x, type == 3 ? -368 : ran.nextInt(200) - 100, type));
	}

	public void update(float delta) {
		if (playing) {
			// A turkey comes in each second.
			if ((int) time != (int) (time -= delta))
				spawn();
			if (time <= 0)
				finish();
		}
		// The loops run backwards so that removeIndex does not shift items not yet visited, and
		// they run between rounds too.
		for (int i = turkeys.size - 1; i >= 0; i--) {
			Turkey turkey = turkeys.get(i);
			turkey.update();
			// The limits equal spawn's edge positions; with strict comparisons, a turkey still
			// sitting on one of them is kept.
			if (turkey.position.x < -528 || turkey.position.x > 400 || turkey.position.y < -368)
				turkeys.removeIndex(i);
		}
		for (int i = feathers.size - 1; i >= 0; i--) {
			feathers.get(i).update();
			if (feathers.get(i).position.y < -272)
				feathers.removeIndex(i);
		}
		for (int i = scores.size - 1; i >= 0; i--) {
			scores.get(i).update();
			if (scores.get(i).alpha < 0.005f)
				scores.removeIndex(i);
		}
		for (int i = poofs.size - 1; i >= 0; i--)
			if ((poofs.get(i).stateTime += delta) > 0.3f)
				poofs.removeIndex(i);
		// Leaves and snow that leave the view start again.
		for (int i = 0; i < 4; i++) {
			leaves.get(i).update();
			snows.get(i).update();
			if (leaves.get(i).position.x > 400 || leaves.get(i).position.y < -272)
				leaves.set(i, new Leaf(i));
			if (snows.get(i).position.x > 400 || snows.get(i).position.y < -272)
				snows.set(i, new Snow(i % 2));
		}
	}
}
