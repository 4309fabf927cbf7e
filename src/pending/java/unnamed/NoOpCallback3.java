/*
 * A single shared ValueStore whose initialState always yields ComposeHelpers4.UNSET_VALUE, whose
 * complete calls onResume on values that are LifecycleCallbacks and ignores all others, and whose
 * onStart and onStop do nothing.
 */
package unnamed;

public final class NoOpCallback3 implements ValueStore {

    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    @Override
    public final Object initialState(ArrayKey key) {
        return ComposeHelpers4.UNSET_VALUE;
    }

    @Override
    public final void complete(ArrayKey key, Object value) {
        if (value instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) value).onResume();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

}
