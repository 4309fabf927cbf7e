/*
 * Performs compare-and-set updates on Node3 fields by locking the node, and plain writes to
 * ThreadHolder fields.
 */
package unnamed;

public final class AtomicWaiterUpdater extends ViewUtils2 {
    @Override
    public final boolean onObjectPairChanged(Node3 node3, Object actualObject, Object updateObject) {
        // The check and the write happen under the node's monitor, so they are atomic only against
        // other code that locks the same node. The comparison uses reference identity (==). true
        // means the value was replaced; false means it was left as it was.
        synchronized (node3) {
            if (node3.value == actualObject) {
                node3.value = updateObject;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onPairChanged(ThreadHolder threadHolder, ThreadHolder updateThreadHolder) {
        // A plain field write with no lock.
        threadHolder.next = updateThreadHolder;
    }

    @Override
    public final boolean onRefPairChanged(Node3 node3, ThreadHolder expectedValue, ThreadHolder newValue) {
        synchronized (node3) {
            if (node3.pairHolder == expectedValue) {
                node3.pairHolder = newValue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onThreadChanged(ThreadHolder threadHolder, Thread updateThread) {
        threadHolder.thread = updateThread;
    }

    @Override
    public final boolean onTripleChanged(Node3 node3, Listener2 actualValue, Listener2 updateValue) {
        synchronized (node3) {
            if (node3.listener == actualValue) {
                node3.listener = updateValue;
            } else {
                return false;
            }
        }
        return true;
    }
}
