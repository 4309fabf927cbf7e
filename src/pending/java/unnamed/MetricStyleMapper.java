/*
 * Converts a MetricNotificationStyle into Android's Notification.MetricStyle. buildMetricStyle
 * adds one Notification.Metric for each element of metrics, in order; toMetric builds each one
 * from its value, label and semantic style. buildMetricStyle then marks the critical metric.
 * toMetricValue chooses the platform value class from the runtime subtype of the BundleArg, and
 * passes any unknown subtype to ResponseHandler.throwIllegalArgument.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

public abstract class MetricStyleMapper {
    public static Notification.Style toMetricStyle(MetricNotificationStyle metricStyle) {
        return buildMetricStyle(metricStyle);
    }

    private static Notification.Metric toMetric(Metric2 metric) {
        return new Notification.Metric(
                toMetricValue(metric.value),
                metric.label,
                metric.semanticStyle);
    }

    @SuppressLint("WrongConstant")
    private static Notification.Metric.MetricValue toMetricValue(BundleArg value) {
        // The time sources are tried in the order zeroTime, zeroElapsedRealtime, pausedDuration,
        // so when several are set the first one wins. In each case countDown picks the timer
        // factory over the stopwatch factory.
        if (value instanceof TimeDifferenceValue) {
            TimeDifferenceValue timeDifference = (TimeDifferenceValue) value;
            boolean countDown = timeDifference.countDown;
            int format = timeDifference.format;

            // TimeDifferenceValue 必须是以下三种形式之一
            // 1. 绝对时间戳：Instant
            // 2. 绝对时间戳（ elapsedRealtime ）：Long
            // 3. 相对时间戳：Duration
            Instant zeroTime = timeDifference.zeroTime;
            if (zeroTime != null) {
                if (countDown)
                    return Notification.Metric.TimeDifference.forTimer(zeroTime, format);
                else
                    return Notification.Metric.TimeDifference.forStopwatch(zeroTime, format);
            }

            Long zeroElapsedRealtime = timeDifference.zeroElapsedRealtime;
            if (zeroElapsedRealtime != null) {
                if (countDown)
                    return Notification.Metric.TimeDifference.forTimer(zeroElapsedRealtime, format);
                else
                    return Notification.Metric.TimeDifference.forStopwatch(zeroElapsedRealtime, format);
            }

            Duration pausedDuration = timeDifference.pausedDuration;
            // A paused duration maps to the paused timer and paused stopwatch factories, which
            // take a Duration instead of a starting point.
            if (pausedDuration != null) {
                if (countDown)
                    return Notification.Metric.TimeDifference.forPausedTimer(pausedDuration, format);
                else
                    return Notification.Metric.TimeDifference.forPausedStopwatch(pausedDuration, format);
            }

            // This is reached only when none of the three time sources is set.
            ResponseHandler.throwIllegalArgument(timeDifference, "Unexpected TimeDifference: ");
        } else if (value instanceof LocalDateBundleArg) {
            LocalDateBundleArg dateValue = (LocalDateBundleArg) value;
            return new Notification.Metric.FixedDate(dateValue.date, dateValue.zone);
        } else if (value instanceof NumberFormatOptions) {
            NumberFormatOptions floatValue = (NumberFormatOptions) value;
            return new Notification.Metric.FixedFloat(
                    floatValue.value,
                    floatValue.unit,
                    floatValue.minFractionDigits,
                    floatValue.maxFractionDigits);
        } else if (value instanceof ValueWithUnit) {
            ValueWithUnit intValue = (ValueWithUnit) value;
            return new Notification.Metric.FixedInt(intValue.value, intValue.unit);
        } else if (value instanceof ValueUnitPair) {
            ValueUnitPair textValue = (ValueUnitPair) value;
            return new Notification.Metric.FixedText(textValue.value, textValue.unit);
        } else if (value instanceof TimeValue) {
            TimeValue timeValue = (TimeValue) value;
            return new Notification.Metric.FixedTime(timeValue.time);
        } else {
            ResponseHandler.throwIllegalArgument(value, "Unexpected MetricValue: ");
        }
        return null;
    }

    private static Notification.Style buildMetricStyle(MetricNotificationStyle metricStyle) {
        Notification.MetricStyle metricStyle1 = new Notification.MetricStyle();

        List<Metric2> metrics = metricStyle.metrics;
        for (Metric2 metric : Collections.unmodifiableList(metrics)) {
            metricStyle1.addMetric(MetricStyleMapper.toMetric(metric));
        }

        // criticalIndex is range-checked before get. An out-of-range value, such as 5 with three
        // metrics, leaves criticalMetric null, and indexOf(null) then gives -1 unless the list
        // holds a null.
        int criticalIndex = metricStyle.criticalIndex;
        Metric2 criticalMetric = null;
        if (criticalIndex >= 0 && criticalIndex < metrics.size())
            criticalMetric = metrics.get(metricStyle.criticalIndex);
        // indexOf returns the first equal metric. If two metrics are equal and criticalIndex
        // points at the second, the first one's index is passed.
        metricStyle1.setCriticalMetric(Collections.unmodifiableList(metrics).indexOf(criticalMetric));
        return metricStyle1;
    }
}
