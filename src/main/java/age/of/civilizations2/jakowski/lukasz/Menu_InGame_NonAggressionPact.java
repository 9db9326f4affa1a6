/*
 * Shows an in-game dialog in which the player whose turn it is proposes a non-aggression pact to
 * another civ. The constructor that takes a civ id builds four elements in a fixed order: an
 * opinion header, a turn slider, Cancel and Send. actionElement relies on that order, reading the
 * turn count from element 1 and treating the last two indices as Send and Cancel. The constructor
 * stamps the static Menu_InGame_OfferAlliance.lTime, which draw reads to reveal the menu over 200
 * ms through a growing scissor clip before it switches to the normal clipped drawing.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import java.util.ArrayList;
import java.util.List;

class Menu_InGame_NonAggressionPact extends SliderMenu {

	/**
	 * Id of the civ that receives the proposal; it stays -1 when the no-argument constructor is
	 * used, and the Send hover and actionElement both read it.
	 */
	private int iOnCivID = -1;

	/**
	 * Half of the usable width; the header and slider span two halves, while Cancel and Send each
	 * take one half minus padding.
	 */
	protected final int getElementW() {
		return getW() / 2;
	}

	/**
	 * Usable width is the menu width less 4 pixels.
	 */
	protected final int getW() {
		return getWidth() - 4;
	}

	/**
	 * Builds a bare menu holding only a flag frame, with no target civ and a plain title, and
	 * passes false where the other constructor passes true to initMenu.
	 */
	protected Menu_InGame_NonAggressionPact() {
		List<MenuElement> list = new ArrayList<>();

		final int menuWidth = CFG.CIV_INFO_MENU_WIDTH * 2;
		int posY = CFG.PADDING;

		list.add(new Button_Flag_JustFrame(CFG.PADDING, posY, true));

		posY += list.get(list.size() - 1).getHeight();

		// Places the menu below the top_left2 image plus two paddings and the title bar, whose
		// height (BUTTON_HEIGHT * 3 / 5) matches the height given to the title.
		final int menuY = ImageManager.getImage(Images.top_left2).getHeight() + CFG.PADDING * 2 + CFG.BUTTON_HEIGHT * 3 / 5;
		
		SliderMenuTitle title = new SliderMenuTitle(CFG.langManager.get("NonAggressionPact"), CFG.BUTTON_HEIGHT * 3 / 5, true, true);

		// If the content bottom plus menuY would pass GAME_HEIGHT - BUTTON_HEIGHT - 2 * PADDING,
		// the height is clamped to the space left but never below six text rows; otherwise it fits
		// the content. Example with GAME_HEIGHT 720, BUTTON_HEIGHT 50, PADDING 5, menuY 100 and
		// TEXT_HEIGHT 15: content ending at 700 gives 805 > 660, so height = max(560, 150) = 560.
		initMenu(title,
				CFG.GAME_WIDTH / 2 - menuWidth / 2,
				menuY,
				menuWidth,
				list.get(list.size() - 1).getPosY() + list.get(list.size() - 1).getHeight() + CFG.PADDING + menuY > CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 ?
						Math.max(CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 - menuY, (CFG.TEXT_HEIGHT + CFG.PADDING * 2) * 6)
						:
						list.get(list.size() - 1).getPosY() + list.get(list.size() - 1).getHeight() + CFG.PADDING,
				list,
				false,
				true);

		updateLanguage();
	}

	/**
	 * 
	 * @param iOffering - id of a civ being offered a non-aggression pact
	 */
	protected Menu_InGame_NonAggressionPact(int iOffering) {
		List<MenuElement> list = new ArrayList<>();
		// Stores the target before any element is built, because the Send button's hover reads it.
		this.iOnCivID = iOffering;

		final int menuWidth = CFG.CIV_INFO_MENU_WIDTH * 2;
		
		int posY = 0;

		// The header compares the turn player's civ with the civ from CFG.getActiveCivInfo(),
		// which is read separately from iOffering.
		int civForID = CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID();
		int onCivID = CFG.getActiveCivInfo();

		// posY starts at 0, so the header sits at the very top of the content.
		list.add(new Button_NS_Opinion(civForID, onCivID, Images.diplo_non_aggression, posY, 5, 2, 0, CFG.BUTTON_WIDTH * 2) {
			@Override
			protected int getWidth() {
				return getElementW() * 2;
			}
		});
		posY += list.get(list.size() - 1).getHeight();

		// The slider is placed one PADDING below the header, using the header's own position
		// rather than posY; its height is TEXT_HEIGHT + 6 * PADDING.
		list.add(new Slider_FlagAction_Date(CFG.langManager.get("NumberOfTurns"),
				CFG.PADDING * 2,
				list.get(list.size() - 1).getPosY() + list.get(list.size() - 1).getHeight() + CFG.PADDING,
				menuWidth - CFG.PADDING * 3 - CFG.BUTTON_WIDTH,
				CFG.TEXT_HEIGHT + CFG.PADDING * 2 + CFG.PADDING * 4,
				1,
				40,
				40,
				0.65F) {

			@Override
			protected Color getColorLEFT() {
				// A new Color is built on each call, with the pact color at 0.65 alpha.
				return new Color(	CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getR(),
						CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getG(),
						CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getB(),
						0.65F);
			}
			@Override
			protected int getSliderHeight() {
				return CFG.PADDING * 2;
			}
			@Override
			protected int getWidth() {
				return getElementW() * 2 - CFG.PADDING * 4;
			}
		});
		// After this step posY equals header height + slider height + 2 * PADDING, which is the
		// slider's bottom plus one PADDING, so the button row starts just below it.
		posY += list.get(list.size() - 1).getHeight() + CFG.PADDING + CFG.PADDING;

		// Cancel stays in the left half. With getW() 400 and PADDING 8, getElementW() is 200 and
		// each button is 200 - 8 - 4 = 188 wide.
		list.add(new Button_FlagActionSliderStyle(CFG.langManager.get("Cancel"), -1, CFG.PADDING + 2, posY, CFG.BUTTON_WIDTH, true) {
			@Override
			protected int getWidth() {
				return getElementW() - CFG.PADDING - CFG.PADDING / 2;
			}
		});

		// The getPosX override below puts Send at getElementW() + PADDING / 2, for example 204, so
		// the x of 2 given here does not decide where it is drawn.
		list.add(new Button_FlagActionSliderStyle(CFG.langManager.get("SendProposal"), -1, 2, posY, CFG.BUTTON_WIDTH, true) {

			@Override
			protected void buildElementHover() {
				// The hover has two rows: the target's flag and name, then the diplomacy-point
				// line. It calls getCiv(iOnCivID), so it needs a menu built with a target id.
				List<MenuElement_Hover_v2_Element2> rows = new ArrayList<>();

				List<MenuElement_Hover_v2_Element_Type> row = new ArrayList<>();
				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.langManager.get("SendProposal") + ":", CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE));
				row.add(new MenuElement_Hover_v2_Element_Type_Flag(iOnCivID, CFG.PADDING, CFG.PADDING));
				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.game.getCiv(iOnCivID).getCivName()));
				rows.add(new MenuElement_Hover_v2_Element2(row));
				row.clear();

				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.langManager.get("DiplomacyPoints") + ": ", CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE));
				row.add(new MenuElement_Hover_v2_Element_Type_Text("-0.8", CFG.COLOR_TEXT_MODIFIER_NEGATIVE2));
				row.add(new MenuElement_Hover_v2_Element_Type_Image(Images.top_diplomacy_points, CFG.PADDING, 0));
				rows.add(new MenuElement_Hover_v2_Element2(row));
				row.clear();

				menuElementHover = new MenuElement_Hover_v2(rows);
			}

			@Override
			protected void drawText(SpriteBatch batch, int offX, int offY, boolean bHighlight) {
				ImageManager.getImage(Images.diplo_non_aggression).draw(batch,
						getPosX() + getWidth() / 2 - (int)((getTextWidth() * 0.8F + ImageManager.getImage(Images.diplo_non_aggression).getWidth() + CFG.PADDING) / 2F) + offX,
						getPosY() + getHeight() / 2 - ImageManager.getImage(Images.diplo_non_aggression).getHeight() / 2 - ImageManager.getImage(Images.diplo_non_aggression).getHeight() + offY);
				CFG.fontMain.getData().setScale(0.8F);
				CFG.drawText(batch,
						getText(),
						(getTextPos() < 0 ? getWidth() / 2 - (int)((getTextWidth() * 0.8F + ImageManager.getImage(Images.diplo_non_aggression).getWidth() + CFG.PADDING) / 2F) + ImageManager.getImage(Images.diplo_non_aggression).getWidth() + CFG.PADDING : getTextPos()) + getPosX() + offX,
								getPosY() + getHeight() / 2 - (int)(getTextHeight() * 0.8F / 2F) + offY,
								getColor(bHighlight));
				// Resets the shared font scale so text drawn later is not left at 0.8.
				CFG.fontMain.getData().setScale(1F);
			}


			@Override
			protected int getPosX() {
				return getElementW() + CFG.PADDING / 2;
			}

			@Override
			protected boolean getClickable(){
				// Send is clickable only while the turn player's civ has at least 8 diplomacy
				// points.
				return CFG.game.getCiv(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID()).getDiplomacyPoints() >= 8;
			}

			@Override
			protected int getSFX() {
				return SoundsManager.getSend();
			}

			@Override
			protected int getWidth() {
				return getElementW() - CFG.PADDING - CFG.PADDING / 2;
			}
		});

		final int menuY = ImageManager.getImage(Images.top_left2).getHeight() + CFG.PADDING * 2 + CFG.BUTTON_HEIGHT * 3 / 5;
		
		SliderMenuTitle title = new SliderMenuTitle(CFG.langManager.get("NonAggressionPact"), CFG.BUTTON_HEIGHT * 3 / 5, true, true) {
			@Override
			protected void draw(SpriteBatch batch, int offX, int posX, int posY, int width, boolean bHighlight) {
				{
					//title
					ImageManager.getImage(Images.dialog_title).draw2(batch, posX - 2 + offX, posY - getHeight() - ImageManager.getImage(Images.dialog_title).getHeight(), width + 4 - ImageManager.getImage(Images.dialog_title).getWidth(), getHeight());
					// The right frame piece is drawn flipped horizontally, so the two pieces meet
					// as one symmetric frame.
					ImageManager.getImage(Images.dialog_title).draw2(batch, posX + width + 2 - ImageManager.getImage(Images.dialog_title).getWidth() + offX, posY - getHeight() - ImageManager.getImage(Images.dialog_title).getHeight(), ImageManager.getImage(Images.dialog_title).getWidth(), getHeight(), true, false);

					batch.setColor(new Color(	CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getR(),
							CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getG(),
							CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getB(),
							0.165F));
					ImageManager.getImage(Images.line_32_off1).draw(batch, posX + offX, posY - getHeight() + 2 - ImageManager.getImage(Images.line_32_off1).getHeight(), width, getHeight() - 2, false, true);
					batch.setColor(new Color(	CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getR(),
							CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getG(),
							CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_PACT_MAX.getB(),
							0.375F));
					ImageManager.getImage(Images.gradient).draw(batch, posX + offX, posY - getHeight() * 2 / 3 - ImageManager.getImage(Images.gradient).getHeight(), width, getHeight() * 2 / 3, false, true);
					batch.setColor(new Color(0F, 0F, 0F, 0.65F));
					ImageManager.getImage(Images.gradient).draw(batch, posX + offX, posY - CFG.PADDING - ImageManager.getImage(Images.gradient).getHeight(), width, CFG.PADDING, false, true);

					//title - edge
					batch.setColor(CFG.COLOR_NEW_GAME_EDGE_LINE);
					ImageManager.getImage(Images.pix255_255_255).draw(batch, posX + offX, posY - 1 - ImageManager.getImage(Images.pix255_255_255).getHeight(), width, 1);
					
					batch.setColor(new Color(0F, 0F, 0F, 0.55F));
					ImageManager.getImage(Images.line_32_off1).draw(batch, posX + offX, posY - 2 - ImageManager.getImage(Images.line_32_off1).getHeight(), width, 1);
					
					batch.setColor(new Color(0F, 0F, 0F, 0.80F));
					ImageManager.getImage(Images.line_32_off1).draw(batch, posX + offX, posY - 1 - ImageManager.getImage(Images.line_32_off1).getHeight(), width, 1);
					
					batch.setColor(new Color(	CFG.COLOR_FLAG_FRAME.r,
							CFG.COLOR_FLAG_FRAME.g,
							CFG.COLOR_FLAG_FRAME.b,
							0.45F));
					// Two half-width gradients, the second flipped, form one line that is
					// symmetric about the centre.
					ImageManager.getImage(Images.slider_gradient).draw(batch, posX + offX, posY - 1 - ImageManager.getImage(Images.slider_gradient).getHeight(), width / 2, 1);
					ImageManager.getImage(Images.slider_gradient).draw(batch, posX + width - width / 2 + offX, posY - 1 - ImageManager.getImage(Images.slider_gradient).getHeight(), width / 2, 1, true, false);
					batch.setColor(Color.WHITE);
					CFG.fontMain.getData().setScale(0.8F);
					// Centres the scaled text with (width - textWidth * 0.8) / 2 and vertically
					// with (height - textHeight * 0.8) / 2.
					CFG.drawText(batch,
							getText(),
							(int)(width - getTextWidth() * 0.8F) / 2 + posX + offX,
							posY + 2 - getHeight() + (int)(getHeight() - getTextHeight() * 0.8F) / 2,
							Color.WHITE);
					CFG.fontMain.getData().setScale(1F);
				}
			}
		};

		initMenu(title,
				CFG.GAME_WIDTH / 2 - menuWidth / 2,
				menuY,
				menuWidth,
				list.get(list.size() - 1).getPosY() + list.get(list.size() - 1).getHeight() + CFG.PADDING + menuY > CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 ?
						Math.max(CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 - menuY, (CFG.TEXT_HEIGHT + CFG.PADDING * 2) * 6)
						:
						list.get(list.size() - 1).getPosY() + list.get(list.size() - 1).getHeight() + CFG.PADDING,
				list,
				true,
				true);

		updateLanguage();

		// Element 1 is the slider, and it starts at 40.
		this.getMenuElement(1).setCurrent(40);
		
		// Restarts the opening animation; the timestamp is a static field of another menu class,
		// shared with it.
		Menu_InGame_OfferAlliance.lTime = System.currentTimeMillis();
	}

	/**
	 * Left empty; all texts are fetched once in the constructor, so they are not refreshed here.
	 */
	@Override
	protected void updateLanguage() {
	}

	@Override
	protected final void actionElement(final int i) {
		// With the four elements, index 3 is Send and index 2 is Cancel. Send passes the target,
		// the sender and the slider value, refreshes the top bar for the sender, shows a 4500 ms
		// toast and hides the menu.
		if (i == this.getMenuElementsSize() - 1) {
			DiplomacyManager.sendNonAggressionProposal(iOnCivID, CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID(), getMenuElement(1).getCurrent());
			CFG.menuManager.updateInGame_TOP_All(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID());
			CFG.toast.setInView(CFG.langManager.get("Sent") + "!", CFG.COLOR_TEXT_MODIFIER_POSITIVE);
			CFG.toast.setTimeInView(4500);
			this.setVisible(false);
		} else if (i == this.getMenuElementsSize() - 2) {
			this.setVisible(false);
		}
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHighlight) {
		// For 200 ms after lTime the clip height grows with elapsed time. The y value GAME_HEIGHT
		// - getPosY() turns the top-down menu position into a bottom-up screen position, and the
		// negative height extends the clip downward. Example: 100 ms elapsed, height 400, PADDING
		// 8 gives -(408 * 0.5) = -204.
		if (Menu_InGame_OfferAlliance.lTime + 200L >= System.currentTimeMillis()) {
			// opening animation: reveal the menu gradually
			Rectangle clipBounds = new Rectangle(getPosX() - 2, CFG.GAME_HEIGHT - getPosY(), getWidth() + 4, -(int)((getHeight() + CFG.PADDING) * ((System.currentTimeMillis() - Menu_InGame_OfferAlliance.lTime) / 200.0F)));
			// Flushes first so that sprites batched before the scissor is pushed are drawn
			// unclipped.
			batch.flush();
			ScissorStack.pushScissors(clipBounds);

			batch.setColor(Color.WHITE);
			ImageManager.getImage(Images.new_game_top_edge).draw2(batch, getPosX() - 2 + offX, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + offY, getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + 4, getHeight() + CFG.PADDING, false, true);
			ImageManager.getImage(Images.new_game_top_edge).draw2(batch, getPosX() + 2 + getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + offX, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + offY, ImageManager.getImage(Images.new_game_top_edge).getWidth(), getHeight() + CFG.PADDING, true, true);
			batch.setColor(new Color(0F, 0F, 0F, 0.45F));
			ImageManager.getImage(Images.gradient).draw(batch, getPosX() + 2 + offX, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + offY, getWidth() - 4, getHeight() / 4);
			ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX() + 2 + offX, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + offY, getWidth() - 4, 1);

			batch.setColor(Color.WHITE);
			drawMenu(batch, offX, offY, bHighlight);
			batch.setColor(Color.WHITE);
			CFG.setRender_3(true);
			endClip(batch, offX, offY, bHighlight);
		} else {
			batch.setColor(Color.WHITE);
			ImageManager.getImage(Images.new_game_top_edge).draw2(batch, getPosX() - 2 + offX, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + offY, getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + 4, getHeight() + CFG.PADDING, false, true);
			ImageManager.getImage(Images.new_game_top_edge).draw2(batch, getPosX() + 2 + getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + offX, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + offY, ImageManager.getImage(Images.new_game_top_edge).getWidth(), getHeight() + CFG.PADDING, true, true);
			batch.setColor(new Color(0F, 0F, 0F, 0.45F));
			ImageManager.getImage(Images.gradient).draw(batch, getPosX() + 2 + offX, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + offY, getWidth() - 4, getHeight() / 4);
			ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX() + 2 + offX, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + offY, getWidth() - 4, 1);
			
			batch.setColor(Color.WHITE);

			// Once the animation is over, the normal clip pair wraps the menu content instead of
			// the scissor rectangle.
			beginClip(batch, offX, offY, bHighlight);

			drawMenu(batch, offX, offY, bHighlight);
			batch.setColor(Color.WHITE);
			endClip(batch, offX, offY, bHighlight);
		}
	}

	@Override
	protected void setVisible(final boolean bVisible) {
		super.setVisible(bVisible);
		// Hiding also hides every element, but showing the menu again does not make them visible.
		if (!bVisible) {
			for (int i = 0; i < getMenuElementsSize(); ++i) {
				getMenuElement(i).setVisible(false);
			}
		}
	}

	@Override
	protected void drawScrollPos(SpriteBatch batch, int offX, int offY, boolean bHighlight) {
		// The scroll position is drawn only while the menu is highlighted.
		if (bHighlight) {
			super.drawScrollPos(batch, offX, offY, bHighlight);
		}
	}
}
