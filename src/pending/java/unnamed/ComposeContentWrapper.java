/*
 * Captures every argument of a composable call so that it can be run as a Function2 of a Composer2
 * and a changed int. Mode 0 treats the receiver as an Item and calls BindingHelper.itemContent.
 * Any other mode treats it as a VisualMediaItem and calls ApiPathBuilder.mediaItemContent. Both
 * calls get the same captured modifier, start and end values, flags, count and content lambda, and
 * both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int mode;
    public final Object receiver;
    public final ItemList modifier;
    public final float startValue;
    public final float endValue;
    public final int flags;
    public final Integer count;
    public final Function2 content;
    public final int changedBits;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.mode;
        // The stored changedBits are used, not the changed value passed to invoke. That argument
        // is only unboxed and then ignored.
        int changed = this.changedBits;
        Object target = this.receiver;
        switch (selected) {
            case 0: {
                Item item = (Item)target;
                Composer2 composer = (Composer2)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 0 is forced on before mixing. Stored bits 6 become 7, while an already odd
                // value such as 5 stays 5, and the result then goes through
                // ComposeHelpers2.mixBits.
                int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
                BindingHelper.itemContent(item, this.modifier, this.startValue, this.endValue, this.flags, this.count, this.content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the receiver must be a VisualMediaItem, or the cast throws
                // ClassCastException.
                VisualMediaItem visualMediaItem = (VisualMediaItem)target;
                Composer2 composer = (Composer2)composerArg;
                ((Integer)changedArg).getClass();
                int updatedChanged = ComposeHelpers2.mixBits(changed | 1);
                ApiPathBuilder.mediaItemContent(visualMediaItem, this.modifier, this.startValue, this.endValue, this.flags, this.count, this.content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentWrapper(Object receiver, ItemList composeModifier, float startValue, float endValue, int flags, Integer count, Function2 content, int changedBits, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.modifier = composeModifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.flags = flags;
        this.count = count;
        this.content = content;
        this.changedBits = changedBits;
    }
}
