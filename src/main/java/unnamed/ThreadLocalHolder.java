package unnamed;

public final class ThreadLocalHolder {
    /** The thread-local that getThemeColor reads when it resolves a colour against a theme. */
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalHolder() {
        // The ThreadLocal is created but not kept.
        new ThreadLocal<>();
    }

    /**
     * This overload does no work, and the int argument is never read.
     */
    public ThreadLocalHolder(int ignored) {}
}
