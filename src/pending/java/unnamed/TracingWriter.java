/*
 * An event sink that passes batches of events to the tracing feature and runs the write on that
 * feature's executor. If no tracing feature is registered, the batch is dropped. The write block
 * captures both the event list and this writer. It is submitted through executeSafe with a task
 * name taken from the feature's name and with the feature's logger. close does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class TracingWriter implements EventSink3 {
    public static final Set SENTINEL_IDS = SetsKt.setOf(new Integer[]{0, -1});
    public final FeatureProvider featureProvider;
    public final RequestHandler requestHandler;
    public final Clock clock;
    public final RecentEmojiStore sessionFactory;
    public final ColorConstants config;
    public final ObfuscatedHolder lazyWriter;

    public TracingWriter(FeatureProvider featureProvider, RequestHandler requestHandler, FeatureGroupResolver clock, RecentEmojiStore sessionFactory, ColorConstants config) {
        // The lazy writer is built from the feature provider inside the constructor instead of
        // being passed in.
        ObfuscatedHolder lazyWriter = new ObfuscatedHolder(new TaskDispatcher(featureProvider, 26), 13);
        this.featureProvider = featureProvider;
        this.requestHandler = requestHandler;
        this.clock = clock;
        this.sessionFactory = sessionFactory;
        this.config = config;
        this.lazyWriter = lazyWriter;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void writeEvents(ArrayList events) {
        TracingExtension tracingExtension = this.featureProvider.getFeature("tracing");
        // When getFeature returns null, the events are discarded without any error.
        if (tracingExtension != null) {
            ComposeLambda4 writeBlock = new ComposeLambda4(13, events, this);
            Set emptySet = SetsKt.emptySet();
            TracingFeatureImpl tracingFeature = (TracingFeatureImpl) tracingExtension;
            // The task name is withWriteContext- followed by the feature's name; for example, a
            // feature named tracing gives withWriteContext-tracing.
            ExecutorUtils.executeSafe(tracingFeature.scope.getExecutor(), StringUtils.concat("withWriteContext-", tracingFeature.featureInfo.getName()), tracingFeature.logger, new SwitchRunnable(tracingFeature, emptySet, writeBlock, 29));
        }
    }
}
