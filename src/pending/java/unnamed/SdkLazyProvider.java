/*
 * Lazy initializer tied to an SdkConfig, with variant choosing what invoke produces. Variant 0
 * builds an OkHttp client, 1 returns the config's last view event, 2 reads a last view event from
 * disk, 3 returns a file path under the storage directory, and any other value returns a new
 * com.datadog.android.core.internal.persistence.file.batch.a built with the config's logger. Only
 * variant 2 changes config state, by calling consumeLastViewEvent after a successful parse.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

public final class SdkLazyProvider implements Function0 {
    /**
     * 0 gives the HTTP client, 1 the cached event, 2 the event read from disk, 3 the file path,
     * and anything else the batch object.
     */
    public final int variant;
    public final SdkConfig config;

    public SdkLazyProvider(SdkConfig config, int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SdkConfig config = this.config;
        switch (variant) {
            case 0: {
                // Starts from OkHttp's RESTRICTED_TLS spec and narrows it to TLS 1.2 and 1.3 and
                // to the suites in SdkConfig.CIPHER_SUITES.
                ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3);
                CipherSuite[] suites = SdkConfig.CIPHER_SUITES;
                // Arrays.copyOf hands the builder a copy, so it does not receive the static
                // CIPHER_SUITES array itself.
                ConnectionSpec spec = specBuilder.cipherSuites(Arrays.copyOf(suites, suites.length)).build();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Call and write timeouts are both 45000 ms, or 45 s. HTTP/2 is listed before
                // HTTP/1.1, and host lookups go through a CachingDns that wraps
                // config.dnsResolver.
                return clientBuilder.callTimeout(45000L, unit).writeTimeout(45000L, unit)
                        .protocols(CollectionsKt.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}))
                        .connectionSpecs(CollectionsKt.listOf(spec)).dns(new CachingDns(config.dnsResolver)).build();
            }
            case 1:
                // Whatever config.lastViewEvent currently yields is returned as a JsonObject, and
                // a null value is returned as null.
                return (JsonObject) config.lastViewEvent.getValue();
            case 2: {
                // Prefers the current last-view-event file and falls back to the copy kept with NDK crash reports.
                Lazy fileLazy = config.lastViewEventFile;
                File current = (File) fileLazy.getValue();
                SdkInternalLogger logger = config.logger;
                // The fallback path is storageDir/ndk_crash_reports_v2/last_view_event. If neither
                // file is readable, file stays null and the method returns null without parsing.
                boolean readable = JsonErrors.isReadable(current, logger);
                JsonObject parse = null;
                File file;
                if (readable) {
                    file = (File) fileLazy.getValue();
                } else {
                    File storageDir = config.storageDir();
                    file = new File(new File(storageDir, "ndk_crash_reports_v2"), "last_view_event");
                    if (!JsonErrors.isReadable(file, logger)) {
                        file = null;
                    }
                }
                if (file != null) {
                    List events = new com.datadog.android.core.internal.persistence.file.batch.a(logger)
                            .f(file, new TelemetryContext("rum"));
                    // The entries returned for the file are treated as RawBatchEvent objects. Only
                    // the last entry's data is decoded as UTF-8 and parsed, and an empty list
                    // leaves parse null.
                    if (!events.isEmpty()) {
                        String str = new String(((RawBatchEvent) CollectionsKt.last(events)).data, Charsets.UTF_8);
                        // Text that is not valid JSON throws JsonParseException, and valid JSON
                        // that is not an object makes getAsJsonObject throw IllegalStateException.
                        // Either error is logged at ERROR level to the maintainer and telemetry
                        // targets, and parse stays null.
                        try {
                            parse = JsonParser.parseString(str).getAsJsonObject();
                        } catch (JsonParseException e) {
                            LoggerDefaults.log(logger, InternalLogger.Level.ERROR,
                                    CollectionsKt.listOf(new InternalLogger.Target[]{InternalLogger.Target.MAINTAINER,
                                    InternalLogger.Target.TELEMETRY}), new MessageSupplier(str, 24), e, null, 48);
                        } catch (IllegalStateException e2) {
                            LoggerDefaults.log(logger, InternalLogger.Level.ERROR,
                                    CollectionsKt.listOf(new InternalLogger.Target[]{InternalLogger.Target.MAINTAINER,
                                    InternalLogger.Target.TELEMETRY}), new MessageSupplier(str, 25), e2, null, 48);
                        }
                    }
                }
                // consumeLastViewEvent is skipped when no file was readable, when the list was
                // empty, or when parsing failed.
                if (parse != null) {
                    config.consumeLastViewEvent();
                }
                return parse;
            }
            case 3:
                // Builds the storageDir/last_view_event path without checking that the file
                // exists.
                return new File(config.storageDir(), "last_view_event");
            default:
                return new com.datadog.android.core.internal.persistence.file.batch.a(config.logger);
        }
    }
}
