/*
 * Holds the arguments for one of two composable render calls and replays that call when invoked
 * with a composer. The constructor that takes modifier first sets kind to 0, which routes to
 * CoroutineLauncher.render. The constructor that takes title first sets kind to 1, which routes to
 * HeaderLayout.render. Both branches pass the same arguments in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchWrapper implements Function2 {
    // selects which composable invoke() forwards to
    public final int kind;
    public final int $changedFlags;
    public final int $defaultFlags;
    public final Function2 $content;
    public final String $subtitle;
    public final String $title;
    public final ComposeModifier $modifier;

    public ComposableDispatchWrapper(ComposeModifier modifier, String title, String subtitle, Function2 content,
                                     int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2)p0;
                ((Integer)p1).getClass();
                // The changed flags get their low bit set before mixBits, while the default flags
                // are passed on unchanged. The second invoke argument is only checked to be a
                // non-null Integer.
                CoroutineLauncher.render(ComposeHelpers2.mixBits(this.$changedFlags | 1), this.$defaultFlags, composer, this.$modifier, this.$title, this.$subtitle, this.$content);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; with the two constructors, that means kind 1.
            default: {
                Composer2 composer = (Composer2)p0;
                ((Integer)p1).getClass();
                HeaderLayout.render(ComposeHelpers2.mixBits(this.$changedFlags | 1), this.$defaultFlags, composer, this.$modifier, this.$title, this.$subtitle, this.$content);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableDispatchWrapper(String title, String subtitle, ComposeModifier modifier, Function2 content,
                                     int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$content = content;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }
}
