/*
 * Runs the real activity under Robolectric with shadows that report every shader compiled and
 * linked. Taps in world coordinates become screen touches at (x + 400, 240 - y), and each action
 * is followed by one frame so that posted runnables run.
 */
package pixel.Catch.need.for_.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.opengl.GLES20;
import android.view.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import pixel.Catch.need.for_.games.object.Turkey;
import pixel.Catch.need.for_.games.screens.*;

/**
 * Stand-in for a device under Robolectric: a GPU that compiles every shader and draws nothing
 * (Graphics and GL), its thread drawing 60 frames a second, touch screen and back key. play runs
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
	@Implements(AndroidGraphics.class)
	public static class Graphics {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}

		@Implementation
		public boolean supportsExtension(String extension) {
			return false;
		}

		@Implementation
		public float getDeltaTime() {
			// This is always 1/60 s, whereas libGDX's AndroidGraphics measures the real time
			// between frames, so 60 frames here are exactly one game second.
			return 1 / 60f;
		}
	}

	@Implements(GLES20.class)
	public static class GL extends ShadowGLES20 {
		@Implementation
		protected static void glGetShaderiv(int shader, int name, IntBuffer params) {
			params.put(0, name == GLES20.GL_COMPILE_STATUS ? 1 : 0);
		}

		@Implementation
		protected static void glGetProgramiv(int program, int name, IntBuffer params) {
			params.put(0, name == GLES20.GL_LINK_STATUS ? 1 : 0);
		}
	}

	public static MainActivity activity;
	public static AndroidGraphics graphics;
	public static World world;

	public static void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Gdx.gl = Gdx.gl20 = new AndroidGL20();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceChanged((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> null), 800, 480);
		frames(1);
		world = activity.main.mainMenuScreen.world;
	}

	public static void frames(int count) {
		for (int i = 0; i < count; i++)
			graphics.onDrawFrame(null);
	}

	public static AlertDialog dialog() {
		AlertDialog top = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			top = dialog.isShowing() ? (AlertDialog) dialog : top;
		return top;
	}

	public static String message() {
		return dialog() == null ? "" : shadowOf(dialog()).getMessage().toString();
	}

	/** Touches the view at (x, y); a dialog on top takes the touch. */
	public static void tap(float x, float y) {
		View view = dialog() == null ? graphics.getView() : dialog().getWindow().getDecorView();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + 400, 240 - y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 400, 240 - y, 0));
		frames(1);
	}

	public static void back() {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	public static void answer(boolean yes) {
		dialog().getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		frames(1);
	}

	@Test
	public void play() throws IOException {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = "wait 0"; line != null; line = in.readLine()) {
			String[] word = (line + " 0 0").trim().split(" +");
			if (word[0].equals("tap"))
				tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			else if (word[0].equals("back"))
				back();
			else if (word[0].equals("wait"))
				frames(Integer.parseInt(word[1]));
			else if (dialog() != null)
				answer(word[0].equals("yes"));
			System.out.printf("%s coin %d score %d shells %d time %.0f poofs %d feathers %d popups %d turkeys", MainMenuScreen.BUTTONS[world.button.state], world.coin, world.score, world.shells, world.time, world.poofs.size, world.feathers.size, world.scores.size);
			for (Turkey turkey : world.turkeys)
				System.out.print(" " + turkey.type + "@" + turkey.position);
			Object started = shadowOf(activity).getNextStartedActivity();
			System.out.println("\ndialog: " + message() + "\ntoast: " + ShadowToast.getTextOfLatestToast() + "\nstarted: " + started + (activity.isFinishing() ? "\nfinished" : ""));
			ShadowToast.reset();
		}
	}
}
