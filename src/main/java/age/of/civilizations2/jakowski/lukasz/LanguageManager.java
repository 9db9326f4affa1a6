/*
 * The game's texts, from the English bundle game/languages/Bundle.properties.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

class LanguageManager {
	/**
	 * Built as a field initializer when loadGame creates CFG.langManager; it reads through
	 * Gdx.files, so it needs the application to be running. bundle.get throws for a key the bundle
	 * lacks.
	 */
	private final I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("game/languages/Bundle"), Locale.ENGLISH);

	protected final String get(String sKey) {
		return bundle.get(sKey);
	}
}
