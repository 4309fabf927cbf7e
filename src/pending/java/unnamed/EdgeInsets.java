/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets. Every
 * factory goes through of, which returns the shared EMPTY instance for all-zero input; equals
 * still compares values, so non-empty insets can't be told apart by identity.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Sides combine one by one: max of (1,5,0,0) and (3,2,0,0) gives (3,5,0,0), and min gives
     * (1,2,0,0).
     */
    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets min(EdgeInsets first, EdgeInsets second) {
        return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromPlatform(Insets insets) {
        // The bottom side is read through ResponseHandler.bottomInset, while the other three sides
        // come straight from the fields.
        return of(insets.left, insets.top, insets.right, ResponseHandler.bottomInset(insets));
    }

    public final Insets toPlatform() {
        int right = this.right;
        int bottom = this.bottom;
        return ApiHelpers.createInsets(this.left, this.top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only instances of exactly this class compare equal.
        if (o != null && EdgeInsets.class == o.getClass()) {
            EdgeInsets that = (EdgeInsets) o;
            if (this.bottom != that.bottom) {
                return false;
            }
            if (this.left != that.left) {
                return false;
            }
            if (this.right != that.right) {
                return false;
            }
            return this.top == that.top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sides mix with 31 in left, top, right, bottom order: (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return StringBuilders2.appendIntChar(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, '}');
    }
}
