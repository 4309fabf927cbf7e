/*
 * Dependency-graph run for a MatchParentWidget that sits at a margin or a ratio inside its parent.
 * d() links node h to one of the parent's run nodes along the widget's orientation. a() derives
 * h's value from a ratio once h is ready, e() copies the resolved value into the widget's x or y,
 * and f() calls h.c(). linkTo wires h and another node in both directions.
 */
package unnamed;

public final class MatchParentAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.f {
    public MatchParentAnalyzer(DrawableNode drawableNodeValue) {
        super(drawableNodeValue);
    }

    @Override
    public final void a(LayoutDependency dependency) {
        androidx.constraintlayout.core.widgets.analyzer.a baseline = h;
        int measuredHeight;
        // Returns unless h.c is set and h.j is clear. Otherwise it multiplies g of the first node
        // in h.l by the widget's ratio and rounds by adding 0.5 and truncating, so g 301 with
        // ratio 0.5 gives 151.
        if (!baseline.c || baseline.j) {
            return;
        } else {
            measuredHeight = (int) (((androidx.constraintlayout.core.widgets.analyzer.a) baseline.l.get(0)).g * ((MatchParentWidget) b).ratio + 0.5f);
        }
        baseline.d(measuredHeight);
    }

    @Override
    public final void d() {
        DrawableNode widget = b;
        int startMargin = ((MatchParentWidget) widget).startMargin;
        int endMargin = ((MatchParentWidget) widget).endMargin;
        int mMatchParentOrientation = ((MatchParentWidget) widget).orientation;
        androidx.constraintlayout.core.widgets.analyzer.a baseline = h;
        // Orientation 1 hangs h on the parent's horizontal run, and e() then sets x; any other
        // value uses the vertical run and sets y.
        if (mMatchParentOrientation == 1) {
            // -1 marks an unset margin. A start margin offsets h from the parent's h node by
            // +startMargin, and an end margin offsets it from the i node by -endMargin. With
            // neither set, h attaches to i with h.b set to true.
            if (startMargin != -1) {
                baseline.l.add(widget.parent.horizontalRun.h);
                b.parent.horizontalRun.h.k.add(baseline);
                baseline.f = startMargin;
            } else if (endMargin != -1) {
                baseline.l.add(widget.parent.horizontalRun.i);
                b.parent.horizontalRun.i.k.add(baseline);
                baseline.f = -endMargin;
            } else {
                baseline.b = true;
                baseline.l.add(widget.parent.horizontalRun.i);
                b.parent.horizontalRun.i.k.add(baseline);
            }
            linkTo(b.horizontalRun.h);
            linkTo(b.horizontalRun.i);
            return;
        }
        if (startMargin != -1) {
            baseline.l.add(widget.parent.verticalRun.h);
            b.parent.verticalRun.h.k.add(baseline);
            baseline.f = startMargin;
        } else if (endMargin != -1) {
            baseline.l.add(widget.parent.verticalRun.i);
            b.parent.verticalRun.i.k.add(baseline);
            baseline.f = -endMargin;
        } else {
            baseline.b = true;
            baseline.l.add(widget.parent.verticalRun.i);
            b.parent.verticalRun.i.k.add(baseline);
        }
        linkTo(b.verticalRun.h);
        linkTo(b.verticalRun.i);
    }

    @Override
    public final void e() {
        DrawableNode widget = b;
        if (((MatchParentWidget) widget).orientation == 1) {
            widget.x = h.g;
        } else {
            widget.y = h.g;
        }
    }

    @Override
    public final void f() {
        h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Adds other to h.k and h to other.l, so each node records the other.
     */
    public final void linkTo(androidx.constraintlayout.core.widgets.analyzer.a other) {
        androidx.constraintlayout.core.widgets.analyzer.a baseline = h;
        baseline.k.add(other);
        other.l.add(baseline);
    }
}
