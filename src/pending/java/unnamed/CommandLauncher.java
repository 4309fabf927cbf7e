/*
 * Function object that renders an input command button from captured arguments when it is invoked
 * with a composer and an integer. Each call forwards the command type, ids, count, result
 * callback, modifier, timestamp and position to InputCommandViews.inputCommandButton and returns
 * Unit.
 */
package unnamed;

import com.telmelia.models.InputCommandType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommandLauncher implements Function2 {
    public final InputCommandType commandType;
    public final int sourceId;
    public final int targetId;
    public final int count;
    public final Function1 onResult;
    public final ComposeModifier modifier;
    public final long timestamp;
    public final int position;

    /**
     * i, i2 and i3 become sourceId, targetId and count; i5 becomes position.
     */
    public CommandLauncher(InputCommandType inputCommandType, int i, int i2, int i3, Function1 function1, ComposeModifier composeModifier, long j, int i4, int i5) {
        this.commandType = inputCommandType;
        this.sourceId = i;
        this.targetId = i2;
        this.count = i3;
        this.onResult = function1;
        this.modifier = composeModifier;
        this.timestamp = j;
        this.position = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and null-checked; the flags passed on come from
        // ChangedFlags.update(7), not from that argument.
        int z = ChangedFlags.update(7);
        InputCommandViews.inputCommandButton(this.commandType, this.sourceId, this.targetId, this.count, this.onResult, this.modifier, this.timestamp, composer, z, this.position);
        return Unit.INSTANCE;
    }
}
