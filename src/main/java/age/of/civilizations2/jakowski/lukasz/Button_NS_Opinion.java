/*
 * A header with both civs' flags, an icon between them and civ A's opinion of civ B, coloured by
 * its sign.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_NS_Opinion extends MenuElement {
	/**
	 * The civ whose opinion is shown; its flag is drawn on the left.
	 */
	private final int iCivA;
	private final int iCivB;
	/**
	 * An Images id for the icon drawn between the two flags.
	 */
	private final int iImageID;

	/**
	 * The two ints before the width are not used in drawing.
	 */
	protected Button_NS_Opinion(int iCivA, int iCivB, int iImageID, int iPosX, int iPosY, int i1, int i2, int iWidth) {
		// Built as not clickable, so the background is the faint variant and hover never lights
		// it.
		super("", -1, iPosX, iPosY, iWidth, CFG.BUTTON_HEIGHT, false);
		this.iCivA = iCivA;
		this.iCivB = iCivB;
		this.iImageID = iImageID;
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		drawBackground(batch, offX, offY, false);
		// Centres the flags vertically: with a height of 42 and a flag height of 18, (42 - 18) / 2
		// = 12, so each flag's top is 12 below the element's top.
		final int iFlagY = getPosY() + (getHeight() - CFG.CIV_FLAG_HEIGHT) / 2 + offY;
		// Subtracts the flag height because Image.draw adds it back.
		CFG.game.getCiv(iCivA).getFlag().draw(batch, getPosX() + CFG.PADDING + offX, iFlagY - CFG.CIV_FLAG_HEIGHT, CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
		// Civ B's flag sits flush right, one padding in from the right edge.
		CFG.game.getCiv(iCivB).getFlag().draw(batch, getPosX() + getWidth() - CFG.PADDING - CFG.CIV_FLAG_WIDTH + offX, iFlagY - CFG.CIV_FLAG_HEIGHT, CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
		Image icon = ImageManager.getImage(iImageID);
		icon.draw(batch, getPosX() + (getWidth() - icon.getWidth()) / 2 + offX, getPosY() + (getHeight() - icon.getHeight()) / 2 - icon.getHeight() + offY);

		// Read on every frame, so a changed opinion shows at once.
		final int iOpinion = CFG.game.getCivOpinion(iCivA, iCivB);
		// Only a positive value gets a '+'. A negative value already carries its '-' from int to
		// String conversion, so 5 shows as "+5" in green, -3 as "-3" in red and 0 as "0" in
		// neutral grey. The text starts one padding after civ A's flag.
		CFG.drawText(batch, (iOpinion > 0 ? "+" : "") + iOpinion, getPosX() + CFG.PADDING * 2 + CFG.CIV_FLAG_WIDTH + offX, getPosY() + (getHeight() - CFG.TEXT_HEIGHT) / 2 + offY,
				iOpinion > 0 ? CFG.COLOR_TEXT_MODIFIER_POSITIVE : iOpinion < 0 ? CFG.COLOR_TEXT_MODIFIER_NEGATIVE2 : CFG.COLOR_TEXT_MODIFIER_NEUTRAL);
	}
}
