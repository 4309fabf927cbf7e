/*
 * One Runnable class serving two tasks, chosen by kind, which each constructor sets. Kind 0 writes
 * a session event holding the stored time and string for a CrashReportHandler. Kind 1 passes its
 * object and time to a static dispatch method on an ExoPlayer video event dispatcher.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Set to 0 by the crash-report constructor and 1 by the video dispatcher constructor; run's
     * default branch handles 1.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long timeMillis;

    public DispatchRunnable7(CrashReportHandler crashReportHandler, long j, String str) {
        this.kind = 0;
        this.target = crashReportHandler;
        this.timeMillis = j;
        this.argument = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timeMillis;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CrashReportHandler crashReportHandler = (CrashReportHandler) obj2;
                String str = (String) obj;
                com.google.firebase.crashlytics.internal.common.a controller = crashReportHandler.controller;
                ReportSession reportSession = controller.n;
                // The event is written when there is no report session or when the session's
                // sendLocker flag is false; while that flag is set, nothing is written.
                if (reportSession == null || !reportSession.sendLocker.get()) {
                    ((SessionFileWriter) controller.i.i).writeSessionEvent(j, str);
                }
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) obj2;
                VideoRendererEventListener.EventDispatcher.d(eventDispatcher, obj, j);
                return;
        }
    }

    public DispatchRunnable7(VideoRendererEventListener.EventDispatcher eventDispatcher, Object obj, long j) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.argument = obj;
        this.timeMillis = j;
    }
}
