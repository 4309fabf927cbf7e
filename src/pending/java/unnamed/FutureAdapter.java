/*
 * Adapts a ListenableResult to a completer-based await, with the behavior picked by classId. Id 0
 * links the future to the completer through ContactLocalMapper.propagateCancellation with false
 * and a direct executor. Every other id adds a DispatchRunnable9 listener on a direct executor.
 * Both return a label string naming the mode and the future.
 */
package unnamed;

public final class FutureAdapter implements AwaitableSurface, FutureDescribable {
    public final int classId;
    public final ListenableResult future;

    public FutureAdapter(ListenableResult listenableResult, int i) {
        this.classId = i;
        this.future = listenableResult;
    }

    @Override
    public final Object await(androidx.concurrent.futures.b completer) {
        switch (this.classId) {
            case 0:
                ListenableResult listenableResult = this.future;
                ContactLocalMapper.propagateCancellation(false, listenableResult, completer, ComposableSingletons5.directExecutor());
                return "nonCancellationPropagating[" + listenableResult + "]";
            default:
                ListenableResult listenableResult2 = this.future;
                listenableResult2.addListener(new DispatchRunnable9(completer, 15), ComposableSingletons5.directExecutor());
                return "transformVoidFuture [" + listenableResult2 + "]";
        }
    }
}
