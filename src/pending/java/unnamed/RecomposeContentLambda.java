/*
 * A two-argument callback that renders ScrollContainer again for the ComposeContext and Integer it
 * is given, using the alignment, scroll state, content, modifier, option and measure policy
 * captured at construction. Every field is set once in the constructor and reused on each call, so
 * one instance can be invoked many times.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RecomposeContentLambda implements Function2 {
    public final int classId;
    public final AlignmentValue $alignment;
    public final int $changed;
    public final ContentSlot $content;
    public final Function4 $measurePolicy;
    public final Map $modifier;
    public final PropagationOption $propagateMinConstraints;
    public final ScrollStateHolder $scrollState;

    public RecomposeContentLambda(AlignmentValue alignment, ScrollStateHolder scrollState, ContentSlot content, Map modifier, PropagationOption propagateMinConstraints, Function4 measurePolicy, int changed, int classId) {
        this.classId = classId;
        this.$alignment = alignment;
        this.$scrollState = scrollState;
        this.$content = content;
        this.$modifier = modifier;
        this.$propagateMinConstraints = propagateMinConstraints;
        this.$measurePolicy = measurePolicy;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so classId does not change the result.
        switch (this.classId) {
            case 0:
                // The second argument must be an Integer; a null there raises a
                // NullPointerException from getClass, and its value is otherwise unused.
                ComposeContext composeContext = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of $changed is set before ChangedFlags.update; for a $changed of
                // 4 the value passed in is 5.
                int flags = ChangedFlags.update(this.$changed | 1);
                ScrollContainer.render(this.$alignment, this.$scrollState, this.$content, this.$modifier, this.$propagateMinConstraints, this.$measurePolicy, composeContext, flags);
                return Unit.INSTANCE;
            default:
                ComposeContext composeContext2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int flags2 = ChangedFlags.update(this.$changed | 1);
                ScrollContainer.render(this.$alignment, this.$scrollState, this.$content, this.$modifier, this.$propagateMinConstraints, this.$measurePolicy, composeContext2, flags2);
                return Unit.INSTANCE;
        }
    }
}
