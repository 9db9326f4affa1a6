/*
 * One row of the pacts list: civ A's flag and name with the pact's turns over the bar.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Slider_Pact extends Slider_FlagAction_Date {
	private final int iCivA;

	/**
	 * iCivB, the civ whose list holds the row, is not needed to draw it.
	 */
	protected Slider_Pact(int iCivA, int iCivB, int iPosX, int iPosY, int iWidth, int iHeight, int iMin, int iMax, int iCurrent) {
		super(CFG.game.getCiv(iCivA).getCivName(), iPosX, iPosY, iWidth, iHeight, iMin, iMax, iCurrent, 0.65F);
		this.iCivA = iCivA;
	}

	@Override
	protected Color getColorLEFT() {
		return new Color(CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getR(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getG(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getB(), 0.65F);
	}

	@Override
	protected int getTextPos() {
		return CFG.PADDING * 2 + CFG.CIV_FLAG_WIDTH;
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		super.draw(batch, offX, offY, bHover);
		CFG.game.getCiv(iCivA).getFlag().draw(batch, getPosX() + CFG.PADDING + offX, getPosY() + (getHeight() - CFG.CIV_FLAG_HEIGHT) / 2 - CFG.CIV_FLAG_HEIGHT + offY, CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
	}
}
