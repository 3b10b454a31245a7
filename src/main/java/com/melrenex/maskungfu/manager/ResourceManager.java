/*
 * Holds, as one shared instance, the engine handles and the textures, font, sounds, music tracks
 * and tile maps the game draws or plays. init stores the engine, activity, camera and buffer
 * manager, and the loaders read them, so init must run first. Loading is grouped by phase: splash,
 * menu (packed atlas, dialog buttons, font), game (buttons, player sheet, tiled regions, audio)
 * and level map. Unload methods free the textures of a phase. Other classes such as SoundPlayer
 * read the public fields directly.
 */
package com.melrenex.maskungfu.manager;

import android.app.Activity;
import android.util.Log;

import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.TextureFactory;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Quản lý các tài nguyên sử dụng trong game
 */
public class ResourceManager {

	// ===========================================================
	// Khóa (final) Singleton
	// ===========================================================

	private final static ResourceManager instance = new ResourceManager();

	// ===========================================================
	// Các atlas texture
	// ===========================================================
	private BuildableBitmapTextureAtlas menuAtlas;
	/**
	 * Each plain atlas below holds a single image placed at its origin.
	 */
	private BitmapTextureAtlas splashAtlas;
	private BitmapTextureAtlas gameAtlas;
	private BitmapTextureAtlas quitAtlas;
	private BitmapTextureAtlas resumeAtlas;
	private BitmapTextureAtlas newGameAtlas;
	private BitmapTextureAtlas jumpButtonAtlas;
	private BitmapTextureAtlas secondaryButtonAtlas;
	private BitmapTextureAtlas attackButtonAtlas;
	private BitmapTextureAtlas noAtlas;
	private BitmapTextureAtlas yesAtlas;
	private BitmapTextureAtlas exitDialogAtlas;
	
	/**
	 * Null until init runs, and the loaders dereference engine and activity without checks.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vertexBufferManager;
	
	// Âm thanh và nhạc nền
	public Music backgroundMusicOne;
	/**
	 * The audio fields stay null until loadAudio runs from loadGame, so SoundPlayer must not be
	 * used before that.
	 */
	public Music backgroundMusicTwo;
	public Music victoryMusic;
	public Sound revivalSound;
	public Sound jumpSound;
	public Sound dieSound;
	public Sound darkSound;
	public Sound cutSound;
	public Sound bossSound;
	public Sound boomSound;
	public Sound eatItemSound;
	public Sound dieSoldSound;
	public Sound cutDarkSound;
	
	public ITextureRegion splashRegion;
	
	/**
	 * Created and loaded by loadFont during loadMenuResources.
	 */
	public IFont strokeFont;
	
	// Texture 
	public TextureFactory 	textureFactory;
	
	/**
	 * Indexed by the region number passed to TextureFactory.getTiledRegion. loadGameResources
	 * fills indices 0 to 21.
	 */
	public TiledTextureRegion[] tileRegions;
	
	// Menu
	public ITextureRegion menuBackgroundRegion;
	public ITextureRegion playRegion;
	public ITextureRegion exitRegion;
	public ITextureRegion shareRegion;
	public ITextureRegion helpRegion;
	public TextureRegion 	textRegion;
	// Game
	public TextureRegion quitRegion;
	public TextureRegion resumeRegion;
	public TextureRegion newGameRegion;
	public TextureRegion jumpButtonRegion;
	public TextureRegion secondaryButtonRegion;
	public TextureRegion attackButtonRegion;
	public TiledTextureRegion ninjaRegion;
	
	public TextureRegion noRegion;
	public TextureRegion yesRegion;
	public TextureRegion exitDialogRegion;
	
	// Danh sách bản đồ
	public TMXTiledMap levelMapOne;
	/**
	 * Filled only for level 2; loadLevelMap nulls it for any other level.
	 */
	public TMXTiledMap levelMapTwo;
	// The map file that levelMapOne holds: map6 on level 1, map3 on the later levels.
	private String levelMapOneFile;
	
	// ===========================================================
	// Phương thức
	// ===========================================================

	
	public static void init(Engine mEngine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vertexBufferObjectManager) {
		// SceneManager's instance copies engine from here when it is constructed, so init must run
		// before SceneManager is first used.
		ResourceManager.getInstance().engine = mEngine;
		ResourceManager.getInstance().activity = activity;
		ResourceManager.getInstance().camera = camera;
		ResourceManager.getInstance().vertexBufferManager = vertexBufferObjectManager;
	}

	public static ResourceManager getInstance() {
		return instance;
	}
	
	
	/**
	 * Creates the packed menu atlas and the three dialog atlases. The buildable atlas places its
	 * six images itself, so the menu regions get their positions only when build succeeds. The
	 * yes, no and exit-dialog images sit in their own atlases and load straight away.
	 */
	private void buildMenuAtlas() {
		// Xác lập thư mục chứa ảnh menu
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// The asset base path is static state shared by every loader, so it has to be set to
		// gfx/menu/ before any image here is read, dialog images included.
		menuAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		menuBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "menu_background.png");
		playRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "play.png");
		exitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "exit.png");
		shareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "share.png");
		textRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "text.png");
		helpRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity.getAssets(), "help.png");
		
		// Unlike the menu images, these go into their own atlas at 0,0 and are loaded at once,
		// outside the build step.
		yesAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.yesRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(yesAtlas, activity, "yes.png", 0, 0);
		activity.getTextureManager().loadTexture(yesAtlas);
		
		noAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.noRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(noAtlas, activity, "no.png", 0, 0);
		activity.getTextureManager().loadTexture(noAtlas);
		
		exitDialogAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.exitDialogRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitDialogAtlas, activity, "exitdialog.png", 0, 0);
		activity.getTextureManager().loadTexture(exitDialogAtlas);
		
		
		// If packing throws, the exception is printed and load is skipped, so the menu regions are
		// left with no loaded texture.
		try {
			// BlackPawn packing with no border, one pixel between images and no padding.
			menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			menuAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}
	
	private void loadPlaceholder() {
		
	}

	private void loadFont() {
		// Font: chữ trắng, viền xanh
		FontFactory.setAssetBasePath("font/");
		BitmapTextureAtlas fontTexture 	= new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 20, antialiased, stroke width 2; the two packed int arguments set fill and stroke
		// colour.
		strokeFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "TOONISH.ttf", 20f, true, 0xFFFFFFFF, 2, 0xFF0000FF);
		strokeFont.load();
	}
	
	/**
	 * Creates fresh button and player atlases and loads them on every call, but builds the
	 * TextureFactory and tiled regions only once. unloadGameResources frees the former and leaves
	 * the latter, so a call after returning to the menu recreates only the button and player
	 * textures.
	 */
	private void loadGameResources() {
		
		// The path must be reset here because the previous call of this method ends by switching
		// it to gfx/game/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// Texture cho nút thoát khỏi game
		quitAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.quitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(quitAtlas, activity, "quit.png", 0, 0);
		activity.getTextureManager().loadTexture(quitAtlas);
		// Texture cho nút quay lại game
		resumeAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.resumeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(resumeAtlas, activity, "resume.png", 0, 0);
		activity.getTextureManager().loadTexture(resumeAtlas);
		// Texture cho nút bắt đầu trò chơi
		newGameAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.newGameRegion 	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(newGameAtlas, activity, "newgame.png", 0, 0);
		activity.getTextureManager().loadTexture(newGameAtlas);
		// Texture cho nút nhảy
		jumpButtonAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.jumpButtonRegion 	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(jumpButtonAtlas, activity, "nutnhay.png", 0, 0);
		activity.getTextureManager().loadTexture(jumpButtonAtlas);
		
		secondaryButtonAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.secondaryButtonRegion 	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(secondaryButtonAtlas, activity, "nuttieu.png", 0, 0);
		activity.getTextureManager().loadTexture(secondaryButtonAtlas);
		// Texture cho nút tấn công
		attackButtonAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.attackButtonRegion 	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(attackButtonAtlas, activity, "nutchem.png", 0, 0);
		activity.getTextureManager().loadTexture(attackButtonAtlas);
		
		// The null check makes this block run once for the singleton; later calls reuse
		// textureFactory and tileRegions as they are.
		if (textureFactory == null)
		{
			textureFactory = new TextureFactory();
			textureFactory.load(engine, activity,"game.xml");
			
			// Các vùng texture dạng lưới, theo chỉ số trong game.xml
			tileRegions = new TiledTextureRegion[25];
			// All 22 indices from 0 to 21 are filled, in no set order; slots 22 to 24 of the
			// 25-element array stay null.
			tileRegions[17] = textureFactory.getTiledRegion(17, 3, 6);
			tileRegions[15] = textureFactory.getTiledRegion(15, 1, 1);
			tileRegions[16] = textureFactory.getTiledRegion(16, 1, 1);
			tileRegions[21] = textureFactory.getTiledRegion(21, 1, 1);
			tileRegions[4] = textureFactory.getTiledRegion(4, 1, 3);
			tileRegions[12] = textureFactory.getTiledRegion(12, 1, 1);
			tileRegions[20] = textureFactory.getTiledRegion(20, 1, 11);
			tileRegions[1] = textureFactory.getTiledRegion(1, 1, 4);
			tileRegions[8] = textureFactory.getTiledRegion(8, 1, 1);
			tileRegions[13] = textureFactory.getTiledRegion(13, 1, 1);
			tileRegions[3] = textureFactory.getTiledRegion(3, 3, 5);
			tileRegions[11] = textureFactory.getTiledRegion(11, 1, 2);
			tileRegions[19] = textureFactory.getTiledRegion(19, 1, 2);
			tileRegions[7] = textureFactory.getTiledRegion(7, 1, 2);
			tileRegions[2] = textureFactory.getTiledRegion(2, 1, 4);
			tileRegions[10] = textureFactory.getTiledRegion(10, 1, 3);
			tileRegions[6] = textureFactory.getTiledRegion(6, 1, 1);
			tileRegions[5] = textureFactory.getTiledRegion(5, 1, 1);
			tileRegions[0] = textureFactory.getTiledRegion(0, 1, 3);
			tileRegions[9] = textureFactory.getTiledRegion(9, 1, 1);
			tileRegions[14] = textureFactory.getTiledRegion(14, 1, 1);
			tileRegions[18] = textureFactory.getTiledRegion(18, 1, 1);
			
		}
		
		
		// Texture cho nhân vật chính
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// createTiledFromAsset splits the ninja sheet into 7 columns by 3 rows, 21 frames. The
		// base path stays at gfx/game/ until the next loader resets it.
		gameAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ninjaRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameAtlas, activity, "ninja.png", 0, 0, 7, 3);
		activity.getTextureManager().loadTexture(gameAtlas);
		
	}
	
	private void loadReserved() {
		
	}
	
	/**
	 * Runs its body only while backgroundMusicOne is null, so repeated loadGame calls reuse the
	 * same music and sound objects. If the first track fails to load, everything here is tried
	 * again on the next call.
	 */
	private void loadAudio() {
		if(backgroundMusicOne == null) {
			try {
				backgroundMusicOne = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), activity, "sfx/background1.mp3");
				backgroundMusicTwo = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), activity, "sfx/background2.mp3");
				victoryMusic = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), activity, "sfx/victory.mp3");
			} catch (final IOException e) {
				e.printStackTrace();
			}
		
			// Music and sounds have separate try blocks, so a failed track does not stop the
			// sounds. Within a block, the first IOException skips every assignment after it, and
			// those fields stay null.
			try {
				boomSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/boom.mp3");
				bossSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/boss.mp3");
				cutSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/cut.mp3");
				darkSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/dark.mp3");
				dieSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/die.mp3");
				jumpSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/jump.mp3");
				revivalSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/revival.mp3");
				eatItemSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/eat_item.mp3");
				dieSoldSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/die_sold.mp3");
				cutDarkSound =SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/cutdark.mp3");
			} catch (final IOException e) {
				e.printStackTrace();
			}
		
		}
	}

	/**
	 * Uses the passed activity and engine, not the fields of the same name, and a new TMXLoader
	 * per call. On TMXLoadException it logs and returns null, so callers such as loadLevelMap can
	 * store null.
	 */
	public TMXTiledMap loadTmxMap(String strMapName, Activity activity, Engine engine, VertexBufferObjectManager vertexBufferObjectManager) {
		TMXTiledMap tmxTiledMap = null;
		try {
			final TMXLoader tmxLoader = new TMXLoader(activity.getAssets(), engine.getTextureManager(), TextureOptions.BILINEAR, vertexBufferObjectManager);
			tmxTiledMap = tmxLoader.loadFromAsset(strMapName);
			// An offset center of 0,0 makes the map's position refer to its lower-left corner
			// instead of its middle.
			tmxTiledMap.setOffsetCenter(0, 0);
		} catch (final TMXLoadException e) {
			Log.e("Error in class: ResourceManager", e.toString());
			tmxTiledMap = null;
		}
		return tmxTiledMap;
	}
	
	// ===========================================================
	// Phương thức nạp
	// ===========================================================

	public void loadSplashResources() {
		// Xác lập thư mục chứa ảnh khởi đầu
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");
		// createSplashScene calls this before building the splash scene; unloadSplash frees this
		// atlas later.
		splashAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashAtlas,activity.getAssets(), "splash.png", 0, 0);
		splashAtlas.load();
	}
	
	/**
	 * Only one map is held at a time. Level 1 loads map6 and level 2 loads map2. Any other level
	 * loads map3 into the same slot as level 1. The other slot is cleared and collected before
	 * loading to lower peak memory. A slot that already holds the level's map is reused as it is.
	 */
	public void loadLevelMap(int level) {
		// Example: level 1 then level 3 finds levelMapOne holding map6, so the file check fails
		// and map3 replaces it. Level 3 then level 4 finds map3 already recorded and loads
		// nothing.
		if (level == 1) {
			levelMapTwo = null;
			// Collection is requested right after the other slot is dropped, before the new map is
			// read.
			System.gc();
			if (levelMapOne == null || !"tmx/map6.tmx".equals(levelMapOneFile)) {
				levelMapOneFile = "tmx/map6.tmx";
				// The file name is recorded before loading. After a failed load the slot is null,
				// so the null check alone makes the next call retry.
				levelMapOne = loadTmxMap("tmx/map6.tmx", this.activity, this.engine, vertexBufferManager);
			}
		} else if (level == 2) {
			levelMapOne = null;
			System.gc();
			// map2 is the only file this slot ever holds, so it needs no file record; a null left
			// by a failed load is retried next time.
			if (levelMapTwo == null) {
				levelMapTwo = loadTmxMap("tmx/map2.tmx", this.activity, this.engine, vertexBufferManager);
			}
		} else {
			levelMapTwo = null;
			System.gc();
			if (levelMapOne == null || !"tmx/map3.tmx".equals(levelMapOneFile)) {
				levelMapOneFile = "tmx/map3.tmx";
				levelMapOne = loadTmxMap("tmx/map3.tmx", this.activity, this.engine, vertexBufferManager);
			}
		}
	}
	
	public void unloadSplash() {
		// Called from disposeSplash once the menu scene is on the engine; splashAtlas must exist
		// from loadSplashResources.
		splashAtlas.unload();
	}

	public void loadMenuResources() {
		buildMenuAtlas(); 		// Dành cho Menu chính
		loadPlaceholder();
		loadFont();		
	}

	/**
	 * Reload counterpart of unloadMenuResources, used by MenuTransitionCallback. It expects
	 * loadMenuResources to have created every atlas it touches.
	 */
	public void loadMenuTextures() {
		// This reloads the menu atlas and the yes, no and exit-dialog atlases. The menu regions kept
		// their places from the first build, so no rebuild is needed.
		menuAtlas.load();
		activity.getTextureManager().loadTexture(yesAtlas);
		activity.getTextureManager().loadTexture(noAtlas);
		activity.getTextureManager().loadTexture(exitDialogAtlas);
	}

	/**
	 * Unloads textures but keeps the atlas and region objects, so loadMenuTextures can bring them
	 * back without rebuilding. menuAtlas is used directly, so loadMenuResources must have run
	 * first.
	 */
	public void unloadMenuResources() {
		menuAtlas.unload();
		if (noAtlas != null)
			activity.getTextureManager().unloadTexture(noAtlas);
		if (yesAtlas != null)
			activity.getTextureManager().unloadTexture(yesAtlas);
		if (exitDialogAtlas != null)
			activity.getTextureManager().unloadTexture(exitDialogAtlas);
	}

	/**
	 * The level map is not loaded here. GameTransitionCallback calls loadLevelMap just before
	 * this.
	 */
	public void loadGame() {
		loadGameResources();
		loadAudio();
		loadReserved();
	}

	/**
	 * Frees only the seven atlases created in loadGameResources and leaves the TextureFactory,
	 * tile regions, audio and level maps untouched. The null checks let this run even if
	 * loadGameResources never did.
	 */
	public void unloadGameResources() {
		if (quitAtlas != null)
			activity.getTextureManager().unloadTexture(quitAtlas);
		if (attackButtonAtlas != null)
			activity.getTextureManager().unloadTexture(attackButtonAtlas);
		if (newGameAtlas != null)
			activity.getTextureManager().unloadTexture(newGameAtlas);
		if (resumeAtlas != null)
			activity.getTextureManager().unloadTexture(resumeAtlas);
		if (jumpButtonAtlas != null)
			activity.getTextureManager().unloadTexture(jumpButtonAtlas);
		
		if (secondaryButtonAtlas != null)
		activity.getTextureManager().unloadTexture(secondaryButtonAtlas);
		if (gameAtlas != null)
		activity.getTextureManager().unloadTexture(gameAtlas);
	}
}
