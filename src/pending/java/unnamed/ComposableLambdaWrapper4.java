/*
 * Function3 adapter that lets a two-argument content lambda run where a scoped three-argument
 * lambda is expected. The Composer and the change flags decide whether content runs or its group
 * is skipped. The scope argument is cast to SharedElementTransitionScopeImpl for kind 0, to
 * ModifierFactory for kind 1, and to ColumnScope for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper4 implements Function3 {
    public final int kind;
    public final Function2 content;

    public ComposableLambdaWrapper4(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object result, Object result2, Object result3) {
        switch (kind) {
            case 0: {
                SharedElementTransitionScopeImpl scope = (SharedElementTransitionScopeImpl) result;
                Composer composer = (Composer) result2;
                int flags = (Integer) result3;
                // shouldExecute gets bit 0 of flags and whether bits 0 and 4 differ from the
                // pattern 16. Flags 16 give (0, false), flags 17 give (1, true) and flags 0 give
                // (0, true). When it returns false, skipCurrentGroup keeps the earlier output.
                if (composer.shouldExecute((flags & 1), ((flags & 17) != 16))) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierFactory factory = (ModifierFactory) result;
                Composer composer = (Composer) result2;
                int flags = (Integer) result3;
                // Only kind 1 null-checks its scope and throws NullPointerException for a null
                // ModifierFactory; the other kinds never touch the scope.
                factory.getClass();
                if (composer.shouldExecute((flags & 1), ((flags & 17) != 16))) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) result;
                Composer composer = (Composer) result2;
                int flags = (Integer) result3;
                if (composer.shouldExecute((flags & 1), ((flags & 17) != 16))) {
                    // This branch calls content through ComposableCallHelper.invoke instead of
                    // invoking it directly.
                    ComposableCallHelper.invoke(content, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
