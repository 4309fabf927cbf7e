/*
 * Stores the arguments for one ComposeUtilsKt.renderScreenContent call and replays them each time
 * it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int flags;
    public final ComposeModifier modifier;
    public final kl0 arrangement;
    public final AlignmentStrategy alignment;
    public final VerticalAlignment verticalAlignment;
    public final int rowSpacing;
    public final int columnSpacing;
    public final ClipOverflowLayout clipOverflow;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;

    public ScreenContentLambda(final int flags, final ComposeModifier modifier, final kl0 arrangement, final AlignmentStrategy alignment, final VerticalAlignment verticalAlignment, final int rowSpacing, final int columnSpacing, final ClipOverflowLayout clipOverflow, final androidx.compose.runtime.internal.a content, final int changedFlags) {
        this.flags = flags;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.verticalAlignment = verticalAlignment;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.clipOverflow = clipOverflow;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a zo7, or the cast throws ClassCastException.
        final zo7 composer = (zo7)o;
        final int intValue = (int) o2;
        // changedFlags is ORed with 1 and passed through ComposeHelpers2.mixBits; every other
        // stored field is passed unchanged.
        ComposeUtilsKt.renderScreenContent(flags, modifier, arrangement, alignment, verticalAlignment, rowSpacing, columnSpacing, clipOverflow, content, composer, ComposeHelpers2.mixBits(changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
