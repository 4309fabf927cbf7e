/*
 * Composable callback that shows the owner's sort menu with the stored content through
 * CallFilterSetOps.showMenu, or skips its group when the composer reports nothing to run. Mode 0
 * and every other mode run identical steps, and the first invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda2 implements Function3 {
    public final Function1 content;
    public final SnippetListState owner;
    public final int mode;

    public ContentLambda2(SnippetListState snippetListState, Function1 function1, int mode) {
        this.mode = mode;
        this.owner = snippetListState;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // obj3 holds change flags. For example, 16 passes (0, false), 0 passes (0, true)
                // and 17 passes (1, true). When shouldExecute returns false, skipToGroupEnd leaves
                // the earlier output in place.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    CallFilterSetOps.showMenu(this.owner.sortMenu, this.content, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    CallFilterSetOps.showMenu(this.owner.sortMenu, this.content, null, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
