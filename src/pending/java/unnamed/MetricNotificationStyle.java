/*
 * Implements a notification style that holds a list of metrics and the index of a critical metric.
 * On API level 37 and above, apply sets a platform style built from this object by
 * MetricStyleMapper. Below that level, addCompatExtras stores each metric as a Bundle in the
 * notification extras, and restoreFromExtras rebuilds the metrics from those Bundles. The numeric
 * _type codes written in addCompatExtras must match the cases read in restoreFromExtras, or
 * restored entries are dropped.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MetricNotificationStyle extends NotificationStyle {
    /**
     * Holds Metric2 entries in display order; apply requires at least one.
     */
    public final ArrayList metrics = new ArrayList();
    /**
     * criticalIndex is stored and restored as given; it is not checked against the size of
     * metrics.
     */
    public int criticalIndex = 0;

    @Override
    public final void addCompatExtras(Bundle bundle) {
        super.addCompatExtras(bundle);
        // On API level 37 and above, apply sets the platform style instead, so nothing more is
        // written here beyond what the superclass adds.
        if (Build.VERSION.SDK_INT >= 37) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (Metric2 metric : (ArrayList<Metric2>) this.metrics) {
            Bundle bundle2 = new Bundle();
            BundleHandler bundleHandler = metric.value;
            Bundle bundle3 = new Bundle();
            // Each value class has a fixed code: 1 time difference, 2 local date, 3 time of day, 4
            // value with unit, 5 number with format options, 6 value-unit string pair.
            if (bundleHandler instanceof TimeDifferenceValue) {
                bundle3.putInt("_type", 1);
            } else if (bundleHandler instanceof LocalDateBundleArg) {
                bundle3.putInt("_type", 2);
            } else if (bundleHandler instanceof TimeValue) {
                bundle3.putInt("_type", 3);
            } else if (bundleHandler instanceof ValueWithUnit) {
                bundle3.putInt("_type", 4);
            } else if (bundleHandler instanceof NumberFormatOptions) {
                bundle3.putInt("_type", 5);
            } else {
                // A value of any other class logs and leaves the method. Neither the metrics list
                // nor the critical index is written, including the metrics already converted.
                if (!(bundleHandler instanceof ValueUnitPair)) {
                    LogUtils.logUnexpected(bundleHandler, "Impossible MetricValue subclass: ");
                    return;
                }
                bundle3.putInt("_type", 6);
            }
            // The value writes its own keys next to _type. restoreFromExtras reads these back, for
            // example zeroTime, format, value and unit.
            bundleHandler.handleBundle(bundle3);
            bundle2.putBundle("value", bundle3);
            bundle2.putString("label", metric.label);
            bundle2.putInt("semanticStyle", metric.semanticStyle);
            arrayList.add(bundle2);
        }
        bundle.putParcelableArrayList("android.metrics", arrayList);
        bundle.putInt("android.metrics.criticalIndex", this.criticalIndex);
    }

    @Override
    public final void apply(FieldMetadata holder) {
        // An empty metrics list throws IllegalArgument whatever the API level is. A non-empty list
        // below level 37 returns without setting a builder style.
        if (!this.metrics.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 37) {
                ((Notification.Builder) holder.notificationBuilder).setStyle(MetricStyleMapper.toMetricStyle(this));
            }
            return;
        }
        ImageHelper.throwIllegalArgument("A MetricStyle must have at least one Metric");
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }

    @Override
    public final void restoreFromExtras(Bundle bundle) {
        super.restoreFromExtras(bundle);
        // Clearing first means that a second restore replaces the metrics instead of adding to
        // them.
        this.metrics.clear();
        ArrayList parcelableArrayListCompat = UiHelpers3.getParcelableArrayListCompat(bundle, Bundle.class, "android.metrics");
        if (parcelableArrayListCompat != null) {
            Iterator it = parcelableArrayListCompat.iterator();
            while (it.hasNext()) {
                Bundle bundle2 = (Bundle) it.next();
                // Null entries are skipped, as are entries with no value Bundle.
                if (bundle2 != null) {
                    Bundle bundle3 = bundle2.getBundle("value");
                    Metric2 metric = null;
                    if (bundle3 != null) {
                        BundleHandler metricValue = null;
                        // An unknown _type leaves metricValue null, so that entry is dropped and
                        // the rest are still read.
                        switch (bundle3.getInt("_type")) {
                            case 1:
                                Long zeroTime = bundle3.containsKey("zeroTime") ? Long.valueOf(bundle3.getLong("zeroTime")) : null;
                                Long zeroElapsedRealtime = bundle3.containsKey("zeroElapsedRealtime") ? Long.valueOf(bundle3.getLong("zeroElapsedRealtime")) : null;
                                Long pausedDuration = bundle3.containsKey("pausedDuration") ? Long.valueOf(bundle3.getLong("pausedDuration")) : null;
                                // A time difference needs at least one of its three time keys;
                                // with none of them present, the entry is dropped. zeroTime and
                                // pausedDuration are read as milliseconds.
                                if (zeroTime != null || zeroElapsedRealtime != null || pausedDuration != null) {
                                    boolean z = bundle3.getBoolean("countDown");
                                    int i = bundle3.getInt("format");
                                    Instant instantOfEpochMilli = zeroTime != null ? Instant.ofEpochMilli(zeroTime.longValue()) : null;
                                    metricValue = new TimeDifferenceValue(instantOfEpochMilli, zeroElapsedRealtime, pausedDuration != null ? Duration.ofMillis(pausedDuration.longValue()) : null, z, i);
                                    break;
                                }
                                break;
                            case 2:
                                Long epochDay = bundle3.containsKey("value") ? Long.valueOf(bundle3.getLong("value")) : null;
                                if (epochDay != null) {
                                    // The stored value is an epoch-day count; format defaults to 0
                                    // when the key is absent.
                                    metricValue = new LocalDateBundleArg(LocalDate.ofEpochDay(epochDay.longValue()), bundle3.getInt("format", 0));
                                    break;
                                }
                                break;
                            case 3:
                                Long secondOfDay = bundle3.containsKey("value") ? Long.valueOf(bundle3.getLong("value")) : null;
                                if (secondOfDay != null) {
                                    // The value is seconds since midnight; for example, 3600
                                    // becomes 01:00. ofSecondOfDay throws for values outside 0 to
                                    // 86399.
                                    metricValue = new TimeValue(LocalTime.ofSecondOfDay(secondOfDay.longValue()));
                                    break;
                                }
                                break;
                            case 4:
                                // Has no presence check: a missing value is read as 0, and a
                                // missing unit as null.
                                metricValue = new ValueWithUnit(bundle3.getInt("value"), bundle3.getString("unit"));
                                break;
                            case 5:
                                float value = bundle3.getFloat("value");
                                String unit = bundle3.getString("unit");
                                // minDigits defaults to 0 and maxDigits to 2 when their keys are
                                // absent.
                                metricValue = new NumberFormatOptions(value, bundle3.getInt("minDigits", 0), bundle3.getInt("maxDigits", 2), unit);
                                break;
                            case 6:
                                // A missing value is read as an empty string, while a missing unit
                                // stays null.
                                metricValue = new ValueUnitPair(bundle3.getString("value", ""), bundle3.getString("unit"));
                                break;
                        }
                        if (metricValue != null) {
                            // A missing label is read as null, and semanticStyle defaults to 0.
                            metric = new Metric2(metricValue, bundle2.getString("label"), bundle2.getInt("semanticStyle", 0));
                        }
                    }
                    if (metric != null) {
                        this.metrics.add(metric);
                    }
                }
            }
        }
        // Read even when the metrics list was absent; a missing key gives 0.
        this.criticalIndex = bundle.getInt("android.metrics.criticalIndex", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricNotificationStyle)) {
            return false;
        }
        MetricNotificationStyle metricNotificationStyle = (MetricNotificationStyle) obj;
        // Equality uses only the metrics list and criticalIndex; no superclass state takes part.
        return this == metricNotificationStyle || (Objects.equals(this.metrics, metricNotificationStyle.metrics) && this.criticalIndex == metricNotificationStyle.criticalIndex);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal styles have equal hashes.
        return Objects.hash(this.metrics, Integer.valueOf(this.criticalIndex));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MetricStyle{mMetrics=").append(this.metrics).append(", mCriticalMetric=");
        return CustomHelpers.appendIntAndString(this.criticalIndex, "}", builder);
    }
}
