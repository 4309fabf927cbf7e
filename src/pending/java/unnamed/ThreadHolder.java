package unnamed;

/**
 * Each instance holds a thread reference and a link to another holder. Both fields are volatile,
 * so writes are visible to other threads.
 */
public final class ThreadHolder {
    public volatile ThreadHolder next;

    public volatile Thread thread;

    // Registers the calling thread on this holder.
    public ThreadHolder() {
        ThreadHolderSupport.HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * Leaves thread unset. The argument is never read.
     */
    public ThreadHolder(int ignored) {}

    // Shared instance that holds no thread.
    public static final ThreadHolder SENTINEL = new ThreadHolder(0);

}
