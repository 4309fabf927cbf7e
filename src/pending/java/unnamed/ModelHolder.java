/*
 * Holds two store references, which point to the same object, plus an enabled flag and listener.
 */
package unnamed;

public final class ModelHolder {

    public final SynchronizedStore primaryStore = new SynchronizedStore();
    public final SynchronizedStore store = primaryStore;
    public boolean enabled;
    public Listener state;
}
