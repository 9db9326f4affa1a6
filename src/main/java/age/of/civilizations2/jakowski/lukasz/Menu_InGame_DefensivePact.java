/*
 * Builds and draws a centered dialog in which the current turn's player proposes a defensive pact
 * to another civilization, choosing a number of turns on a slider before sending or cancelling.
 * The int constructor adds elements in a fixed order (opinion bar, turns slider, Cancel, Send),
 * sizes the menu from the last element, and stores the opening time in
 * Menu_InGame_OfferAlliance.lTime. draw reads that shared time to play a 200 ms reveal.
 * actionElement finds the buttons by their position in that order, and reads the slider as element
 * 1.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import java.util.ArrayList;
import java.util.List;

class Menu_InGame_DefensivePact extends SliderMenu
{
	/**
	 * Civilization the proposal is sent to. It stays -1 unless the int constructor sets it, and
	 * both the Send hover and actionElement read it.
	 */
	private int iOnCivID = -1;
	
	/**
	 * Lays out only a flag frame at the padding corner and sizes the menu around it, leaving
	 * iOnCivID at -1.
	 */
	protected Menu_InGame_DefensivePact()
	{
		List<MenuElement> elementsList = new ArrayList<MenuElement>();
		
		final int WIDTH = CFG.CIV_INFO_MENU_WIDTH * 2;
		
		int posX = CFG.PADDING;
		int posY = CFG.PADDING;
		
		elementsList.add(new Button_Flag_JustFrame(posX, posY, true));
		
		posY += elementsList.get(elementsList.size() - 1).getHeight();
		
		// Title band height: the top_left2 image height, plus two paddings, plus three fifths of a
		// button height. It is used both as the menu's top y and in the height check below.
		int titleH = ImageManager.getImage(Images.top_left2).getHeight() + CFG.PADDING * 2 + CFG.BUTTON_HEIGHT * 3 / 5;
		
		SliderMenuTitle title = new SliderMenuTitle(CFG.langManager.get("DefensivePact"), CFG.BUTTON_HEIGHT * 3 / 5, true, true);
		
		int height;
		
		// Centers the menu horizontally: half the screen width minus half the menu width.
		int x_Pos = CFG.GAME_WIDTH / 2 - WIDTH / 2;
		
		// If the bottom of the last element plus padding and the title would pass the screen
		// height minus one button and two paddings, the height is clamped to that space, but never
		// below six text rows. Otherwise it fits the content. Example: screen 720, button 40,
		// padding 5, title 60 gives a limit of 670, so a last element ending at 200 gives 265 and
		// a height of 205.
		if (elementsList.get(elementsList.size() - 1).getPosY() + elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING + titleH > CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2)
		{
			height = Math.max(CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 - titleH, (CFG.TEXT_HEIGHT + CFG.PADDING * 2) * 6);
		}
		else
		{
			height = elementsList.get(elementsList.size() - 1).getPosY() + elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING;
		}
		
		initMenu(title, x_Pos, titleH, WIDTH, height, elementsList, false, true);
		
		updateLanguage();
	}
	
	
	
	protected Menu_InGame_DefensivePact(int iOnCivID)
	{
		List<MenuElement> elementsList = new ArrayList<MenuElement>();
		
		this.iOnCivID = iOnCivID;

		
		final int WIDTH = CFG.CIV_INFO_MENU_WIDTH * 2;
		
		int posX = 0;
		int posY = 0;
		
		// The opinion bar compares the current turn player's civilization with
		// CFG.getActiveCivInfo(), not with the iOnCivID argument.
		int offCivID = CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID();
		int onCivID = CFG.getActiveCivInfo();
		
		// This button's width is overridden to two element widths, the full inner width, so it
		// follows the menu's current size.
		elementsList.add(new Button_NS_Opinion(offCivID, onCivID, Images.diplo_defensive_pact, posX, 10, 2, 0, CFG.BUTTON_WIDTH * 2)
		{
			@Override
			protected int getWidth()
			{
				return Menu_InGame_DefensivePact.this.getElementW() * 2;
			}
		});
		
		// posY collects element heights so the buttons can be placed under the slider.
		posY += elementsList.get(elementsList.size() - 1).getHeight();
		
		// NUMBER OF TURNS
		elementsList.add(new Slider_FlagAction_Date(CFG.langManager.get("NumberOfTurns"), CFG.PADDING * 2, elementsList.get(elementsList.size() - 1).getPosY() + elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING, WIDTH - CFG.PADDING * 3 - CFG.BUTTON_WIDTH, CFG.TEXT_HEIGHT + CFG.PADDING * 2 + CFG.PADDING * 4, 30, 100, 100, 0.65f)
		{
			@Override
			protected Color getColorLEFT()
			{
				// Fills the slider's left part with the defensive pact diplomacy color at 0.65
				// alpha. A new Color is built on every call.
				return new Color(CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getR(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getG(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getB(), 0.65f);
			}
			
			@Override
			protected int getSliderHeight()
			{
				return CFG.PADDING * 2;
			}
			
			@Override
			protected int getWidth()
			{
				// Full inner width minus four paddings, which leaves two paddings on each side to
				// match the slider's x of CFG.PADDING * 2.
				return Menu_InGame_DefensivePact.this.getElementW() * 2 - CFG.PADDING * 4;
			}
		});
		
		// Moves below the slider plus two paddings. The buttons that follow are placed at this y.
		posY += elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING + CFG.PADDING;
		
		// Cancel must stay second to last, because actionElement only hides the menu for index
		// size - 2. Its width is half the inner width minus 1.5 paddings: a 404-pixel menu gives
		// an inner 400, an element width of 200 and, with padding 8, a width of 188.
		elementsList.add(new Button_FlagActionSliderStyle(CFG.langManager.get("Cancel"), -1, CFG.PADDING + 2, posY, CFG.BUTTON_WIDTH, true)
		{
			@Override
			protected int getWidth()
			{
				return Menu_InGame_DefensivePact.this.getElementW() - CFG.PADDING - CFG.PADDING / 2;
			}
		});
		
		// Send must stay last, because actionElement sends the proposal for index size - 1.
		// getPosX moves it into the right half: with an element width of 200 and padding 8 it
		// starts at x 204 and, being 188 wide, ends at 392.
		elementsList.add(
		new Button_FlagActionSliderStyle(CFG.langManager.get("SendProposal"), -1, 2, posY, CFG.BUTTON_WIDTH, true)
		{
			@Override
			protected void buildElementHover()
			{
				// The hover has two rows. The first is a label with the target's flag and
				// civilization name, and the second is the diplomacy points cost with its icon.
				// The same list is cleared and refilled for each row.
				List<MenuElement_Hover_v2_Element2> rows = new ArrayList<MenuElement_Hover_v2_Element2>();
				
				List<MenuElement_Hover_v2_Element_Type> row = new ArrayList<MenuElement_Hover_v2_Element_Type>();
				
				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.langManager.get("SendProposal") + ":", CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE));
				row.add(new MenuElement_Hover_v2_Element_Type_Flag(Menu_InGame_DefensivePact.this.iOnCivID, CFG.PADDING, CFG.PADDING));
				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.game.getCiv(Menu_InGame_DefensivePact.this.iOnCivID).getCivName()));
				
				rows.add(new MenuElement_Hover_v2_Element2(row));
				row.clear();
				
				row.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.langManager.get("DiplomacyPoints") + ": ", CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE));
				// The cost is shown as a fixed string, not computed from the civilization's
				// points.
				row.add(new MenuElement_Hover_v2_Element_Type_Text("-1.0", CFG.COLOR_TEXT_MODIFIER_NEGATIVE2));
				row.add(new MenuElement_Hover_v2_Element_Type_Image(Images.top_diplomacy_points, CFG.PADDING, 0));
				
				rows.add(new MenuElement_Hover_v2_Element2(row));
				
				row.clear();

				menuElementHover = new MenuElement_Hover_v2(rows);
			}
			
			@Override
			protected void drawText(SpriteBatch g, int offX, int offY, boolean bHover)
			{
				// Centers the icon and the 0.8-scaled text as one group. The group width is the
				// scaled text width plus the icon width plus padding. Example: a width of 188,
				// text of 100 (so 80 when scaled), an icon of 20 and padding 8 give a group of
				// 108, so the icon starts at 94 - 54 = 40 and the text at 68.
				ImageManager.getImage(Images.diplo_defensive_pact).draw(g, getPosX() + getWidth() / 2 - (int) ((getTextWidth() * 0.8f + ImageManager.getImage(Images.diplo_defensive_pact).getWidth() + CFG.PADDING) / 2) + offX, getPosY() + getHeight() / 2 - ImageManager.getImage(Images.diplo_defensive_pact).getHeight() / 2 - ImageManager.getImage(Images.diplo_defensive_pact).getHeight() + offY);
				// The scale is set on the shared CFG.fontMain and put back to 1 right after;
				// leaving it at 0.8 would shrink every later text draw.
				CFG.fontMain.getData().setScale(.8f);
				CFG.drawText(g, getText(), getPosX() + (getTextPos() < 0 ? getWidth() / 2 - (int) ((getTextWidth() * 0.8f + ImageManager.getImage(Images.diplo_defensive_pact).getWidth() + CFG.PADDING) / 2) + ImageManager.getImage(Images.diplo_defensive_pact).getWidth() + CFG.PADDING : getTextPos()) + offX, getPosY() + (getHeight() / 2 - (int) (getTextHeight() * 0.8f / 2)) + offY, getColor(bHover));
				CFG.fontMain.getData().setScale(1f);
			}
			
			@Override
			protected boolean getClickable()
			{
				// Evaluated on each call, so the button becomes usable as soon as the current
				// player's civilization reaches 10 diplomacy points.
				return (CFG.game.getCiv(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID()).getDiplomacyPoints() >= 10);
			}
			
			@Override
			protected int getPosX()
			{
				return Menu_InGame_DefensivePact.this.getElementW() + CFG.PADDING / 2;
			}
			
			@Override
			protected int getSFX()
			{
				return SoundsManager.getSend();
			}
			
			@Override
			protected int getWidth()
			{
				return Menu_InGame_DefensivePact.this.getElementW() - CFG.PADDING - CFG.PADDING / 2;
			}
		});
		
		
		
		int titleH = ImageManager.getImage(Images.top_left2).getHeight() + CFG.PADDING * 2 + CFG.BUTTON_HEIGHT * 3 / 5;
		
		// Custom title drawing. It draws two dialog_title pieces (the right one mirrored) across
		// the slider width plus 4, then stacks tints of the defensive pact color and black
		// gradients with edge lines at the bottom, and finally the title text.
		SliderMenuTitle title = new SliderMenuTitle(CFG.langManager.get("DefensivePact"), CFG.BUTTON_HEIGHT * 3 / 5, true, true)
		{
			@Override
			protected void draw(SpriteBatch g, int menuPosX_Offset, int menuPosX, int menuPosY, int slider_Width, boolean menuIsRunning)
			{
				ImageManager.getImage(Images.dialog_title).draw2(g, menuPosX - 2 + menuPosX_Offset, menuPosY - getHeight() - ImageManager.getImage(Images.dialog_title).getHeight(), slider_Width + 4 - ImageManager.getImage(Images.dialog_title).getWidth(), getHeight());
				ImageManager.getImage(Images.dialog_title).draw2(g, menuPosX + slider_Width + 2 - ImageManager.getImage(Images.dialog_title).getWidth() + menuPosX_Offset, menuPosY - getHeight() - ImageManager.getImage(Images.dialog_title).getHeight(), ImageManager.getImage(Images.dialog_title).getWidth(), getHeight(), true, false);
				
				g.setColor(new Color(CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getR(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getG(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getB(), 0.165f));
				ImageManager.getImage(Images.line_32_off1).draw(g, menuPosX + menuPosX_Offset, menuPosY - getHeight() + 2 - ImageManager.getImage(Images.line_32_off1).getHeight(), slider_Width, getHeight() - 2, false, true);
				g.setColor(new Color(CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getR(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getG(), CFG.diplomacyColors_GameData.COLOR_DIPLOMACY_DEFENSIVE_PACT.getB(), 0.375f));
				ImageManager.getImage(Images.gradient).draw(g, menuPosX + menuPosX_Offset, menuPosY - getHeight() * 2 / 3 - ImageManager.getImage(Images.gradient).getHeight(), slider_Width, getHeight() * 2 / 3, false, true);
				g.setColor(new Color(0, 0, 0, 0.65f));
				ImageManager.getImage(Images.gradient).draw(g, menuPosX + menuPosX_Offset, menuPosY - CFG.PADDING - ImageManager.getImage(Images.gradient).getHeight(), slider_Width, CFG.PADDING, false, true);
				g.setColor(CFG.COLOR_NEW_GAME_EDGE_LINE);
				ImageManager.getImage(Images.pix255_255_255).draw(g, menuPosX + menuPosX_Offset, menuPosY - 1 - ImageManager.getImage(Images.pix255_255_255).getHeight(), slider_Width, 1);
				g.setColor(new Color(0, 0, 0, 0.55f));
				ImageManager.getImage(Images.line_32_off1).draw(g, menuPosX + menuPosX_Offset, menuPosY - 2 - ImageManager.getImage(Images.line_32_off1).getHeight(), slider_Width, 1);
				g.setColor(new Color(0, 0, 0, 0.8f));
				ImageManager.getImage(Images.line_32_off1).draw(g, menuPosX + menuPosX_Offset, menuPosY - 1 - ImageManager.getImage(Images.line_32_off1).getHeight(), slider_Width, 1);
				
				g.setColor(new Color(CFG.COLOR_FLAG_FRAME.r, CFG.COLOR_FLAG_FRAME.g, CFG.COLOR_FLAG_FRAME.b, 0.45f));
				// The flag-frame-colored line is drawn as two halves, the right one flipped, so
				// the gradient is symmetric from both ends. The second half is right-aligned by
				// starting at slider_Width - slider_Width / 2.
				ImageManager.getImage(Images.slider_gradient).draw(g, menuPosX + menuPosX_Offset, menuPosY - 1 - ImageManager.getImage(Images.slider_gradient).getHeight(), slider_Width / 2, 1);
				ImageManager.getImage(Images.slider_gradient).draw(g, menuPosX + slider_Width - slider_Width / 2 + menuPosX_Offset, menuPosY - 1 - ImageManager.getImage(Images.slider_gradient).getHeight(), slider_Width / 2, 1, true, false);
				
				/** DRAW TITLE */
				g.setColor(Color.WHITE);
				CFG.fontMain.getData().setScale(.8f);
				// Text x is (slider_Width - text width * 0.8) / 2, which centers the scaled title.
				// The y centers it within the title band.
				CFG.drawText(g, getText(), menuPosX + (int) (slider_Width - getTextWidth() * 0.8f) / 2 + menuPosX_Offset, menuPosY + 2 - getHeight() + (int) (getHeight() - getTextHeight() * 0.8f) / 2, Color.WHITE);
				CFG.fontMain.getData().setScale(1f);
			}
		};
		
		int height;
		
		int x_Pos = CFG.GAME_WIDTH / 2 - WIDTH / 2;
		
		if (elementsList.get(elementsList.size() - 1).getPosY() + elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING + titleH > CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2)
		{
			height = Math.max(CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT - CFG.PADDING * 2 - titleH, (CFG.TEXT_HEIGHT + CFG.PADDING * 2) * 6);
		}
		else
		{
			height = elementsList.get(elementsList.size() - 1).getPosY() + elementsList.get(elementsList.size() - 1).getHeight() + CFG.PADDING;
		}
		
		// Elements only exist as menu elements after initMenu, so getMenuElement calls must come
		// after this line.
		initMenu(title, x_Pos, titleH, WIDTH, height, elementsList, true, true);
		
		updateLanguage();


		
		// Starts the turns slider at 40. Index 1 depends on the slider being the second element
		// added.
		getMenuElement(1).setCurrent(40);
		
		// ACTIVATE TIME FOR EFFECT
		Menu_InGame_OfferAlliance.lTime = System.currentTimeMillis();	
	}
	
	
	/**
	 * Send passes the target, the player's civilization and the slider's current value as the
	 * turns, refreshes the top bar for that civilization, shows a confirmation toast and hides the
	 * menu. Any other index does nothing except Cancel, which only hides.
	 */
	@Override
	protected final void actionElement(int iID)
	{
		if (iID == getMenuElementsSize() - 1)
		{
			DiplomacyManager.sendDefensivePactProposal(iOnCivID, CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID(), getMenuElement(1).getCurrent());
			CFG.menuManager.updateInGame_TOP_All(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID());

			CFG.toast.setInView(CFG.langManager.get("Sent") + "!", CFG.COLOR_TEXT_MODIFIER_POSITIVE);
			CFG.toast.setTimeInView(4500);
			
			setVisible(false);
		}
		else if (iID == getMenuElementsSize() - 2)
		{
			setVisible(false);
		}
	}
	
	@Override
	protected void updateLanguage()
	{
		
	}
	
	@Override
	protected void draw(SpriteBatch g, int menuPosX_Offset, int menuPosY_Offset, boolean menuIsRunning)
	{
		// For 200 ms after lTime, drawing is clipped to a region that grows downward.
		if (Menu_InGame_OfferAlliance.lTime + 200L >= System.currentTimeMillis())
		{
			// Opening effect: the visible area grows downwards over 200 ms
			Rectangle clipBounds = new Rectangle(getPosX() - 2, CFG.GAME_HEIGHT - getPosY(), getWidth() + 4, -(int) ((getHeight() + CFG.PADDING) * ((System.currentTimeMillis() - Menu_InGame_OfferAlliance.lTime) / 200.0f)));
			// The batch is flushed before scissors are pushed, so sprites already queued are not
			// clipped by the new rectangle. The rectangle uses bottom-up screen y (GAME_HEIGHT -
			// posY) with a negative height. At 100 ms its height is half of the menu height plus
			// padding.
			g.flush();
			ScissorStack.pushScissors(clipBounds);
			
			g.setColor(Color.WHITE);
			ImageManager.getImage(Images.new_game_top_edge).draw2(g, getPosX() - 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + menuPosY_Offset, getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + 4, getHeight() + CFG.PADDING, false, true);
			ImageManager.getImage(Images.new_game_top_edge).draw2(g, getPosX() + 2 + getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + menuPosY_Offset, ImageManager.getImage(Images.new_game_top_edge).getWidth(), getHeight() + CFG.PADDING, true, true);

			g.setColor(new Color(0, 0, 0, .45f));
			ImageManager.getImage(Images.gradient).draw(g, getPosX() + 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + menuPosY_Offset, getWidth() - 4, getHeight() / 4);
			ImageManager.getImage(Images.pix255_255_255).draw(g, getPosX() + 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + menuPosY_Offset, getWidth() - 4, 1);

			g.setColor(Color.WHITE);
			
			drawMenu(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
			
			g.setColor(Color.WHITE);

			CFG.setRender_3(true);
			
			endClip(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
		}
		else
		{
			// Once the animation time has passed, the same frame, shadow and top line are drawn,
			// then the content inside the normal clip.
			g.setColor(Color.WHITE);
			ImageManager.getImage(Images.new_game_top_edge).draw2(g, getPosX() - 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + menuPosY_Offset, getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + 4, getHeight() + CFG.PADDING, false, true);
			ImageManager.getImage(Images.new_game_top_edge).draw2(g, getPosX() + 2 + getWidth() - ImageManager.getImage(Images.new_game_top_edge).getWidth() + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.new_game_top_edge).getHeight() + menuPosY_Offset, ImageManager.getImage(Images.new_game_top_edge).getWidth(), getHeight() + CFG.PADDING, true, true);

			g.setColor(new Color(0, 0, 0, .45f));
			ImageManager.getImage(Images.gradient).draw(g, getPosX() + 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + menuPosY_Offset, getWidth() - 4, getHeight() / 4);
			ImageManager.getImage(Images.pix255_255_255).draw(g, getPosX() + 2 + menuPosX_Offset, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + menuPosY_Offset, getWidth() - 4, 1);

			g.setColor(Color.WHITE);
			
			beginClip(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
			
			drawMenu(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
			
			g.setColor(Color.WHITE);
			
			endClip(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
		}
	}
	
	@Override
	protected void drawScrollPos(SpriteBatch g, int menuPosX_Offset, int menuPosY_Offset, boolean menuIsRunning)
	{
		// The scroll position is drawn only while the menu is running.
		if (menuIsRunning)
		{
			super.drawScrollPos(g, menuPosX_Offset, menuPosY_Offset, menuIsRunning);
		}
	}
	
	/**
	 * Half the inner width. The element overrides call this on every layout query, so their sizes
	 * follow the menu width.
	 */
	protected final int getElementW()
	{
		return getW() / 2;
	}
	
	/**
	 * Inner width: the menu width minus the 2 pixels that the frame draws on each side.
	 */
	protected final int getW()
	{
		return getWidth() - 4;
	}
	
	@Override
	protected void setVisible(boolean val)
	{
		// Hiding also hides every element individually. Showing the menu again does not make the
		// elements visible here.
		super.setVisible(val);
		
		if (!val)
		{
			for (int i = 0; i < getMenuElementsSize(); i++)
			{
				getMenuElement(i).setVisible(false);
			}
		}
	}
}
