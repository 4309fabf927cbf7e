/*
 * A two-argument composable callback that draws a fixed content and label through
 * NavigableRegistries.render. It receives a composer and an Integer of change flags, asks the
 * composer whether to run, and otherwise skips to the end of the current group. Every value of
 * variant, including any value above 3, takes the same path, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundComposable implements Function2 {

    public final SessionRepository content;
    public final RecentItemList label;
    /**
     * Selects the switch branch in invoke; all branches run the same body.
     */
    public final int variant;


    public BoundComposable(SessionRepository content, RecentItemList label, int variant) {
        this.variant = variant;
        this.content = content;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObj, Object flags) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer)composerObj;
                // Example flag values: 2 gives shouldExecute(0, false), 3 gives (1, true), and 0
                // gives (0, true).
                int changedFlags = (Integer)flags;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Only content, label and the composer are passed; the other object slots are
                    // null and the trailing integers are passed unchanged.
                    NavigableRegistries.render(this.content, this.label, null, null, null, null, null, composer, 0, 252);
                } else {
                    // When the composer declines, this call skips to the end of the current group
                    // instead of rendering.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer)composerObj;
                int changedFlags2 = (Integer)flags;
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    NavigableRegistries.render(this.content, this.label, null, null, null, null, null, composer2, 0, 252);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer)composerObj;
                int changedFlags3 = (Integer)flags;
                if (composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    NavigableRegistries.render(this.content, this.label, null, null, null, null, null, composer3, 0, 252);
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer)composerObj;
                int changedFlags4 = (Integer)flags;
                if (composer4.shouldExecute(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    NavigableRegistries.render(this.content, this.label, null, null, null, null, null, composer4, 0, 252);
                } else {
                    composer4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                UiComposer composer5 = (UiComposer)composerObj;
                int changedFlags5 = (Integer)flags;
                if (composer5.shouldExecute(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    NavigableRegistries.render(this.content, this.label, null, null, null, null, null, composer5, 0, 252);
                } else {
                    composer5.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
