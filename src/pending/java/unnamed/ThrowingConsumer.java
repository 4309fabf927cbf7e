/*
 * Callback taking a ConsumerContext that may throw any checked exception.
 */
package unnamed;

public interface ThrowingConsumer {
    void accept(final ConsumerContext p0) throws Exception;
}
