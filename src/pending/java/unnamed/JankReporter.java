/*
 * Counts slow frames from a map of frame durations to frame counts. When any frame exceeds the
 * threshold, it emits one "app.jank" log event through the OtelEvent logger. The event carries the
 * slow-frame count, the total duration and the threshold.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class JankReporter implements FrameMetricsSink {
    public final OtelEvent metrics;
    public final double thresholdSeconds;

    public JankReporter(OtelEvent metrics, double thresholdSeconds) {
        metrics.getClass();
        this.metrics = metrics;
        this.thresholdSeconds = thresholdSeconds;
    }

    @Override
    public final void record(double totalDurationSeconds, String routeName, Map frameCounts) {
        // A null map or a null route name throws NullPointerException through getClass.
        frameCounts.getClass();
        routeName.getClass();
        Iterator iterator = frameCounts.entrySet().iterator();
        long count = 0L;
        double threshold;
        while (true) {
            boolean hasNext = iterator.hasNext();
            threshold = this.thresholdSeconds;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are divided by 1000 before the comparison. With a threshold of 0.7, key 800
            // (0.8) adds its count and key 700 (0.7) does not, because the test is strictly
            // greater.
            if (((Number) entry.getKey()).intValue() / 1000.0 > threshold) {
                count += (long) ((Number) entry.getValue()).intValue();
            }
        }
        // No event is emitted when no frame is slow, and that includes an empty map.
        if (count > 0L) {
            Number frameCount = count;
            Number duration = totalDurationSeconds;
            Number thresholdValue = threshold;
            AttributeList baseAttrs = AttributeList.EMPTY;
            baseAttrs.getClass();
            OtelEvent logger = this.metrics;
            logger.getClass();
            AttributeMapBuilder sb = new AttributeMapBuilder();
            long attr1Value = frameCount.longValue();
            sb.putAttribute(JankAttributeKeys.FRAME_COUNT, attr1Value);
            double attr2Value = duration.doubleValue();
            sb.putAttribute(JankAttributeKeys.DURATION, attr2Value);
            double attr3Value = thresholdValue.doubleValue();
            sb.putAttribute(JankAttributeKeys.THRESHOLD, attr3Value);
            // The base attributes are added after the three jank attributes.
            sb.putAll(baseAttrs);
            EventEmitter logRecordBuilder = logger.getLogger().logBuilder("app.jank");
            AttributeList attributes = sb.build();
            logRecordBuilder.setAttributes(attributes).emit();
        }
    }
}
