/*
 * Supplies context-menu data anchored to a placed layout element. calculateAnchorOffset combines
 * the caller's layout coordinates with the anchor's stored coordinates and the fixed offset.
 * getAnchorPosition passes that result, along with 0L, to CommonUtils.toRect. Both methods require
 * the anchor to have been placed, meaning its coordinates are non-null.
 */
package unnamed;

public final class ContextMenuPopupProvider
implements ContextMenuDataSource {
    public final ContextMenuAnchorState anchor;
    public final long offset;

    public ContextMenuPopupProvider(ContextMenuAnchorState anchorState, long l) {
        this.anchor = anchorState;
        this.offset = l;
    }

    @Override
    public final EditMenuItems getMenuState() {
        return androidx.compose.foundation.text.contextmenu.modifier.b.a(this.anchor);
    }

    @Override
    public final long calculateAnchorOffset(VectorNode layoutCoordinates) {
        // The coordinates live in mutable state, so they are read at call time and reflect the
        // anchor's latest placement.
        VectorNode anchorCoordinates = (VectorNode) ((MutableState2) this.anchor.anchorCoordinates).getValue();
        if (anchorCoordinates != null) {
            return layoutCoordinates.combine(anchorCoordinates, this.offset);
        }
        // Asking for a position before the anchor is placed ends in Preconditions5.fail with this
        // message. The return of 0L that follows exists only to satisfy Java's flow rules.
        Preconditions5.fail("Tried to open context menu before the anchor was placed.");
        ResponseHandler.unreachable();
        return 0L;
    }

    @Override
    public final PayloadData getAnchorPosition(VectorNode layoutCoordinates) {
        return CommonUtils.toRect(this.calculateAnchorOffset(layoutCoordinates), 0L);
    }
}
