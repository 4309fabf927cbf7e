/*
 * Delegate whose every callback, layout state creation included, first checks that the connection
 * is non-null and then throws IllegalStateException, so any call on it fails.
 */
package unnamed;

public final class NoOpDelegate extends ConnectionDelegate {
    /**
     * The three constructor values go unchanged to ConnectionDelegate.
     */
    public NoOpDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override
    public void attachView(Connection2 connection) {
        // A null connection throws NullPointerException here, before the IllegalStateException is
        // reached.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void detachView(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void measureView(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void layoutView(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void scrollView(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void recycleView(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public NullableAdapter2 createLayoutState(Connection2 connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
