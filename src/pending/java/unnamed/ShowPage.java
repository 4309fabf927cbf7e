/*
 * Carries a page index as a PagerEvent value: two instances are equal exactly when their indices
 * match, the hash follows the index, and new ShowPage(2) prints as ShowPage(index=2).
 */
package unnamed;

public final class ShowPage implements PagerEvent {
    public final int index;

    public ShowPage(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowPage)) return false;
        ShowPage that = (ShowPage) other;
        return index == that.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        return "ShowPage(index=" + index + ")";
    }
}
