/*
 * A Runnable that performs one deferred action chosen by kind, using the request and obj given at
 * construction. Kinds 0-2 pass a VideoSize, a String or an Exception, together with the
 * EventDispatcher, to static members of VideoRendererEventListener.EventDispatcher. Kind 3
 * attaches a ViewAttachCallback. Any other kind releases a ReleasableHolder and closes an
 * ImageWriter.
 */
package unnamed;

import android.media.ImageWriter;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable5 implements Runnable {
    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.obj;
        Object request = this.request;
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) request, (VideoSize) obj);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) request, (String) obj);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) request, (Exception) obj);
                return;
            case 3:
                androidx.compose.ui.platform.z zVar = (androidx.compose.ui.platform.z) request;
                ViewAttachCallback callback = (ViewAttachCallback) obj;
                // The callback is stored in n and onAttached is called only while zVar's i flag is
                // false; otherwise nothing happens.
                if (!zVar.i) {
                    zVar.n = callback;
                    callback.onAttached(zVar);
                }
                return;
            default:
                ReleasableHolder releasableHolder = (ReleasableHolder) request;
                MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) obj;
                // The holder is released first, then the AtomicBoolean in second is set to false,
                // and the ImageWriter in first is closed last. A null writer is skipped.
                releasableHolder.release();
                ((AtomicBoolean) multiTypeHolder2.second).set(false);
                ImageWriter imageWriter = (ImageWriter) multiTypeHolder2.first;
                if (imageWriter != null) {
                    imageWriter.close();
                }
                return;
        }
    }

    public DispatchRunnable5(int i, Object request, Object obj) {
        this.kind = i;
        this.request = request;
        this.obj = obj;
    }

    public final int kind;
    public final Object request;
    public final Object obj;
}
