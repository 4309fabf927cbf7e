/*
 * Interface where only dispose must be implemented; the other methods default to zero results or
 * to doing nothing.
 */
package unnamed;

public interface MediaSink {
    default long getOffset(int index) {
        return 0;
    }

    default int getCount() {
        return 0;
    }

    default void onStatus(int index, long value) {
    }

    void dispose();

    default void setListener(Listener3 listener3) {
    }
}
