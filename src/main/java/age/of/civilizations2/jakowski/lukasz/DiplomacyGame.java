/*
 * The application the desktop launcher runs: loads the game, opens one diplomacy menu and draws
 * every frame with a y-down camera.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

class DiplomacyGame extends ApplicationAdapter {
	private final String sMenu;
	private final int iCivID;
	private SpriteBatch batch;
	private OrthographicCamera camera;

	protected DiplomacyGame(String sMenu, int iCivID) {
		this.sMenu = sMenu;
		this.iCivID = iCivID;
	}

	/**
	 * Sets CFG from the window and loads the images, font, texts, sounds and the game's data.
	 */
	protected static final void loadGame(int iWidth, int iHeight, FileHandle data) {
		CFG.GAME_WIDTH = iWidth;
		CFG.GAME_HEIGHT = iHeight;
		ImageManager.loadImages();
		CFG.fontMain = new BitmapFont(true);
		// Smooths the text the menus draw scaled down.
		CFG.fontMain.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		CFG.langManager = new LanguageManager();
		SoundsManager.loadSounds();
		CFG.game = new Game(data);
		CFG.toast = new Toast();
		CFG.menuManager = new MenuManager();
	}

	/**
	 * Opens a menu on a civ: "nap" and "defensive" open that dialog, offered by the first player's
	 * civ, "pacts" the editor's list of the civ's non-aggression pacts.
	 */
	protected static final void openMenu(String sMenu, int iCivID) {
		switch (sMenu) {
			case "nap":
				CFG.iActiveCivInfo = iCivID;
				CFG.menuManager.updateInGame_TOP_All(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID());
				CFG.menuManager.rebuildInGame_NonAggressionPact(iCivID);
				break;
			case "defensive":
				CFG.iActiveCivInfo = iCivID;
				CFG.menuManager.updateInGame_TOP_All(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID());
				CFG.menuManager.rebuildInGame_DefensivePact(iCivID);
				break;
			case "pacts":
				CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID = iCivID;
				CFG.menuManager.rebuildManageDiplomacy_Pacts_List();
				break;
			default:
				throw new IllegalArgumentException("Unknown menu: " + sMenu);
		}
	}

	@Override
	public void create() {
		loadGame(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Gdx.files.internal("game/data.txt"));
		batch = new SpriteBatch();
		camera = new OrthographicCamera();
		camera.setToOrtho(true, CFG.GAME_WIDTH, CFG.GAME_HEIGHT);
		Gdx.input.setInputProcessor(CFG.menuManager);
		if (iCivID >= CFG.game.getCivsSize()) {
			// A civ the data file does not hold.
			DesktopLauncher.printUsage();
			Gdx.app.exit();
			return;
		}
		openMenu(sMenu, iCivID);
	}

	@Override
	public void render() {
		ScreenUtils.clear(0.16F, 0.17F, 0.2F, 1F);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		CFG.menuManager.draw(batch);
		batch.end();
	}
}
