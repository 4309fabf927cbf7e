/*
 * Creates a TaggedValue3 on the first call to either getSequence or getLabel by constructing it
 * and handing it to initializer. The instance is then cached in _value, so both methods read the
 * same one. getSequence returns its lock and getLabel returns its label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;

public final class LazySequenceHolder implements FoldableElement, SequenceProvider {
    public final Function1 initializer;

    public TaggedValue3 _value;
    public final Function3 transform;

    public LazySequenceHolder(Function1 initializer, Function3 transform) {
        this.initializer = initializer;
        this.transform = transform;
    }

    @Override
    public final Sequence getSequence() {
        TaggedValue3 builder;
        TaggedValue3 current = this._value;
        if (current == null) {
            builder = new TaggedValue3();
            // initializer fills the new instance in place, and its return value is ignored. It
            // runs only while _value is still null.
            this.initializer.invoke(builder);
        } else {
            builder = current;
        }
        // After this assignment, every later call from either method takes the cached branch.
        this._value = builder;
        return builder.lock;
    }

    @Override
    public final String getLabel() {
        TaggedValue3 builder;
        TaggedValue3 current = this._value;
        if (current == null) {
            builder = new TaggedValue3();
            this.initializer.invoke(builder);
        } else {
            builder = current;
        }
        this._value = builder;
        return builder.label;
    }
}
