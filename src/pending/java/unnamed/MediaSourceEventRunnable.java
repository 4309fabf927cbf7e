/*
 * Bundles a dispatcher, a listener and one load event's info and media data so that the event can
 * be delivered later as a Runnable. An int type chosen at construction picks which static
 * dispatcher helper runs. run reads the fields and calls f for type 0, c for type 1 and a for any
 * other value, each with the same four arguments in the same order.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaSourceEventRunnable implements Runnable {
    /**
     * Selects the delivery branch in run; it is fixed at construction, so one instance always
     * delivers the same way.
     */
    public final int type;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaSourceEventRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.type = i;
        this.dispatcher = dispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        int i = this.type;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        LoadEventInfo info = this.loadEventInfo;
        MediaSourceEventListener mListener = this.listener;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Any type other than 0 or 1, including negative values, falls to the default branch and
        // calls a.
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(eventDispatcher, mListener, info, mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(eventDispatcher, mListener, info, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.a(eventDispatcher, mListener, info, mediaLoadData);
                return;
        }
    }
}
