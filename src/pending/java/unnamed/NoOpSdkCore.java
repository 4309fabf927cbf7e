/*
 * Singleton UploadConfig whose methods do nothing or return fixed results. These are null for the
 * event filter, storage directory and feature; an empty list, zero and an empty version string;
 * the name "no-op"; and TrackingConsent.NOT_GRANTED. Only getFeature and reportError have a side
 * effect: each logs at ERROR level to the USER target through the shared internalLogger.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.datadog.android.privacy.TrackingConsent;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NoOpSdkCore implements UploadConfig {
    public static final NoOpSdkCore INSTANCE = new NoOpSdkCore();
    public static final GeoBuilder internalLogger;

    @Override // unnamed.UploadConfig
    public final void addAttributes(Map map) {
    }

    @Override // unnamed.UploadConfig
    public final UploadRequest getEventFilter(Set set) {
        return null;
    }

    @Override // unnamed.UploadConfig
    public final File getStorageDir() {
        return null;
    }

    @Override
    public final void withContext(Function1 function1, boolean z) {
    }

    static {
        System.currentTimeMillis();
        // INSTANCE is declared and initialized earlier in the class, so it is already non-null
        // when passed to GeoBuilder here.
        internalLogger = new GeoBuilder(INSTANCE);
    }

    @Override // unnamed.UploadConfig
    public final void log(String str, String str2, Map map) {
    }

    @Override // unnamed.UploadConfig
    public final List getPendingBatches() {
        return CollectionsKt.emptyList();
    }

    @Override // unnamed.UploadConfig
    public final long getMaxBatchAge() {
        return 0L;
    }

    @Override // unnamed.UploadConfig
    public final String getVersion() {
        return "";
    }

    @Override // unnamed.UploadConfig
    public final ColorConstants getInternalLogger() {
        return internalLogger;
    }

    @Override // unnamed.UploadConfig
    public final SdkFeature getFeature(String str) {
        InternalLogger$Level internalLogger$Level = InternalLogger$Level.ERROR;
        InternalLogger$Target internalLogger$Target = InternalLogger$Target.USER;
        // The requested name is captured in a StringFunction0 for the message. The caller still
        // always gets null, so every caller must handle a missing feature.
        ConversionUtils.logInternal(internalLogger, internalLogger$Level, internalLogger$Target, new StringFunction0(str, 1), null, null, 40);
        return null;
    }

    @Override // unnamed.UploadConfig
    public final DataWriter createDataWriter() {
        // A new NoOpDataWriter is created on each call rather than shared.
        return new NoOpDataWriter();
    }

    @Override // unnamed.UploadConfig
    public final String getName() {
        return "no-op";
    }

    @Override // unnamed.UploadConfig
    public final void reportError(Plugin plugin) {
        InternalLogger$Level internalLogger$Level = InternalLogger$Level.ERROR;
        InternalLogger$Target internalLogger$Target = InternalLogger$Target.USER;
        // The plugin is captured in a DispatchingFunction0 for the message; nothing else happens
        // to it.
        ConversionUtils.logInternal(internalLogger, internalLogger$Level, internalLogger$Target, new DispatchingFunction0(plugin, 27), null, null, 40);
    }

    @Override // unnamed.UploadConfig
    public final void stop() {
    }

    @Override // unnamed.UploadConfig
    public final ExecutorService getExecutorService() {
        // Each call builds a new InertExecutorService, so successive calls never return the same
        // object.
        return new InertExecutorService();
    }

    @Override // unnamed.UploadConfig
    public final TrackingConsent getTrackingConsent() {
        return TrackingConsent.NOT_GRANTED;
    }
}
