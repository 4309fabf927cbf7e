/*
 * Linked-list queue in the Michael–Scott style. A sentinel node starts as both head and tail. add
 * links a new node after the last node with a CAS on its next field, then tries to move the tail.
 * poll moves head one node forward and returns that node's value, and the node becomes the new
 * sentinel. The field updaters let these CAS steps act directly on the volatile fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeQueue implements SimpleQueue {
    // Head node, updated through headUpdater.
    public volatile Object c;
    // Tail node, updated through tailUpdater.
    public volatile Object e;

    public static final AtomicReferenceFieldUpdater tailUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "e");
    public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "c");

    public LockFreeQueue() {
        // Sentinel with a null value. The queue is empty exactly when head.next is null.
        QueueNode sentinel = new QueueNode((ListLink) null);
        c = sentinel;
        e = sentinel;
    }

    @Override
    public final void add(Object item) {
        // The item is cast to ListLink, so adding any other type fails with ClassCastException
        // before the loop.
        QueueNode node = new QueueNode((ListLink) item);
        while (true) {
            QueueNode tail = (QueueNode) tailUpdater.get(this);
            QueueNode nextTail = (QueueNode) tail.next;
            // The tail is lagging behind the real last node. This thread helps move it forward,
            // then retries, so it never appends after a node that is not last.
            if (nextTail != null) {
                // Stops once the CAS succeeds or another thread has already moved the tail.
                while (!tailUpdater.compareAndSet(this, tail, nextTail)) {
                    if (tailUpdater.get(this) != tail) {
                        break;
                    }
                }
            } else if (QueueNode.nextUpdater.compareAndSet(tail, null, node)) {
                // Failing here is harmless: the node is already linked, and the next add or
                // another thread moves the tail.
                while (!tailUpdater.compareAndSet(this, tail, node)) {
                    if (tailUpdater.get(this) != tail) {
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            QueueNode head = (QueueNode) headUpdater.get(this);
            QueueNode nextHead = (QueueNode) head.next;
            if (nextHead == null) {
                // An empty queue returns null.
                return null;
            }
            do {
                if (headUpdater.compareAndSet(this, head, nextHead)) {
                    return nextHead.value;
                }
            } while (headUpdater.get(this) == head);
        }
    }
}
