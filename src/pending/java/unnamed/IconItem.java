/*
 * Wraps a single Icon as a value: equality compares the icons by reference, the hash is the icon's
 * own hash, and toString gives "Icon(icon=...)".
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

public final class IconItem extends AppUtils {
    public final Icon icon;

    public IconItem(Icon icon) {
        this.icon = icon;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IconItem) && this.icon == ((IconItem) obj).icon;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException if icon is null.
        return this.icon.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Icon(icon=" + this.icon + ")";
    }
}
