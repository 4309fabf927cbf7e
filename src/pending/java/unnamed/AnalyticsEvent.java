/*
 * Immutable event value made of a timestamp, a type, and application, device, log and rollouts
 * parts. toBuilder copies each field into a new AnalyticsEventBuilder. equals, hashCode and
 * toString cover all six fields. They treat log and rollouts as possibly null and use the other
 * references without null checks.
 */
package unnamed;

public final class AnalyticsEvent extends CrashReport {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public AnalyticsEvent(long timestamp, String type, EventApplication app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * The builder receives the same references, not copies, and its version field is set to 1.
     */
    public final AnalyticsEventBuilder toBuilder() {
        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.timestamp = this.timestamp;
        analyticsEventBuilder.type = this.type;
        analyticsEventBuilder.app = this.app;
        analyticsEventBuilder.device = this.device;
        analyticsEventBuilder.log = this.log;
        analyticsEventBuilder.rollouts = this.rollouts;
        analyticsEventBuilder.version = 1;
        return analyticsEventBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof CrashReport) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) (CrashReport) object;

            // Fields are compared in order. type, app and device use equals directly and so must
            // be non-null.
            if (this.timestamp == analyticsEvent.timestamp && this.type.equals(analyticsEvent.type) && this.app.equals(analyticsEvent.app) && this.device.equals(analyticsEvent.device)) {
                EventLog otherLog = analyticsEvent.log;
                EventLog ownLog = this.log;
                // Log and rollouts may be null: two nulls count as equal, and null against a
                // non-null value does not.
                if (ownLog == null ? otherLog == null : ownLog.equals(otherLog)) {
                    EventRollouts otherRollouts = analyticsEvent.rollouts;
                    EventRollouts ownRollouts = this.rollouts;

                    if (ownRollouts == null ? otherRollouts == null : ownRollouts.equals(otherRollouts)) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.timestamp;
        // Folds the 64-bit timestamp into an int by XOR of its high and low halves, as
        // Long.hashCode does.
        int timestampHash = (int) (l >>> 32 ^ l);
        int typeHash = this.type.hashCode();
        int appHash = this.app.hashCode();
        int deviceHash = this.device.hashCode();
        EventLog eventLog = this.log;
        int rolloutsHash = 0;
        int logHash = (eventLog == null ? 0 : eventLog.hashCode());
        EventRollouts eventRollouts = this.rollouts;

        if (eventRollouts != null) {
            rolloutsHash = eventRollouts.hashCode();
        }

        // Each step multiplies by 1000003 and XORs in the next field's hash, with a null log or
        // rollouts counting as 0. The field order fixes the result.
        return ((((((timestampHash ^ 1000003) * 1000003 ^ typeHash) * 1000003 ^ appHash) * 1000003 ^ deviceHash) * 1000003 ^ logHash) * 1000003 ^ rolloutsHash);
    }

    @Override
    public final String toString() {
        // The printed label is Event, not the class name.
        return new StringBuilder().append("Event{timestamp=").append(this.timestamp).append(", type=").append(this.type).append(", app=").append((Object) this.app).append(", device=").append((Object) this.device).append(", log=").append((Object) this.log).append(", rollouts=").append((Object) this.rollouts).append("}").toString();
    }
}
