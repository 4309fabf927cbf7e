/*
 * A two-argument function that stores up to nine arguments and a kind code, and on
 * invoke(composer, changed) replays one of four composable calls with them. Kind 0 calls
 * ApiPathBuilder.ItemPicker, kind 1 calls method i on a stored composable lambda, kind 2 calls
 * material3 l.g, and any other kind calls AppHelpers3.ActionSheet. The three constructors differ
 * in how they place arguments into the nine slots. Each invoke branch must read the slots in the
 * same layout its constructor wrote them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableInvoker12 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Passed to the target call only after going through ComposeHelpers2.mixBits, with bit 1 also
     * set.
     */
    public final int flags;
    /**
     * Selects the invoke branch: 0, 1 and 2 are matched directly, and every other value falls to
     * the default branch.
     */
    public final int kind;

    /**
     * Kind 0 layout: onDismiss goes to slot six, while onTap and onChange take slots four and
     * five; case 0 in invoke reads them back from the same slots.
     */
    public ComposableInvoker12(ReadOnlyList items, String title, Function1 onSelect, Function0 onDismiss, Function1 onTap, Function1 onChange, ColumnArrangement leading, ColumnArrangement trailing, ComposeModifier modifier, int flags) {
        this.kind = 0;
        this.first = items;
        this.second = title;
        this.third = onSelect;
        this.sixth = onDismiss;
        this.fourth = onTap;
        this.fifth = onChange;
        this.seventh = leading;
        this.eighth = trailing;
        this.ninth = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ReadOnlyList items = (ReadOnlyList) this.first;
                String title = (String) this.second;
                Function1 onSelect = (Function1) this.third;
                Function0 onDismiss = (Function0) this.sixth;
                Function1 onTap = (Function1) this.fourth;
                Function1 onChange = (Function1) this.fifth;
                ColumnArrangement leading = (ColumnArrangement) this.seventh;
                ColumnArrangement trailing = (ColumnArrangement) this.eighth;
                ComposeModifier modifier = (ComposeModifier) this.ninth;
                int flags = this.flags;
                ((Number) changed).intValue();
                ApiPathBuilder.ItemPicker(items, title, onSelect, onDismiss, onTap, onChange, leading, trailing, modifier, (Composer) composer, ComposeHelpers2.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) this.first;
                Composer composerObj = (Composer) composer;
                int flags = this.flags;
                ((Number) changed).intValue();
                // The other three branches set bit 1 before calling mixBits, but this one mixes
                // the raw flags first and sets bit 1 on the result.
                int updatedChanged = ComposeHelpers2.mixBits(flags) | 1;
                // Slots two through nine are passed uncast, as plain objects, in slot order.
                composableLambda.i(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, composerObj, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 comes from the generic constructor, so its slot order is the argument
                // order p1 to p9.
                androidx.compose.foundation.lazy.b lazyItemScope = (androidx.compose.foundation.lazy.b) this.first;
                Long key = (Long) this.second;
                Function1 onKeyEvent = (Function1) this.third;
                Function1 onPreviewKeyEvent = (Function1) this.fourth;
                CalendarSource onFocusChanged = (CalendarSource) this.fifth;
                IntRange weekRange = (IntRange) this.sixth;
                DateFormatter dateFormatter = (DateFormatter) this.seventh;
                DateRangeState2 dateRangeState = (DateRangeState2) this.eighth;
                DatePickerCallbacks datePickerCallbacks = (DatePickerCallbacks) this.ninth;
                Composer composerObj2 = (Composer) composer;
                int flags = this.flags;
                ((Number) changed).intValue();
                androidx.compose.material3.l.g(lazyItemScope, key, onKeyEvent, onPreviewKeyEvent, onFocusChanged, weekRange, dateFormatter, dateRangeState, datePickerCallbacks, composerObj2, ComposeHelpers2.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and for any other kind value; it expects the layout written by
            // the last constructor, with items in slot one and onDismiss in slot six.
            default: {
                Function0 onDismiss = (Function0) this.sixth;
                Function0 onConfirm = (Function0) this.second;
                Function1 onSelect = (Function1) this.third;
                Function1 onTap = (Function1) this.fourth;
                Function0 onCancel = (Function0) this.fifth;
                Function0 onClose = (Function0) this.seventh;
                SheetController sheetState = (SheetController) this.eighth;
                ReadOnlyList items = (ReadOnlyList) this.first;
                ComposeModifier modifier = (ComposeModifier) this.ninth;
                Composer composerObj3 = (Composer) composer;
                int flags = this.flags;
                ((Number) changed).intValue();
                AppHelpers3.ActionSheet(onDismiss, onConfirm, onSelect, onTap, onCancel, onClose, sheetState, items, modifier, composerObj3, ComposeHelpers2.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores p1 to p9 in slot order and takes the kind explicitly, so the caller must pick a kind
     * whose invoke branch expects exactly these types in these slots. A mismatch fails with
     * ClassCastException when invoke runs.
     */
    public ComposableInvoker12(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
        this.sixth = p6;
        this.seventh = p7;
        this.eighth = p8;
        this.ninth = p9;
        this.flags = p10;
    }

    /**
     * Fixes kind 3, which invoke handles in its default branch.
     */
    public ComposableInvoker12(Function0 onDismiss, Function0 onConfirm, Function1 onSelect, Function1 onTap, Function0 onCancel, Function0 onClose, SheetController sheetState, ReadOnlyList items, ComposeModifier modifier, int flags) {
        this.kind = 3;
        this.sixth = onDismiss;
        this.second = onConfirm;
        this.third = onSelect;
        this.fourth = onTap;
        this.fifth = onCancel;
        this.seventh = onClose;
        this.eighth = sheetState;
        this.first = items;
        this.ninth = modifier;
        this.flags = flags;
    }
}
