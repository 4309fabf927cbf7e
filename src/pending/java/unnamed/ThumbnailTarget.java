/*
 * An image target that reacts only when a resource arrives and its request already reports
 * completion. In that case it posts itself, with message code 1, to MAIN_HANDLER, which runs on
 * the main looper and passes the message to SnackbarHandlerCallback(1). onLoadCleared does
 * nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ThumbnailTarget extends OriginalSizeTarget {
    public static final Handler MAIN_HANDLER =
            new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback(1));
    public final RequestManager requestManager;

    public ThumbnailTarget(RequestManager requestManager) {
        super();
        this.requestManager = requestManager;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        ImageRequest request = this.request;
        // Nothing is posted while no request is attached or the request has not finished.
        if (request == null) {
        } else if (!request.isComplete()) {
        } else {
            // Clear the finished request on the main thread
            ThumbnailTarget.MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
        }
    }
}
