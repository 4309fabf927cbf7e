/*
 * Node whose update work is picked by kind: kind 0 observes reads through an ElevationReadBlock,
 * and any other kind through an OutlineReadBlock, each built with this node. requestUpdate and
 * refresh do the same thing, so either entry point registers the same observation again. Shape,
 * clip, elevation and brush are fixed at construction, while layoutCache can change.
 */
package unnamed;

public final class SizedPainterNode extends BaseNode implements NodeMarker, ReadObserverNode {
    public LayoutCache layoutCache;
    public final int kind;
    public final TimeSource2 brush;
    public final boolean clip;
    public final float elevation;
    public final SharedEventFlow shape;

    public SizedPainterNode(SharedEventFlow shape, boolean clip, float elevation, TimeSource2 brush, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.clip = clip;
        this.elevation = elevation;
        this.brush = brush;
    }

    @Override
    public final void requestUpdate() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ComposeHelpers2.observeReads(this, new ElevationReadBlock(this, 0));
                return;
            default:
                ComposeHelpers2.observeReads(this, new OutlineReadBlock(this, 0));
                return;
        }
    }

    @Override
    public final void refresh() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ComposeHelpers2.observeReads(this, new ElevationReadBlock(this, 0));
                return;
            default:
                ComposeHelpers2.observeReads(this, new OutlineReadBlock(this, 0));
                return;
        }
    }
}
