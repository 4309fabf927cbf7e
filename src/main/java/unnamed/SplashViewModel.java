/*
 * Holds two mutable state flows that both start at Status.KEEP, and a third flow that wraps a
 * SplashStatusFlow of this view model in performance tracking, tagged as the splash_screen screen
 * operation at INFO level.
 */
package unnamed;

import com.telmelia.feature.splash.SplashState;
import com.telmelia.feature.splash.SplashStatusFlow;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplashViewModel
{
    public final MutableStateFlow statusFlow;

    public final MutableStateFlow pendingStatusFlow;

    // Splash status flow tracked as a screen performance operation
    public final Flow performanceFlow;

    public SplashViewModel()
    {
        // Both flows start from the same KEEP status, so they agree until something writes to one
        // of them.
        SplashState.Status keep = SplashState.Status.KEEP;
        this.statusFlow = StateFlowKt.MutableStateFlow(keep);
        this.pendingStatusFlow = StateFlowKt.MutableStateFlow(keep);

        MutableStateFlow observers = Performance.observers;
        // Each instance gets a fresh random UUID string and the current time in milliseconds, so
        // two view models never share a tracking context.
        ServiceContext ctx = new ServiceContext(
                ServiceContext.Operation.Screen,
                "splash_screen",
                null,
                new LogConfig(
                        LogLevel.INFO,
                        SetsKt.setOf("screen_performance"),
                        MapsKt.mapOf(TuplesKt.to("screen_name", "splash_screen"))
                ),
                MapsKt.emptyMap(),
                java.util.UUID.randomUUID().toString(),
                System.currentTimeMillis()
        );

        // Assigned last, so both state flows are already set when SplashStatusFlow receives this.
        this.performanceFlow = Performance.trackFlow(ctx, new SplashStatusFlow(this));
    }
}
