/*
 * Four-argument function whose tag picks one of two slot bodies, both drawing
 * ComposeComponents2.DefaultAvatarCircle at the stored spacing. Tag 0 expects a FunctionScope as
 * the second argument and any other tag expects a LoadFailure; the casts fail if the arguments
 * differ.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ContentSlotFunction implements Function4 {
    public final float spacing;
    /**
     * Only 0 is matched explicitly; every other value takes the default branch.
     */
    public final int tag;

    public ContentSlotFunction(float spacing, int tag) {
        this.tag = tag;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (tag) {
            case 0: {
                Transformer2 $this$Surface = (Transformer2) p0;
                FunctionScope it = (FunctionScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;

                $this$Surface.getClass();
                it.getClass();
                // The pair passed to shouldExecute comes from $changed: 128 gives 0 and false,
                // while 1 gives 1 and true. When it returns false, the group is skipped instead of
                // drawn.
                if ($composer.shouldExecute(1 & $changed, ($changed & 129) != 128)) {
                    ComposeComponents2.DefaultAvatarCircle(this.spacing, null, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Transformer2 $this$Surface = (Transformer2) p0;
                LoadFailure it = (LoadFailure) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;

                $this$Surface.getClass();
                it.getClass();
                if ($composer.shouldExecute(1 & $changed, ($changed & 129) != 128)) {
                    ComposeComponents2.DefaultAvatarCircle(this.spacing, null, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
