/*
 * Lazily creates one shared FontHolder owning a FontCache, using double-checked locking on the
 * class so concurrent callers get the same instance.
 */
package ui.font;

import androidx.fragment.app.w_2;

public final class FontHolder extends w_2 {
	public final FontCache fonts;
	public static volatile FontHolder instance;

	public FontHolder() {
		fonts = new FontCache();
	}

	public static FontHolder getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (FontHolder.class) {
			if (instance == null) {
				instance = new FontHolder();
			}
		}
		return instance;
	}
}
