/*
 * TimedAttributed extension exposing sampled and active flags, min, max, count and average, plus
 * value and label lists.
 */
package unnamed;

import java.util.List;

public interface MetricsSnapshot extends TimedAttributed {
    boolean isSampled();

    boolean isActive();

    double getMinValue();

    double getMaxValue();

    long getCount();

    double getAverage();

    List getValues();

    List getLabels();
}
