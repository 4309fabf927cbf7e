/*
 * Holds an Executor and a ResultCallback4 together; both fields are final and set only by the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public final Executor executor;
    public final ResultCallback4 dispatcher;

    public ExecutorHolder2(Executor executor, ResultCallback4 dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
