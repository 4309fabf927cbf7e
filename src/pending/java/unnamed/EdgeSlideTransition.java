/*
 * Slides a child view off one edge of its parent, chosen by edge. Edge 0 moves it down by its
 * height plus bottom margin, and edge 1 moves it left by its width plus left margin. Any other
 * value moves it right by its width plus right margin. getChildMarginOffset supplies the distance
 * that createChildAnimator then animates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideTransition extends ComposableWidgets {
    public final int edge;

    public EdgeSlideTransition(int edge) {
        this.edge = edge;
    }

    /**
     * Edge 0 with a 120 px tall view and an 8 px bottom margin gives 128, which
     * createChildAnimator turns into translationY(128).
     */
    @Override // unnamed.ComposableWidgets
    public final int getChildMarginOffset(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    /**
     * Maps edge 0 to 1, edge 1 to 2 and every other edge to 0.
     */
    @Override // unnamed.ComposableWidgets
    public final int getItemCountHint() {
        switch (this.edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override // unnamed.ComposableWidgets
    public final ViewPropertyAnimator createChildAnimator(int offset, View view) {
        switch (this.edge) {
            case 0:
                return view.animate().translationY(offset);
            case 1:
                return view.animate().translationX(-offset);
            default:
                return view.animate().translationX(offset);
        }
    }
}
