/*
 * Menu route value with no state: every PhoneMenuItem equals every other, all share one fixed hash
 * code, and toString gives PhoneMenu.
 */
package unnamed;

public final class PhoneMenuItem extends MenuRoute {
    public static final PhoneMenuItem PHONE_MENU = new PhoneMenuItem();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof PhoneMenuItem) ? false : true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -5044684;
    }

    @Override
    public final String toString() {
        return "PhoneMenu";
    }
}
