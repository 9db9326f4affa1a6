/*
 * Builds a scrollable list of the non-aggression pacts held by the civ chosen in
 * CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID, with one row per partner civ holding a duration
 * slider and a remove button. The constructor and updateNonAggressionPact both walk civ ids from 1
 * upward and count only partners whose pact value is above zero, so row k always means the k-th
 * such partner. actionElement turns a clicked element index back into that row and writes the new
 * value into CFG.game. Removing a pact also rebuilds the whole menu through the menu manager,
 * because the row list then shrinks.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

class Menu_ManageDiplomacy_Pacts_List extends SliderMenu{

    protected Menu_ManageDiplomacy_Pacts_List() {
        final int width = CFG.CIV_INFO_MENU_WIDTH + CFG.CIV_INFO_MENU_WIDTH/4;
        final int height_max = CFG.BUTTON_HEIGHT;
        final List<MenuElement> buttons = new ArrayList<>();

        // With no civ selected (id 0 or less) the list stays empty and the menu shows only its
        // title.
        if(CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID > 0) {
            int index = 0;
            // Civ id 0 is never listed, since the scan starts at 1.
            for (int id = 1; id < CFG.game.getCivsSize(); id++)
                if (id != CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID) {
                    if (CFG.game.getCivNonAggressionPact(id, CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID) > 0) {
                        // Each row adds two elements, the slider first and the remove button
                        // second, so row k sits at element indices 2k and 2k+1; actionElement
                        // depends on this order. The slider starts at the current pact value and
                        // ranges from 1 to 100. It is one padding lower and two paddings shorter
                        // than the row, which centres it vertically. Its width leaves room for the
                        // remove button, which is BUTTON_HEIGHT*3/4 wide.
                        buttons.add(new Slider_Pact(id, CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID, CFG.PADDING, CFG.PADDING * (index + 1) + CFG.BUTTON_HEIGHT * index + CFG.PADDING,
                                width - CFG.BUTTON_HEIGHT * 3 / 4 - CFG.PADDING * 2, CFG.BUTTON_HEIGHT - CFG.PADDING * 2, 1, 100, CFG.game.getCivNonAggressionPact(id, CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID)));
                        buttons.add(new Button_Menu_Remove(width - CFG.BUTTON_HEIGHT * 3 / 4 - CFG.PADDING, CFG.PADDING * (index + 1) + CFG.BUTTON_HEIGHT * index, CFG.BUTTON_HEIGHT * 3 / 4, CFG.BUTTON_HEIGHT, true) {
                            @Override
                            protected void buildElementHover() {
                                final List<MenuElement_Hover_v2_Element2> list = new ArrayList<>();
                                final List<MenuElement_Hover_v2_Element_Type> data = new ArrayList<>();
                                data.add(new MenuElement_Hover_v2_Element_Type_Text(CFG.langManager.get("Delete"), CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE));
                                list.add(new MenuElement_Hover_v2_Element2(data));
                                data.clear();
                                menuElementHover = new MenuElement_Hover_v2(list);
                            }
                        });
                        index++;
                    }
                }
        }
        // There is one row per slider/button pair, so the row count is buttons.size()/2; three
        // pacts give six elements and a height of (PADDING+BUTTON_HEIGHT)*3+PADDING. The height is
        // capped so the menu fits below its top offset and above the bottom of the screen.
        final int height_actual = Math.min (  (CFG.PADDING + height_max) * (buttons.size() / 2) + CFG.PADDING , CFG.GAME_HEIGHT - (CFG.BUTTON_HEIGHT*2 + CFG.PADDING*4 + CFG.PADDING*2 + CFG.BUTTON_HEIGHT *3/4) - CFG.BUTTON_HEIGHT - CFG.PADDING*2);

        initMenu(  new SliderMenuTitle(null, CFG.BUTTON_HEIGHT *3/4, false, false) {

            @Override
            protected void draw(SpriteBatch batch, int startX, int menuX, int menuY, int width, boolean showHover){
                ImageManager.getImage(Images.new_game_top_edge_title).draw2(batch, Menu_ManageDiplomacy_Pacts_List.this.getPosX()+startX, Menu_ManageDiplomacy_Pacts_List.this.getPosY() - ImageManager.getImage(Images.new_game_top_edge_title).getHeight() - getHeight(), Menu_ManageDiplomacy_Pacts_List.this.getWidth() +2, getHeight(), true, false);
                batch.setColor(new Color(0.011f, 0.014f, 0.019f, 0.25f));
                ImageManager.getImage(Images.gradient).draw(batch, Menu_ManageDiplomacy_Pacts_List.this.getPosX()+startX, Menu_ManageDiplomacy_Pacts_List.this.getPosY() - ImageManager.getImage(Images.gradient).getHeight() - getHeight() *3/4, Menu_ManageDiplomacy_Pacts_List.this.getWidth(), getHeight() *3/4, false, true);

                batch.setColor(new Color(0.451f, 0.329f, 0.110f, 1));
                ImageManager.getImage(Images.pix255_255_255).draw(batch, Menu_ManageDiplomacy_Pacts_List.this.getPosX()+startX, Menu_ManageDiplomacy_Pacts_List.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight(), Menu_ManageDiplomacy_Pacts_List.this.getWidth());

                batch.setColor(new Color(CFG.COLOR_FLAG_FRAME.r, CFG.COLOR_FLAG_FRAME.g, CFG.COLOR_FLAG_FRAME.b, 0.4f));
                ImageManager.getImage(Images.line_32_off1).draw(batch, Menu_ManageDiplomacy_Pacts_List.this.getPosX()+startX, Menu_ManageDiplomacy_Pacts_List.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.line_32_off1).getHeight(), Menu_ManageDiplomacy_Pacts_List.this.getWidth(), 1);

                batch.setColor(Color.WHITE);
                // If the selected civ id is out of range, getCiv throws IndexOutOfBoundsException;
                // the flag is then skipped and the title text is still drawn.
                try {
                    CFG.game.getCiv(CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID).getFlag().draw(batch,  menuX + CFG.PADDING * 2  + startX,  menuY - getHeight() + getHeight()/2  + 1 - CFG.CIV_FLAG_HEIGHT/2 - CFG.game.getCiv(CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID).getFlag().getHeight(), CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT );
                    ImageManager.getImage(Images.flag_rect).draw(batch, menuX + CFG.PADDING * 2  + startX, menuY - getHeight() + getHeight()/2 + 1 - CFG.CIV_FLAG_HEIGHT/2 - ImageManager.getImage(Images.flag_rect).getHeight());
                }catch(IndexOutOfBoundsException e){}

                // The font scale is shared, so it is reset to 1 after drawing the title; otherwise
                // later text would also be drawn at 0.75.
                CFG.fontMain.getData().setScale(0.75f);
                CFG.drawText(batch, getText(), width/2 + menuX - (int)(getTextWidth() *0.75f/2) + startX, menuY - getHeight() + getHeight()/2 +1 - (int)(getTextHeight() *0.75f/2), CFG.COLOR_TEXT_MODIFIER_NEUTRAL);
                CFG.fontMain.getData().setScale(1f);
            }

        }, 0, CFG.BUTTON_HEIGHT*2 + CFG.PADDING * 4 + CFG.PADDING*2 + CFG.BUTTON_HEIGHT *3/4, width, height_actual, buttons, false, true);
        // Called after initMenu, because getTitle() only returns the title once initMenu has set
        // it.
        updateLanguage();

    }

    /**
     * Repeats the constructor's scan to find the element-th partner and writes alliance_duration
     * to it, stopping at the first match. If there is no such partner, nothing changes. A duration
     * of 0 removes the partner from later scans.
     */
    private final void updateNonAggressionPact(int element, int alliance_duration) {
        if(CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID > 0) {
            int index = 0;
            for (int id = 1; id < CFG.game.getCivsSize(); id++)
                if (id != CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID) {
                    if (CFG.game.getCivNonAggressionPact(id, CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID) > 0) {
                        if (index == element) {
                            CFG.game.setCivNonAggressionPact(id, CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID, alliance_duration);
                            break;
                        }
                        index++;
                    }
                }
        }
    }

    @Override
    protected void actionElement(final int index) {
        // Even indices are sliders and odd indices are remove buttons. index/2 gives the row for
        // both; for example, element 5 is the remove button of row 2.
        if(index %2 == 0) {
            updateNonAggressionPact(index / 2, getMenuElement(index).getCurrent());
        }else if(index %2 == 1) {
            updateNonAggressionPact(index / 2, 0);
            // Setting the pact to 0 drops this partner from the scan, so the rows below it move up
            // one place. The menu is rebuilt so element indices match partners again.
            CFG.menuManager.rebuildManageDiplomacy_Pacts_List();
        }


    }

    @Override
    protected void draw(SpriteBatch batch, int startX, int startY, boolean showHover) {
        // The top edge is drawn before super.draw so the list contents appear over it. The borders
        // and the shadow line are drawn after, on top of the contents.
        ImageManager.getImage(Images.new_game_top_edge_line).draw2(batch, getPosX()+startX, getPosY() - ImageManager.getImage(Images.new_game_top_edge_line).getHeight() + startY, getWidth() +2, getHeight(), true, true);
        super.draw(batch, startX, startY, showHover);
        batch.setColor(CFG.COLOR_CREATE_NEW_GAME_BOX_PLAYERS);
        ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX()+startX, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + getHeight(), getWidth());
        batch.setColor(new Color(CFG.COLOR_FLAG_FRAME.r, CFG.COLOR_FLAG_FRAME.g, CFG.COLOR_FLAG_FRAME.b, 0.4f));
        ImageManager.getImage(Images.line_32_off1).draw(batch, getPosX()+startX, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.line_32_off1).getHeight() + getHeight(), getWidth(), 1);

        batch.setColor(new Color(0, 0, 0, 0.5f));
        ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX()+startX, getPosY() + getHeight(), getWidth() + 2);

        // The batch colour is reset to white so later drawing is not tinted by the shadow colour.
        batch.setColor(Color.WHITE);

    }

    @Override
    protected void drawScrollPos(SpriteBatch batch, int startX, int startY, boolean showHover) {
        // The scroll position indicator is drawn only while hover is shown.
        if(showHover) {
            super.drawScrollPos(batch, startX, startY, showHover);
        }
    }

    @Override
    protected void updateLanguage(){
        getTitle().setText(CFG.langManager.get("NonAggressionPacts"));
    }
}
