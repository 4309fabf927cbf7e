package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Runnable that runs one of two static GaugeManager calls later, using the session id and process
 * state captured at construction. The mode passed in chooses which call runs.
 */
public final class GaugeUpdateRunnable implements Runnable {
    public final int mode;
    public final GaugeManager manager;
    public final ApplicationProcessState processState;
    public final String sessionId;

    public GaugeUpdateRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.mode = i;
        this.manager = gaugeManager;
        this.sessionId = str;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ApplicationProcessState applicationProcessState = this.processState;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.manager;
        // Mode 0 runs GaugeManager.d. Every other value, not just 1, falls to the default and runs
        // GaugeManager.a.
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
