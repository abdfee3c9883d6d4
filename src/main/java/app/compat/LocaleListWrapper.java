/*
 * Adapts an android.os.LocaleList to the LocaleListView interface by forwarding each query to the
 * wrapped list. The constructor casts its Object argument to LocaleList, so any other type fails
 * there with ClassCastException. equals casts its argument to LocaleListView and compares that
 * view's getLocaleList with the wrapped list through Objects.equals.
 */
package app.compat;

import java.util.Objects;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListView {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return Objects.equals(((LocaleListView) obj).getLocaleList(), this.localeList);
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final String getLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
