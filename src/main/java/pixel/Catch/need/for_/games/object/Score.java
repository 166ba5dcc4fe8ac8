/*
 * A score label that rises one unit per update while fading: alpha drops by 0.01 for 100 calls,
 * from 1 to about 0, and then stays there.
 */
package pixel.Catch.need.for_.games.object;

import com.badlogic.gdx.math.Vector2;

public class Score{
	public Vector2 position;
	public int score;
	public float alpha;
	private int step;
	public Score(float posX,float posY,int score){
		position=new Vector2(posX,posY);
		this.score=score;
		alpha=1f;
		step=100;
		
	}
	public void update(){
		position.y+=1f;
		if(step>0){
			alpha-=0.01f;
			step--;
		}	
	}
	
}
