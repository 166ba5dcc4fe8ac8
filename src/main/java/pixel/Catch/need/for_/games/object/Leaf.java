/*
 * Models a leaf that starts at one of four fixed points chosen by type and drifts right and down.
 * Each update call moves it by its velocity, in units per call, and after more than 1.5 seconds of
 * frame time it picks a new velocity.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

import pixel.Catch.need.for_.games.asset.Assets;

public class Leaf {
	public Rectangle bound;
	public Vector2 position;
	public Vector2 velocity;
	public static final int LEAF_WIDTH=32,LEAF_HEIGHT=32;
	public Sprite sprite;
	public int type;
	private float stateTime=0f;
	Random ran=new Random();
	
	public Leaf(int type){
		bound=new Rectangle();
		// The leaf moves 2 right and 2 down per call until the first new velocity is picked.
		velocity=new Vector2(2,-2);
		this.type=type;
		// Types outside 0..3 leave sprite null.
		switch (type) {
		case 0:
			sprite=new Sprite(Assets.leafMapleA);
			position=new Vector2(-230, 120);
			break;
		case 1:
			position=new Vector2(-340, 90);
			sprite=new Sprite(Assets.leafMapleB);
			break;
		case 2:
			position=new Vector2(-60, 220);
			sprite=new Sprite(Assets.leafMapleC);
			break;
		case 3:
			sprite=new Sprite(Assets.leafMapleD);
			position=new Vector2(-290, 200);
			break;
		}
		sprite.setPosition(position.x, position.y);
	}
	public void update(){
		position.add(velocity);
		stateTime+=Gdx.graphics.getDeltaTime();
		if(stateTime>1.5){
			stateTime=0;
			// The new speeds are 3 or 4 to the right and 1 or 2 down, so the leaf keeps moving
			// right and down.
			float velX=ran.nextInt(2)+3;
			float velY=ran.nextInt(2)+1;
			velocity=new Vector2(velX, -velY);
		}
	}
}
