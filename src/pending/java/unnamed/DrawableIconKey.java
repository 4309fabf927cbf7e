/*
 * An icon source keyed by an integer resource id. Equality and hashing use only that id.
 */
package unnamed;

public final class DrawableIconKey implements IconSource {
    public final int iconRes;

    public DrawableIconKey(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DrawableIconKey)) {
                return false;
            }

            if(this.iconRes != ((DrawableIconKey)other).iconRes) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 5 hashes to 5.
        return Integer.hashCode(this.iconRes);
    }

    @Override
    public final String toString() {
        // Passes the id, the "Drawable(iconRes=" prefix and a closing parenthesis to
        // LabelFormatHelpers.wrapValue.
        return LabelFormatHelpers.wrapValue(this.iconRes, "Drawable(iconRes=", ")");
    }
}
