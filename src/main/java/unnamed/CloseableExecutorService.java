/*
 * Joins ExecutorService and AutoCloseable so an executor can be used in try-with-resources blocks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService
extends ExecutorService,
AutoCloseable {
}
