/*
 * Supplies one of many unrelated values, chosen by the selector fixed at construction. These
 * include fixed log and warning messages about shutdown hooks, crash reporting and tracer setup,
 * and serializers and descriptors for date-time units and document upload methods. Others are
 * system facts such as the default clock, time zone id, processor count and CPU architecture, and
 * a configured HTTP client. Non-constant values are built when invoke runs, and the constructor
 * taking a TraceWriter always picks the writer-wrapper message.
 */
package unnamed;

import com.stripe.android.identity.networking.models.DocumentUploadParam;

import io.ktor.client.plugins.DefaultRequest;

import java.lang.annotation.Annotation;
import java.time.Clock;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

public final class SwitchSupplier implements Function0 {

    /**
     * Any selector above 28 or below 0 reaches the default case, the upload method enum
     * serializer.
     */
    public final int selector;

    public SwitchSupplier(TraceWriter ignored) {
        // The TraceWriter argument is not stored; this constructor always selects case 12.
        this.selector = 12;
    }

    @Override
    public final Object invoke() {
        Object out;
        switch (this.selector) {
            case 0:
                // Cases that return directly and cases that set out and break both end by
                // returning that value unchanged.
                return "Shutdown hook was rejected";
            case 1:
                out = "Security Manager denied adding shutdown hook ";
                break;
            case 2:
                out = "Security Manager denied removing shutdown hook ";
                break;
            case 3:
                out = "Failed to process uncaught exception.";
                break;
            case 4:
                out = "RUM feature is not registered, won't report crash as RUM event.";
                break;
            case 5:
                out = "Datadog SDK is in an unexpected state due to an ongoing crash. Some events could be lost.";
                break;
            case 6:
                out = "Failed to get all threads dump";
                break;
            case 7:
                out = "RUM feature is not registered, won't report NDK crash info as RUM error.";
                break;
            case 8:
                out = "Error while trying to read the NDK crash directory";
                break;
            case 9:
                out = "Requested to write span log, but Logs feature is not registered.";
                break;
            case 10:
                out = "You're trying to create an DatadogTracer instance, but either the SDK was not initialized or the Tracing feature was not registered. No tracing data will be sent.";
                break;
            case 11:
                out = "The Tracing feature is not implementing the InternalCoreWriterProvider interface. No tracing data will be sent.";
                break;
            case 12:
                // The message puts MultiRoleWrapper's canonical class name between two fixed
                // phrases and is built anew on each call.
                out = StringFormatter.concat3("You're trying to create an DatadogTracer instance, but provided ", MultiRoleWrapper.class.getCanonicalName(), " writer wrapper is not supported.");
                break;
            case 13:
                out = "Default service name is missing during DatadogTracerBuilder creation, did you initialize SDK?";
                break;
            case 14:
                // Serializes the DateBased subtype by choosing DaysSerializer or MonthsSerializer
                // from the runtime class; the KClass array and the serializer array must stay
                // paired by position.
                out = new SealedClassSerializer<>("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class), new KClass[]{Reflection.getOrCreateKotlinClass(DaysUnit.class), Reflection.getOrCreateKotlinClass(MonthsUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE});
                break;
            case 15:
                out = androidx.compose.runtime.f.j(new azf(7, null, 0L));
                break;
            case 16:
                out = androidx.compose.runtime.f.j(Boolean.valueOf(false));
                break;
            case 17:
                return Float.valueOf(0.0f);
            case 18:
                // Covers the whole DateTimeUnit hierarchy by adding TimeBasedUnit to the two
                // date-based subclasses.
                out = new SealedClassSerializer<>("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(DateTimeUnit.class), new KClass[]{Reflection.getOrCreateKotlinClass(DaysUnit.class), Reflection.getOrCreateKotlinClass(MonthsUnit.class), Reflection.getOrCreateKotlinClass(TimeBasedUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE, TimeBasedSerializer.INSTANCE});
                break;
            case 19:
                // Builds a class descriptor with no type parameters whose elements are added by
                // DateTimeFormatLambda(15).
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.DayBased", new SerialDescriptor[0], new DateTimeFormatLambda(15));
            case 20:
                return Clock.systemDefaultZone();
            case 21:
                return Integer.valueOf(Runtime.getRuntime().availableProcessors());
            case 22:
                return TimeZone.getDefault().getID();
            case 23:
                String arch = System.getProperty("os.arch");
                // os.arch can be absent, and in that case the text unknown is returned.
                return arch == null ? "unknown" : arch;
            case 24:
                // Starts from the builder held by HeaderUtils.emptyHeadersLazy and sets both the
                // connect and read timeouts to 60000 ms, 60 seconds, before building the client.
                OkHttpClient.Builder tempBuilder = ((OkHttpClient.Builder) HeaderUtils.emptyHeadersLazy.getValue()).connectTimeout(60000L, TimeUnit.MILLISECONDS);
                return tempBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS).build();
            case 25:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                KSerializer strSer = StringSerializer.INSTANCE;
                // Serializes a list of strings, each element through StringSerializer.
                return new ArrayListSerializer<>(strSer);
            case 28:
                wa6 companion = DocumentUploadParam.Companion;
                return DocumentUploadParam.UploadMethod.Companion.serializer();
            default:
                // Maps the enum constants, in values() order, to the serial names auto_capture,
                // file_upload and manual_capture; the null annotation entries add no extra
                // metadata.
                return EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.identity.networking.models.DocumentUploadParam.UploadMethod", DocumentUploadParam.UploadMethod.values(), new String[]{"auto_capture", "file_upload", "manual_capture"}, new Annotation[][]{null, null, null}, null);
        }
        return out;
    }

    public SwitchSupplier(int selector) {
        this.selector = selector;
    }
}
