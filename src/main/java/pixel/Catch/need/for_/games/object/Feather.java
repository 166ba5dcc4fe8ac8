/*
 * Models one feather thrown from a spawn point along a parabola, with random whole-number speeds
 * and a random left or right drift. The constructor fixes the origin, sprite and velocity. Each
 * update call advances a time counter and recomputes position from the origin, so position depends
 * only on elapsed time and is not accumulated.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

import pixel.Catch.need.for_.games.asset.Assets;

public class Feather{
	public static final int FEATHER_WIDTH=32;
	public static final int FEATHER_HEIGHT=32;
	public static final int LEFT=0,RIGHT=1;
	public float stateTime=0f;
	public Vector2 position;
	public Vector2 originPosition;
	public Rectangle bound;
	public Vector2 velocity;
	public Sprite sprite;
	public int type;
	private int direction;
	public Feather(float posX,float posY,int type){
		
		Random ran=new Random();
		position=new Vector2(posX,posY);
		originPosition=new Vector2(position);
		bound=new Rectangle(posX-FEATHER_WIDTH,posY-FEATHER_HEIGHT,FEATHER_WIDTH,FEATHER_HEIGHT);
		// The x speed is 0 to 19 and the initial upward speed is 20 to 39.
		velocity=new Vector2(ran.nextInt(20),20+ran.nextInt(20));
		this.type=type;
		direction= ran.nextInt(2);
		
		switch(type){
			case 0: sprite=new Sprite(Assets.featherA);break;
			case 1: sprite=new Sprite(Assets.featherB);break;
			case 2: sprite=new Sprite(Assets.featherC);break;
		}
		sprite.setPosition(position.x, position.y);
	}

	public void update(){
		stateTime+=Gdx.graphics.getDeltaTime()*5;
		if(direction==LEFT){
			position.x=originPosition.x-velocity.x*stateTime;
			// Time runs five times faster than real time. With an upward speed of 30, the feather
			// peaks at t = 3 (0.6 s) and is back at origin height at t = 6 (1.2 s).
			position.y=originPosition.y+velocity.y*stateTime-(5*stateTime*stateTime);
		}
		else{
			position.x=originPosition.x +velocity.x*stateTime;
			position.y=originPosition.y+velocity.y*stateTime-(5*stateTime*stateTime);
		}
	}

}
