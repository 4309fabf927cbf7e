/*
 * Wraps another click listener and drops any click that arrives less than minIntervalMillis after
 * the last accepted one. Each click first derives a label from the view's resource entry name,
 * falling back to "NO_ID". Accepted clicks then run through Performance.trackActionBlocking under
 * an action named after that label.
 */
package unnamed;

import android.view.View;

import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;

import java.time.Clock;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.TimeoutCancellationException;

public final class DebouncedClickListener implements View.OnClickListener
{
    public final long minIntervalMillis;
    public final Function0 clockProvider;
    public final OnClickListener delegateListener;
    /**
     * Starts at 0 and changes only after an accepted click, so ignored clicks never extend the
     * window: with a 500 ms interval and a click accepted at 1000, a click at 1300 is dropped and
     * one at 1500 runs.
     */
    public long lastClickMillis;
    
    public DebouncedClickListener(final OnClickListener delegateListener, final long minIntervalMillis) {
        final SwitchSupplier clockProvider = new SwitchSupplier(20);
        delegateListener.getClass();
        this.delegateListener = delegateListener;
        this.minIntervalMillis = minIntervalMillis;
        this.clockProvider = clockProvider;
    }
    
    @Override
    public final void onClick(final View view) {
        view.getClass();
        final int id = view.getId();
        Object o = "NO_ID";
        // -1 is View.NO_ID, so views without an id skip the resource lookup and keep the "NO_ID"
        // label.
        if (id != -1) {
            try {
                final Result.Companion companion = Result.Companion;
                o = Result.constructor_impl(view.getContext().getResources().getResourceEntryName(view.getId()));
            }
            catch (final TimeoutCancellationException ex) {
                AppLogger.logWarningException(ex);
                final Result.Companion companion2 = Result.Companion;
                o = Result.constructor_impl(ResultKt.createFailure(ex));
            }
            catch (final CancellationException ex2) {
                // Non-timeout cancellation is logged and rethrown, so it still propagates;
                // timeouts and other failures become a failed Result instead.
                AppLogger.logWarningException(ex2);
                throw ex2;
            }
            catch (final Throwable t) {
                AppLogger.logAtLevelWithDefaults(null, t, LogLevel.ERROR, null, 9);
                final Result.Companion companion3 = Result.Companion;
                o = Result.constructor_impl(ResultKt.createFailure(t));
            }
            // Every failure collapses to "NO_ID", so o is always a String by the time of the casts
            // below.
            if (Result.isFailure_impl(o)) {
                o = "NO_ID";
            }
        }
        final long millis = ((Clock) this.clockProvider.invoke()).millis();
        if (millis - this.lastClickMillis < this.minIntervalMillis) {
            AppLogger.logInfoWithDefaults(StringConcat.concat3("view(id=", (String)o, ") onClick -> ignored because of multiple clicks"), null, null, 6);
            return;
        }
        com.telmelia.logging.performance.Performance.trackActionBlocking(new ServiceContext(ServiceContext$Operation.Action, StringConcat.concat3("view(id=", (String)o, ")_onClick"), null, new LogConfig(null, null, 7), 112), new SwitchLambda2(23, this, view));
        // Set only after trackActionBlocking returns, so if the tracked work throws, the timestamp
        // stays unchanged.
        this.lastClickMillis = millis;
    }
}
