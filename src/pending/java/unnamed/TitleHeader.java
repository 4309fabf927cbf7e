/*
 * A settings item identified only by a title resource id. equals and hashCode use titleRes alone,
 * and toString wraps the id in "Header(titleRes=" and ")".
 */
package unnamed;

public final class TitleHeader extends SettingsItem {
    public final int titleRes;

    public TitleHeader(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleHeader)) return false;
        TitleHeader header = (TitleHeader) other;
        return titleRes == header.titleRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(titleRes);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(titleRes, "Header(titleRes=", ")");
    }
}
