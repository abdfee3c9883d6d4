package app.compat;

import java.util.Locale;

/**
 * A list of locales seen through the members LocaleListWrapper gives; getLocaleList returns the platform list it wraps.
 */
public interface LocaleListView {
    Locale get(int i);

    String getLanguageTags();

    Object getLocaleList();

    boolean isEmpty();

    int size();
}
