/*
 * A ThrowingConsumer of ImageFrame whose action depends on type. Type 0 treats target as a
 * LatestImageHolderRef and, if its weakly held holder is still alive, posts a DispatchRunnable9 to
 * that holder's executor. Any other type treats target as a RefCountedImageSource: it decrements
 * the source's open count under its lock, closes the source once a close was requested and the
 * count reaches zero, and then forwards the frame to the source's closeListener.
 */
package unnamed;

import java.lang.ref.WeakReference;

// Dispatches a close event depending on the callback type
public final class ActionCallback3 implements ThrowingConsumer {
    public final int type;
    public final Object target;

    public ActionCallback3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(ImageFrame frame) throws Exception {
        int type = this.type;

        if (type == 0) {
            LatestImageHolderRef holderRef = (LatestImageHolderRef) this.target;
            LatestImageHolder holder = (LatestImageHolder) ((WeakReference) holderRef.holderRef).get();
            if (holder != null) {
                holder.executor.execute(new DispatchRunnable9(holder, 18));
            }
        } else {
            RefCountedImageSource source = (RefCountedImageSource) this.target;
            ThrowingConsumer nextConsumer;

            // check counters
            synchronized (source.lock) {
                int newCounter = --source.openCount;
                if (source.closeRequested && newCounter == 0) {
                    source.close();
                }
                nextConsumer = (ThrowingConsumer) source.closeListener;
            }

            // Propagate to subscriber
            if (nextConsumer != null) {
                // The listener is read under the lock but called outside it, so its callback never
                // runs while source.lock is held.
                nextConsumer.accept(frame);
            }
        }
    }
}
