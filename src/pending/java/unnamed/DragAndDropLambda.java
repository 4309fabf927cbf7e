/*
 * Holds every argument of a draggable-item composable so it can be rerun later as a Function2 of
 * composer and changed flags. invoke passes the stored arguments, unchanged, to
 * Logger6.DraggableItem. These are the scope, state, key, payload, the three enable switches, the
 * item list, the provider, the axis, the drag and drop callbacks, the target layouts and the
 * content.
 */
package unnamed;

import com.mohamedrejeb.compose.dnd.drag.DragAxis;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragAndDropLambda implements Function2 {
    public final ComposeModifier scope;
    public final DragAndDropHolder state;
    public final Object key;
    public final DragPayload modifier;

    public final boolean enabled;
    public final boolean dragEnabled;
    public final boolean dropEnabled;
    public final List items;

    public final TypedDelegate2 itemProvider;
    public final DragAxis dragAxis;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final Function1 onDrop;
    public final LayoutFactory dropTarget;
    public final LayoutFactory dragTarget;
    public final androidx.compose.runtime.internal.a content;

    /**
     * Each field is final and set once here, so every invoke replays exactly the same arguments;
     * only the composer differs between calls.
     */
    public DragAndDropLambda(ComposeModifier scope, DragAndDropHolder state, Object key, DragPayload modifier, boolean enabled, boolean dragEnabled, boolean dropEnabled, List items, TypedDelegate2 itemProvider, DragAxis dragAxis, Function1 onDragStart, Function1 onDragEnd, Function1 onDrop, LayoutFactory dropTarget, LayoutFactory dragTarget, androidx.compose.runtime.internal.a content, int i) {
        this.scope = scope;
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.dragEnabled = dragEnabled;
        this.dropEnabled = dropEnabled;
        this.items = items;
        this.itemProvider = itemProvider;
        this.dragAxis = dragAxis;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrop = onDrop;
        this.dropTarget = dropTarget;
        this.dragTarget = dragTarget;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zo7 composer = (zo7) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeHelpers2.mixBits(1572865);
        // The argument order must match DraggableItem's parameter list exactly, with the composer
        // and mask last.
        Logger6.DraggableItem(this.scope, this.state, this.key, this.modifier, this.enabled, this.dragEnabled, this.dropEnabled, this.items, this.itemProvider, this.dragAxis, this.onDragStart, this.onDragEnd, this.onDrop, this.dropTarget, this.dragTarget, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
