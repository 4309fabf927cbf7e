/*
 * Wraps a ToolbarAction's composable content as a Function2 of a Composer2 and an int flags value.
 * It either runs that content or skips its group. Both modes behave the same way, and the action
 * must be a ComposeItem for the cast to succeed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentLambda2 implements Function2 {
    public final int mode;
    public final ToolbarAction content;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selected = this.mode;
        ToolbarAction toolBarAction = this.content;
        Composer2 composer = (Composer2)composerArg;
        int flags = (Integer)flagsArg;
        switch (selected) {
            case 0: {
                // shouldExecute gets bit 0 and whether the low two bits differ from 2. Flags 2
                // give 0 and false, and flags 3 give 1 and true. When it returns false, the group
                // is skipped instead of being run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((ComposeItem)toolBarAction).content.invoke(composer, Integer.valueOf(0));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((ComposeItem)toolBarAction).content.invoke(composer, Integer.valueOf(0));
                    break;
                }
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public ConditionalContentLambda2(ToolbarAction action, int mode) {
        this.mode = mode;
        this.content = action;
    }
}
