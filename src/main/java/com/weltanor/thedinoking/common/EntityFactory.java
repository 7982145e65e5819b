/*
 * Builds the game's entities and sets each one's starting position, size and speed, reading most
 * dimensions and speeds from GameConfig. The scrolling layers (ground, background, mountains,
 * trees) get a start position and a speed. Enemies and coins take their position, size and speed
 * from their type enum, and flyer enemies get a random vertical offset. Each call returns a new
 * object.
 */
package com.weltanor.thedinoking.common;

import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.Background;
import com.weltanor.thedinoking.entity.Ground;
import com.weltanor.thedinoking.entity.Mountains;
import com.weltanor.thedinoking.entity.StaticBackground;
import com.weltanor.thedinoking.entity.Trees;
import com.weltanor.thedinoking.entity.enenmy.Coin;
import com.weltanor.thedinoking.entity.enenmy.CoinEnum;
import com.weltanor.thedinoking.entity.enenmy.Enemy;
import com.weltanor.thedinoking.entity.enenmy.EnemyType;
import com.weltanor.thedinoking.entity.player.Bird;
import com.weltanor.thedinoking.entity.player.Player;

import java.util.Random;

public class EntityFactory {
	/**
	 * Shared across createEnemy calls; nextInt(2) yields 0 or 1, which picks one of two flyer
	 * heights.
	 */
	private Random random = new Random();

	public EntityFactory() {

	}

	public StaticBackground createStaticbg(){
		StaticBackground staticbg = new StaticBackground();
		staticbg.setPosition(0, 0);
		staticbg.setSize(GameConfig.WORLD_WIDTH, GameConfig.WORLD_HEIGHT);
		return staticbg;
	}
	
	public Ground createGround() {
		Ground ground = new Ground();
		// Scrolling layers start at x = -14, left of the world origin, unlike the static
		// background at 0.
		ground.setStartPosition(-14f, 0);
		ground.setSize(GameConfig.WORLD_WIDTH, GameConfig.Ground_HEIGHT);
		ground.setSpeed(GameConfig.GROUND_SPEED);
		return ground;
	}	
	
	public Player createPlayer(){
		Player player = new Player();
		player.setPosition(GameConfig.PLAYER_START_X, 5f);
		// The height is a literal, not a GameConfig value, so resizing the player means editing it
		// here.
		player.setSize(GameConfig.PLAYER_WIDTH, 4.1000004f);
		return player;
	}

	public Bird createBird(){
		Bird bird = new Bird();
		bird.setPosition(48f, 13f);
		bird.setSize(GameConfig.BIRD_WIDTH, GameConfig.BIRD_HEIGHT);
		bird.setXspeed(GameConfig.BIRD_SPEED);
		return bird;
	}
	public Enemy createEnemy(EnemyType type) {
		Enemy enemy = new Enemy();
		enemy.setType(type);
		// Drawn for every enemy but only used for flyers. Example: with startY 10, a flyer spawns
		// at 8.5 when number is 0 and at 4 when it is 1.
		int number = random.nextInt(2);
		if(enemy.isFlyer()&&number==0){
			enemy.setPosition(type.getStartX(),       // x position
				type.getStartY() - 1.5f                     // y--------position
				);
		} else if(enemy.isFlyer()&&number==1){
			enemy.setPosition(type.getStartX(),       // x position
				type.getStartY() - 6f                     // y--------position
				);
		} else if(enemy.isRunner1()) {
			enemy.setPosition(type.getStartX(),       // x position
					type.getStartY());                     // y---------position
		} else {
			enemy.setPosition(type.getStartX(),       // x position
					type.getStartY() - 0.8f                     // y---------position
			);
		}
		enemy.setSize(type.getSize());
		enemy.setXspeed(type.getSpeed());
		return enemy;
	}

	public Coin createCoin(CoinEnum type) {
		Coin newCoin = new Coin();
		newCoin.setType(type);
		// Only coins for which isCoins1 holds get a position here, raised 0.8 above startY. Other
		// coin types get a size and speed but no position from this method.
		if(newCoin.isCoins1()) {
			newCoin.setPosition(type.getStartX(),       // x position
					type.getStartY() +0.8f                     // y---------position
			);
		}	newCoin.setSize(type.getSize());
		newCoin.setXspeed(type.getSpeed());
		return newCoin;
	}

	public Background createBackground(){
		Background background = new Background();
		background.setStartPosition(-14f, 4.5f);
		background.setSize(GameConfig.WORLD_WIDTH, GameConfig.BACKGROUNDTREE_HEIGHT);
		background.setSpeed(GameConfig.BACKGROUND_SPEED);
		return background;
	}

	public Mountains createMountains(){
		Mountains mount = new Mountains();
		mount.setStartPosition(-14f, 4.5f);
		mount.setSize(GameConfig.WORLD_WIDTH, GameConfig.MOUNTAIN_HEIGHT);
		mount.setSpeed(GameConfig.MOUNTAINS_SPEED);
		return mount;
	}

	public Trees createTreesSection(){
		Trees tree = new Trees();
		// Trees start at -13.5 and span the full world height, unlike the other scrolling layers.
		tree.setStartPosition(-13.5f, 0);
		tree.setSize(GameConfig.WORLD_WIDTH, GameConfig.WORLD_HEIGHT);
		tree.setSpeed(GameConfig.TREE_SPEED);
		return tree;
	}
}
