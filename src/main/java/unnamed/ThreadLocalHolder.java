package unnamed;

public final class ThreadLocalHolder {

    public ThreadLocalHolder() {
        // The ThreadLocal is created but not kept.
        new ThreadLocal<>();
    }

    /**
     * This overload does no work, and the int argument is never read.
     */
    public ThreadLocalHolder(int ignored) {}
}
