package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import org.mockito.Mockito;

import java.io.File;
import java.io.IOException;

/**
 * Starts the game headless, with a mocked GL, the way DiplomacyGame.create does, and presses its
 * elements through MenuManager's input.
 */
final class TestGame {
	static void start() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		Gdx.gl = Gdx.gl20 = Mockito.mock(GL20.class);
	}

	/**
	 * Loads the data (null: the shipped data file) into a window of 1280 x iHeight and opens the menu.
	 */
	static void open(String sData, int iHeight, String sMenu, int iCivID) {
		start();
		DiplomacyGame.loadGame(1280, iHeight, sData == null ? Gdx.files.internal("game/data.txt") : write(sData));
		CFG.toast = Mockito.spy(CFG.toast);
		DiplomacyGame.openMenu(sMenu, iCivID);
	}

	static FileHandle write(String sData) {
		try {
			File file = File.createTempFile("data", ".txt");
			file.deleteOnExit();
			FileHandle handle = new FileHandle(file);
			handle.writeString(sData, false, "UTF-8");
			return handle;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Presses element i of the menu iX pixels right of its left edge, at half its height.
	 */
	static void press(SliderMenu menu, int i, int iX) {
		MenuElement element = menu.getMenuElement(i);
		int iY = menu.getPosY() + element.getPosY() + element.getHeight() / 2;
		CFG.menuManager.touchDown(menu.getPosX() + element.getPosX() + iX, iY, 0, 0);
		CFG.menuManager.touchUp(menu.getPosX() + element.getPosX() + iX, iY, 0, 0);
	}
}
