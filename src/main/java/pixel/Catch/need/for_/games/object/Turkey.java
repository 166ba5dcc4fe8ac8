/*
 * Models a turkey whose movement pattern is chosen by type and run once per update call. The
 * velocities, the frame count for the rising pattern and the speed divisor are static. So
 * setVelocity must run before any turkey of type 0, 1, 3, 5, 6 or 8 updates, and changing these
 * values affects every turkey at once.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Turkey {
	public static Vector2 velocity0;
	public static Vector2 velocity1;
	/**
	 * Every velocity step is divided by this value, so raising it slows all turkeys that move by
	 * velocity.
	 */
	public static float coefficient=1;
	public static final int TURKEY_WIDTH = 128, TURKEY_HEIGHT = 128;
	public static int steps;
	public Vector2 position;
	public Rectangle bound;
	public int type;
	public float stateTime = 0f;
	private int step=0;
	private int j=0;
	

	public Turkey(float posX, float posY, int type) {
		position = new Vector2(posX, posY);
		bound = new Rectangle(posX, posY, TURKEY_WIDTH, TURKEY_HEIGHT);
		this.type = type;
	}

	public void update() {
		switch (type) {
		case 0:
			update0();
			break;
		case 1:
			update1();
			break;
		case 2:
			update2();
			break;
		case 3:
			update3();
			break;
		case 4:
			update4();
			break;
		case 5:
			update5();
			break;
		case 6:
			update6();
			break;
		case 7: 
			update7();
			break;
		case 8: 
			update8();
			break;
		}
	}
	public void update0(){
		// Moves by velocity0.x each call, while the bound shifts 10 left each call regardless of
		// position.
		position.add(velocity0.x/coefficient, 0);
		bound.x-=10f;
	}
	
	public void update2(){

		
	}
	public void update1(){
		position.add(velocity1.x/coefficient,velocity1.y/coefficient);
		bound.x-=10f;
		bound.y-=2f;
	}
	
	public void update3() {
			
		int s=368;
		float start=-368;
		// steps must be positive. y rises from -368 to 0 at step == steps and eases back to -368 by
		// steps*2. With steps 60, the peak comes at call 60 and the turkey is hidden after call
		// 120.
		float alpha=(float)step/steps;
		position.y=s*Interpolation.circleOut.apply(alpha)+start;
		step++;
		bound.y=position.y;
		if(step==steps*2)
			position.y=-500;
		
	}
	public void update4(){
		
	}
	
	public void update5(){
		// Moves opposite to type 0, and the bound's x follows position exactly.
		position.add(-velocity0.x/coefficient, 0);
		bound.x=position.x;
		
	}
	public void update6(){
		position.add(-velocity1.x/coefficient, velocity1.y/coefficient);	
		bound.setPosition(position);
	}
	public void update7(){
		// Sinks 5 units per call until y is -200 or lower, so it can stop as low as -204.
		if(position.y>-200f)
			position.y-=5;
	}
	public void update8(){
		// Same direction as type 0 but 1.5 times as fast.
		position.add(1.5f*velocity0.x/coefficient,0);
		bound.x=position.x;
		
	}
	public static void setVelocity(Vector2 velocity0_, Vector2 velocity1_,int step) {
		velocity0=velocity0_;
		velocity1=velocity1_;
		// The coefficient is cast to int before multiplying: with step 60, a coefficient of 1 or
		// 1.5 both give steps 60.
		steps=step*(int)coefficient;
	}

}
