/*
 * Wraps an Android LocaleList as a value: equals, hashCode and toString all delegate to the
 * wrapped list, so two holders are equal exactly when their lists are.
 */
package unnamed;

import android.os.LocaleList;

public final class   LocaleListHolder {
    public final LocaleList   localeList;
        
    public   LocaleListHolder(LocaleList   ll) {
        localeList = ll;
    }

    @Override
    public final boolean   equals(Object   other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof LocaleListHolder)) {
            return false;
        }
        final var   otherList = ((LocaleListHolder) other).localeList;
        return localeList.equals(otherList);
    }

    @Override
    public final int   hashCode() {
        return localeList.hashCode();
    }
        
    @Override public final String   toString() {
        return localeList.toString();
    }

}
