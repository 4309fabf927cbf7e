/*
 * Wraps a retained value with its key and owning ValueStore. Lifecycle callbacks are forwarded to
 * the value when it implements RetainObserver, and release removes the key and value from the
 * store.
 */
package unnamed;

public final class RetainedValueHolder implements Lifecycle3 {

    public final ArrayKey key;
    public final Object value;
    public boolean retained;
    public ValueStore valueHolder;

    public RetainedValueHolder(ArrayKey key, Object value, ValueStore valueHolder, boolean retained) {
        this.key = key;
        this.value = value;
        this.retained = retained;
        this.valueHolder = valueHolder;
        // A value that implements Lifecycle3 without RetainObserver is rejected with an
        // illegal-argument error whose message is built by surround.
        if (value instanceof Lifecycle3) {
            if (!(value instanceof RetainObserver)) {
                String valueAsText = MessageFormats.surround(value, "Retained a value that implements RememberObserver but not RetainObserver. To receive the correct callbacks, the retained value '", "' must also implement RetainObserver.");
                ImageHelper.throwIllegalArgument(valueAsText);
                throw null;
            }
            return;
        }
    }

    @Override
    public void start2() {
        // onPause is forwarded only while retained is true. The flag is cleared before the call,
        // so a repeated start2 does nothing until retained is set again.
        if ((this.value instanceof RetainObserver) && this.retained) {
            this.retained = false;
            ((RetainObserver) this.value).onPause();
        }
    }

    @Override
    public void stop2() {
        Object value = this.value;
        if (value instanceof RetainObserver) {
            ((RetainObserver) value).onStop();
        }
    }

    @Override
    public void release() {
        this.valueHolder.remove(this.key, this.value);
    }
}
