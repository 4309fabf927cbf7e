/*
 * Holds one static thread-local slot, so each thread sees its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder2 {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
