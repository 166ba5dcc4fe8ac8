/*
 * Models a snowflake that starts at y 240 at a random x from -380 to 319. It moves by its velocity
 * on each update call.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

import pixel.Catch.need.for_.games.asset.Assets;

public class Snow{
	public Rectangle bound;
	public Vector2 position;
	public Vector2 velocity;
	public static final int SNOW_WIDTH=32,SNOW_HEIGHT=32;
	public Sprite sprite;
	public int type;
	private float stateTime=0f;
	Random ran=new Random();
	
	public Snow(int type){
		bound=new Rectangle();
		// It moves one unit right and one unit down per call.
		velocity=new Vector2(1,-1);
		this.type=type;
		switch (type) {
		case 0:
			sprite=new Sprite(Assets.snowA);
			position=new Vector2(ran.nextInt(700)-380, 240);
			break;
		case 1:
			sprite=new Sprite(Assets.snowB);
			position=new Vector2(ran.nextInt(700)-380, 240);
			break;
		}
		sprite.setPosition(position.x, position.y);
	}
	public void update(){
		position.add(velocity);
		stateTime+=Gdx.graphics.getDeltaTime();
		if(stateTime>1.5){
			stateTime=0;
			// nextInt(1) returns 0, so each new velocity picked after 1.5 seconds is again (1,
			// -1).
			float velX=ran.nextInt(1)+1;
			float velY=ran.nextInt(1)+1;
			velocity=new Vector2(velX, -velY);
		}
	}
}
