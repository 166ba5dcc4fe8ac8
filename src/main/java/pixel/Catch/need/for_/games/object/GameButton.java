/*
 * Holds a button's position and two integer fields, state and i, both starting at START.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.math.Vector2;

public class GameButton {
	public static final int START = 0, RELOAD = 1, FINISH = 2, RESTART = 3;
	public int state;
	public Vector2 position;
	public int i;
	public GameButton(float x,float y){
		position=new Vector2(x,y);
		state=START;
		i=START;
	}
}
