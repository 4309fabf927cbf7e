/*
 * Answers layout-geometry questions for a RecyclerView layout manager along one axis chosen by
 * mode: 0 uses the horizontal axis (left and right margins and padding, the k0 extent), and every
 * other value uses the vertical axis (top and bottom, the l0 extent). Each method switches on mode
 * and reads the layout manager held in the inherited field b; q and p also fill the Rect held in
 * c. Method pairs swap between modes: f in one mode uses the formula e uses in the other, and k
 * and l likewise exchange Z and j0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class HorizontalOrientationHelper extends zq6 {
    /**
     * Fixed at construction with no range check, so any nonzero value behaves as the vertical
     * axis.
     */
    public final int mode;

    public HorizontalOrientationHelper(androidx.recyclerview.widget.f layoutManager, int i) {
        super(layoutManager);
        this.mode = i;
    }

    /**
     * Cross-axis size, the measured value plus both margins of the other axis: in mode 0, M(view)
     * of 40 with top and bottom margins 4 and 6 gives 50.
     */
    @Override // unnamed.zq6
    public final int f(View view) {
        switch (this.mode) {
            case 0:
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                layoutManager.getClass();
                return androidx.recyclerview.widget.f.M(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                RecyclerLayoutParams layoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                layoutManager2.getClass();
                return androidx.recyclerview.widget.f.N(view) + layoutParams2.leftMargin + layoutParams2.rightMargin;
        }
    }

    /**
     * Start edge on the main axis minus its leading margin: in mode 0, L(view) of 100 with left
     * margin 8 gives 92.
     */
    @Override // unnamed.zq6
    public final int g(View view) {
        switch (this.mode) {
            case 0:
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                layoutManager.getClass();
                return androidx.recyclerview.widget.f.L(view) - layoutParams.leftMargin;
            default:
                RecyclerLayoutParams layoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                layoutManager2.getClass();
                return androidx.recyclerview.widget.f.P(view) - layoutParams2.topMargin;
        }
    }

    /**
     * U writes into the shared Rect c, so its contents are valid only until the next q or p call;
     * q returns the leading edge of that rect.
     */
    @Override // unnamed.zq6
    public final int q(View view) {
        switch (this.mode) {
            case 0:
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                Rect rect = (Rect) this.c;
                layoutManager.U(rect, view);
                return rect.left;
            default:
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                Rect rect2 = (Rect) this.c;
                layoutManager2.U(rect2, view);
                return rect2.top;
        }
    }

    /**
     * Same fill of the shared rect as q, but returning the trailing edge: right in mode 0, bottom
     * otherwise.
     */
    @Override // unnamed.zq6
    public final int p(View view) {
        switch (this.mode) {
            case 0:
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                Rect rect = (Rect) this.c;
                layoutManager.U(rect, view);
                return rect.right;
            default:
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                Rect rect2 = (Rect) this.c;
                layoutManager2.U(rect2, view);
                return rect2.bottom;
        }
    }

    /**
     * End edge plus its trailing margin: in mode 0, O(view) of 300 with right margin 8 gives 308.
     */
    @Override // unnamed.zq6
    public final int d(View view) {
        switch (this.mode) {
            case 0:
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                layoutManager.getClass();
                return androidx.recyclerview.widget.f.O(view) + layoutParams.rightMargin;
            default:
                RecyclerLayoutParams layoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                layoutManager2.getClass();
                return androidx.recyclerview.widget.f.J(view) + layoutParams2.bottomMargin;
        }
    }

    /**
     * Extent minus end padding, the last usable coordinate: with k0 of 1080 and right padding 48,
     * mode 0 gives 1032.
     */
    @Override // unnamed.zq6
    public final int i() {
        switch (this.mode) {
            case 0:
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                return layoutManager.k0 - layoutManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                return layoutManager2.l0 - layoutManager2.getPaddingBottom();
        }
    }

    /**
     * Z in mode 0 and j0 otherwise; l returns the opposite field, so the two never read the same
     * one.
     */
    @Override // unnamed.zq6
    public final int k() {
        switch (this.mode) {
            case 0:
                return ((androidx.recyclerview.widget.f) this.b).Z;
            default:
                return ((androidx.recyclerview.widget.f) this.b).j0;
        }
    }

    @Override // unnamed.zq6
    public final int l() {
        switch (this.mode) {
            case 0:
                return ((androidx.recyclerview.widget.f) this.b).j0;
            default:
                return ((androidx.recyclerview.widget.f) this.b).Z;
        }
    }

    /**
     * Leading padding of the axis: left in mode 0, top otherwise.
     */
    @Override // unnamed.zq6
    public final int m() {
        switch (this.mode) {
            case 0:
                return ((androidx.recyclerview.widget.f) this.b).getPaddingLeft();
            default:
                return ((androidx.recyclerview.widget.f) this.b).getPaddingTop();
        }
    }

    /**
     * Moves children by the given amount through the layout manager's call for this axis; the
     * value is passed on unchanged.
     */
    @Override // unnamed.zq6
    public final void r(int i) {
        switch (this.mode) {
            case 0:
                ((androidx.recyclerview.widget.f) this.b).Z(i);
                return;
            default:
                ((androidx.recyclerview.widget.f) this.b).a0(i);
                return;
        }
    }

    /**
     * Raw extent with padding included, so h minus m minus j equals n.
     */
    @Override // unnamed.zq6
    public final int h() {
        switch (this.mode) {
            case 0:
                return ((androidx.recyclerview.widget.f) this.b).k0;
            default:
                return ((androidx.recyclerview.widget.f) this.b).l0;
        }
    }

    /**
     * Trailing padding: right in mode 0, bottom otherwise.
     */
    @Override // unnamed.zq6
    public final int j() {
        switch (this.mode) {
            case 0:
                return ((androidx.recyclerview.widget.f) this.b).getPaddingRight();
            default:
                return ((androidx.recyclerview.widget.f) this.b).getPaddingBottom();
        }
    }

    /**
     * Main-axis size with both margins of that axis; f is its cross-axis counterpart.
     */
    @Override // unnamed.zq6
    public final int e(View view) {
        switch (this.mode) {
            case 0:
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                layoutManager.getClass();
                return androidx.recyclerview.widget.f.N(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            default:
                RecyclerLayoutParams layoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                layoutManager2.getClass();
                return androidx.recyclerview.widget.f.M(view) + layoutParams2.topMargin + layoutParams2.bottomMargin;
        }
    }

    /**
     * Space between the paddings: with k0 of 1080, left padding 32 and right padding 48, mode 0
     * yields 1000.
     */
    @Override // unnamed.zq6
    public final int n() {
        switch (this.mode) {
            case 0:
                androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) this.b;
                return (layoutManager.k0 - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.f layoutManager2 = (androidx.recyclerview.widget.f) this.b;
                return (layoutManager2.l0 - layoutManager2.getPaddingTop()) - layoutManager2.getPaddingBottom();
        }
    }
}
