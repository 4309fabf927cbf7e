/*
 * Adds attributes to a log record from one of two sources, chosen by the constructor that built
 * the object. The network-state constructor sets mode 0, and the activity-tracker constructor sets
 * mode 1. contributeAttributes switches on mode and casts source back to the type stored at
 * construction.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

import java.io.Closeable;

public final class AttributeContributor implements AttributeAppender {
    public final int mode;
    public final Closeable source;

    public AttributeContributor(ActivityTracker currentActivityTracker) {
        mode = 1;

        source = currentActivityTracker;
    }

    public AttributeContributor(NetworkStates2 networkStateTracker) {
        mode = 0;

        source = networkStateTracker;
    }

    @Override
    public final void contributeAttributes(OtelContext otelContext, LogAttributesBuilder logRecordBuilder) {
        switch (mode) {
            case 0:
                // Casts the tracker to the OpenTelemetry network service class to read its field
                // i, then builds network attributes from it. Each attribute is put on the record
                // through ParameterConsumer.
                NetworkAttributes networkAttributes = ComposeSnippetHelpers.buildNetworkAttributes(((io.opentelemetry.android.internal.services.network.a) (NetworkStates2) source).i);
                if (!networkAttributes.isEmpty()) {
                    networkAttributes.forEach(new ParameterConsumer(logRecordBuilder, 10));
                }
                return;
            default:
                ActivityTracker activityTracker = (ActivityTracker) source;
                // Prefers the resumed activity's name and falls back to the current one. If both
                // are null it uses "unknown", so app.screen.name is always set.
                String str = (String) activityTracker.resumedActivity.get();
                if (str == null) {
                    String str2 = (String) activityTracker.currentActivity.get();
                    str = str2 != null ? str2 : "unknown";
                }
                logRecordBuilder.putAttribute(AttributeKeys.create(AttributeType.STRING, "app.screen.name"), str);
        }
    }
}
