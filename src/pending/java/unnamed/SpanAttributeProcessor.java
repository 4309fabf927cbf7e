/*
 * Adds attributes to spans when they start, with behaviour chosen by which constructor set kind.
 * Kind 0 builds attributes from a NetworkStates2 source and copies each one onto the span. Kind 1
 * takes the current screen name from an ActivityTracker and sets it under the app.screen.name key.
 * Both kinds return true from isEnabled and false from isSampled, and onEnd does nothing.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

import java.io.Closeable;

public final class SpanAttributeProcessor implements TraceExporter {
    /**
     * 0 for the network source and 1 for the activity tracker. onStart casts source back to the
     * matching type.
     */
    public final int kind;
    public final Closeable source;

    public SpanAttributeProcessor(NetworkStates2 networkStates) {
        this.kind = 0;
        this.source = networkStates;
    }

    public SpanAttributeProcessor(ActivityTracker activityTracker) {
        this.kind = 1;
        // getClass() throws at construction if the tracker is null.
        activityTracker.getClass();
        this.source = activityTracker;
    }

    private void discardStart(io.opentelemetry.sdk.trace.a span) {
    }

    private void discardEnd(io.opentelemetry.sdk.trace.a span) {
    }

    @Override
    public final boolean isSampled() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onStart(OtelContext context, io.opentelemetry.sdk.trace.a span) {
        Closeable closeable = this.source;
        // A null context throws a NullPointerException before any attribute work.
        context.getClass();
        switch (this.kind) {
            case 0:
                AttributeSet attributes = ComposeSnippetHelpers.buildNetworkAttributes(((io.opentelemetry.android.internal.services.network.a) (NetworkStates2) closeable).i);
                // With no network attributes, the span is left untouched.
                if (attributes.isEmpty()) {
                    return;
                }
                attributes.forEach(new BiConsumerAdapter(span, 13));
                return;
            default:
                ActivityTracker activityTracker = (ActivityTracker) closeable;
                String screenName = (String) activityTracker.resumedActivity.get();
                // The resumed activity's name is preferred, then the current activity's, and
                // unknown is used when both are null.
                if (screenName == null) {
                    String currentName = (String) activityTracker.currentActivity.get();
                    if (currentName == null) {
                        screenName = "unknown";
                    } else {
                        screenName = currentName;
                    }
                }
                span.c(AttributeKeyFactory.create(AttributeType.STRING, "app.screen.name"), screenName);
                return;
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onEnd(io.opentelemetry.sdk.trace.a span) {
    }
}
