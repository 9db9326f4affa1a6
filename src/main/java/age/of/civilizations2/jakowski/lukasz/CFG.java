/*
 * Shared sizes, colours and state of the game, set up by DiplomacyGame.loadGame.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class CFG {
	protected static final int PADDING = 6;
	protected static final int BUTTON_HEIGHT = 42;
	protected static final int BUTTON_WIDTH = 140;
	protected static final int TEXT_HEIGHT = 14;
	protected static final int CIV_INFO_MENU_WIDTH = 220;
	protected static final int CIV_FLAG_WIDTH = 27;
	protected static final int CIV_FLAG_HEIGHT = 18;

	// The window's size.
	protected static int GAME_WIDTH;
	protected static int GAME_HEIGHT;

	protected static Game game;
	protected static MenuManager menuManager;
	protected static Toast toast;
	protected static LanguageManager langManager;
	protected static BitmapFont fontMain;
	protected static DiplomacyColors_GameData diplomacyColors_GameData = new DiplomacyColors_GameData();

	// Index of the player whose turn it is.
	protected static int PLAYER_TURNID = 0;
	// Civ whose pacts the editor's list shows; 0 is none.
	protected static int MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID = 0;
	// Civ whose info panel is open, the civ a dialog is opened on.
	protected static int iActiveCivInfo = 0;

	protected static final Color COLOR_BUTTON_GAME_TEXT_ACTIVE = new Color(0.96F, 0.85F, 0.55F, 1F);
	protected static final Color COLOR_TEXT_MODIFIER_POSITIVE = new Color(0.35F, 0.85F, 0.35F, 1F);
	protected static final Color COLOR_TEXT_MODIFIER_NEGATIVE2 = new Color(0.95F, 0.3F, 0.25F, 1F);
	protected static final Color COLOR_TEXT_MODIFIER_NEUTRAL = new Color(0.85F, 0.85F, 0.85F, 1F);
	protected static final Color COLOR_NEW_GAME_EDGE_LINE = new Color(0.45F, 0.33F, 0.11F, 1F);
	protected static final Color COLOR_FLAG_FRAME = new Color(0.75F, 0.65F, 0.4F, 1F);
	protected static final Color COLOR_CREATE_NEW_GAME_BOX_PLAYERS = new Color(0.12F, 0.13F, 0.16F, 1F);

	protected static final int getActiveCivInfo() {
		return iActiveCivInfo;
	}

	/**
	 * Draws the text with its top at y, at fontMain's current scale.
	 */
	protected static final void drawText(SpriteBatch batch, String sText, int posX, int posY, Color color) {
		fontMain.setColor(color);
		fontMain.draw(batch, sText, posX, posY);
	}

	/**
	 * Fills the rectangle whose top-left is posX, posY with the colour.
	 */
	protected static final void drawRect(SpriteBatch batch, int posX, int posY, int width, int height, Color color) {
		batch.setColor(color);
		ImageManager.getImage(Images.pix255_255_255).draw(batch, posX, posY - 1, width, height);
		batch.setColor(Color.WHITE);
	}

	/**
	 * Asks for the next frame while an animation runs.
	 */
	protected static final void setRender_3(boolean bRender) {
		if (bRender) {
			Gdx.graphics.requestRendering();
		}
	}
}
