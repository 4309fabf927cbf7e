/*
 * A Closeable with two shared instances, PRIMARY with code 0 and SECONDARY with code 1; close
 * returns straight away for these codes and for any other, so closing releases nothing and may be
 * repeated.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableKind implements Closeable {
    public static final CloseableKind PRIMARY = new CloseableKind(0);
    public static final CloseableKind SECONDARY = new CloseableKind(1);
    public final int code;

    public CloseableKind(int code) {
        this.code = code;
    }

    private void clearState() {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.code) {
            case 0:
            case 1:
                return;
            default:
                return;
        }
    }

    private void notifyReleased() {
    }
}
