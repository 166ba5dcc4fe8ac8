/*
 * Holds a poof effect's position, a 32-unit box placed below and to the left of the spawn point, a
 * zero velocity and a timer starting at zero.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Poof {
	public static final int POOF_WIDTH=32,POOF_HEIGHT=32;
	public Vector2 position;
	public Rectangle bound;
	public Vector2 velocity;
	public float stateTime=0f;
	
	public Poof(float posX,float posY){
		position=new Vector2(posX, posY);
		bound=new Rectangle(posX-POOF_WIDTH,posY-POOF_HEIGHT,POOF_WIDTH,POOF_HEIGHT);
		velocity=new Vector2();
	}
}
