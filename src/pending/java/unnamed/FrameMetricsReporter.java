/*
 * Copies the total, slow and frozen frame counts from a FrameCounts onto a Trace as metrics, then
 * logs through the shared PerfLogger.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class FrameMetricsReporter
{
    public static final PerfLogger logger = PerfLogger.getInstance();

    // Puts each non-zero frame count on the trace as a metric
    public static void addFrameMetrics(Trace trace, FrameCounts frameMetrics)
    {
        int total = frameMetrics.totalFrames;
        int frozen = frameMetrics.frozenFrames;
        int slow = frameMetrics.slowFrames;

        // Counts of zero or below are skipped, so a trace with no slow frames gets no _fr_slo
        // metric at all.
        if (total > 0)
        {
            trace.putMetric("_fr_tot", (long) total);
        }

        if (slow > 0)
        {
            trace.putMetric("_fr_slo", (long) slow);
        }

        if (frozen > 0)
        {
            trace.putMetric("_fr_fzn", (long) frozen);
        }

        String traceName = trace.name;

        logger.logVerbose();
    }
}
