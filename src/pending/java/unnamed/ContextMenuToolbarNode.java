/*
 * Modifier node that works out a bounding rectangle for a context-menu toolbar and publishes
 * itself through a shared handler state. onAttach stores this node and the Attached state in the
 * handler, and onDetach sets Detached and clears the node reference. resolveRect calls computeRect
 * only while attached and remembers the last non-null result, so a detached node or a null
 * computation falls back to that cached rectangle.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class ContextMenuToolbarNode extends BaseModifierNode implements NodeMarker, SelectionStateSource {

    public Function1 computeRect;
    public final DerivedState rectState;
    public BoundsRect cachedRect;
    public androidx.compose.foundation.text.contextmenu.modifier.c handlerState;
    public Function1 onShowMenu;
    public Function1 onHideMenu;
    public Job job;

    public ContextMenuToolbarNode(androidx.compose.foundation.text.contextmenu.modifier.c handlerState, Function1 onShowMenu, Function1 onHideMenu, Function1 computeRect) {
        this.handlerState = handlerState;
        this.onShowMenu = onShowMenu;
        this.onHideMenu = onHideMenu;
        this.computeRect = computeRect;
        // Built once per node. getSelectionState reads this derived state's current value on each
        // call.
        this.rectState = androidx.compose.runtime.f.e(new CaseDispatcher(this, 27));
        // Starting at ZERO gives resolveRect a value to return before any successful computation.
        this.cachedRect = BoundsRect.ZERO;
    }

    @Override
    public final SelectionState getSelectionState() {
        return (SelectionState) this.rectState.getValue();
    }

    @Override
    public final void onAttach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handlerState = this.handlerState;
        handlerState.b = ToolbarHandlerState.Attached;
        // The handler's node reference points at this node only between onAttach and onDetach.
        handlerState.a = this;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handlerState = this.handlerState;
        handlerState.b = ToolbarHandlerState.Detached;
        handlerState.a = null;
    }

    @Override
    public final long getPackedCenter(VectorNode coordinates) {
        // The center comes from resolveRect, so it follows the same attach check and cache
        // fallback.
        return this.resolveRect(coordinates).getCenter();
    }

    @Override
    public final BoundsRect resolveRect(VectorNode coordinates) {
        // While detached, computeRect is never invoked and the cache stays unchanged.
        if (!this.isAttached) return this.cachedRect;
        BoundsRect calculatedRect = (BoundsRect) this.computeRect.invoke(coordinates);
        if (calculatedRect != null) {
            this.cachedRect = calculatedRect;
            return calculatedRect;
        }
        return this.cachedRect;
    }
}
