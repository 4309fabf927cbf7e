package unnamed;

import com.mohamedrejeb.compose.dnd.drag.DragAxis;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes a.a with every captured argument, the composer and two flag words.
 * Both kind branches do the same thing.
 */
public final class DraggableContentLambda implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final Object data;
    public final DragSource dragSource;
    public final com.mohamedrejeb.compose.dnd.d dndController;
    public final boolean enabled;
    public final boolean dropEnabled;
    public final boolean lockAxis;
    public final List items;
    public final TypedDelegate2 dropTarget;
    public final DragAxis axis;
    public final LayoutFactory startOffset;
    public final LayoutFactory endOffset;
    public final Function2 content;
    public final boolean clipToBounds;
    public final Function1 onDrop;
    public final androidx.compose.runtime.internal.a composable;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument list, apart from the composer and flags, must stay in the exact order that a.a
     * expects, since invoke forwards the fields positionally.
     */
    public DraggableContentLambda(ComposeModifier modifier, Object data, DragSource dragSource,
                                  com.mohamedrejeb.compose.dnd.d dndController, boolean enabled,
                                  boolean dropEnabled, boolean lockAxis, List items,
                                  TypedDelegate2 dropTarget, DragAxis axis,
                                  LayoutFactory startOffset, LayoutFactory endOffset,
                                  Function2 content, boolean clipToBounds,
                                  Function1 onDrop, androidx.compose.runtime.internal.a composable,
                                  int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.dragSource = dragSource;
        this.dndController = dndController;
        this.enabled = enabled;
        this.dropEnabled = dropEnabled;
        this.lockAxis = lockAxis;
        this.items = items;
        this.dropTarget = dropTarget;
        this.axis = axis;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.clipToBounds = clipToBounds;
        this.onDrop = onDrop;
        this.composable = composable;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is set on the changed flags before they are passed through mixBits.
                // defaultFlags is passed through mixBits unchanged, without that bit.
                int i = ComposeHelpers2.mixBits(this.changedFlags | 1);
                int j = ComposeHelpers2.mixBits(this.defaultFlags);
                com.mohamedrejeb.compose.dnd.drag.a.a(this.modifier, this.data, this.dragSource, this.dndController, this.enabled, this.dropEnabled, this.lockAxis, this.items, this.dropTarget, this.axis, this.startOffset, this.endOffset, this.content, this.clipToBounds, this.onDrop, this.composable, composer, i, j);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i2 = ComposeHelpers2.mixBits(this.changedFlags | 1);
                int j2 = ComposeHelpers2.mixBits(this.defaultFlags);
                com.mohamedrejeb.compose.dnd.drag.a.a(this.modifier, this.data, this.dragSource, this.dndController, this.enabled, this.dropEnabled, this.lockAxis, this.items, this.dropTarget, this.axis, this.startOffset, this.endOffset, this.content, this.clipToBounds, this.onDrop, this.composable, composer2, i2, j2);
                return Unit.INSTANCE;
        }
    }
}
