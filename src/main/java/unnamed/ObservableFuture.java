/*
 * A Future that also accepts a Runnable listener paired with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
