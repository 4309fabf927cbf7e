/*
 * Supplies one value per id through Function0.invoke. The values include collection serializers,
 * Unit, cookie date-parser helpers, fixed log and error message strings, a field-type serializer
 * and a loaded Android key store. The id is fixed at construction, so an instance always returns
 * the same kind of value. Any exception thrown while producing the value escapes unchecked.
 */
package unnamed;

import com.stripe.android.uicore.address.FieldType;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ValueSupplier implements Function0 {
    /**
     * Selects the switch branch. Ids 0 through 28 have their own case, and any other value,
     * negative ones included, gets the add-shutdown-hook message.
     */
    public final int id;

    public ValueSupplier(int i) {
        this.id = i;
    }

    /**
     * The span event argument is not stored. This constructor only fixes id 19, the serialization
     * error message.
     */
    public ValueSupplier(SpanEvent spanEvent) {
        this.id = 19;
    }

    @Override
    public final Object invoke() {
        // getInstance and load in case 22 throw checked exceptions, which Function0.invoke cannot
        // declare; the try lets them pass out through sneakyThrow.
        try {
            switch (this.id) {
                // Ids 0–2 each give a new serializer: a list of strings, a list of
                // MediaItemRequestSerializer elements, and a map from string to boolean.
                case 0:
                    return new ArrayListSerializer<>(StringSerializer.INSTANCE);
                case 1:
                    return new ArrayListSerializer<>(MediaItemRequestSerializer.INSTANCE);
                case 2:
                    return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
                case 3:
                    return Unit.INSTANCE;
                // Ids 4–10 delegate to static helpers of the cookie and cookie date-parser
                // classes.
                case 4:
                    return Cookie.a();
                case 5:
                    return Cookie.b();
                case 6:
                    return CookieDateParser.f();
                case 7:
                    return CookieDateParser.d();
                case 8:
                    return CookieDateParser.a();
                case 9:
                    return CookieDateParser.g();
                case 10:
                    return CookieDateParser.b();
                case 11: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Build ID is not found in the application assets. If you are using obfuscation, please use Datadog Gradle Plugin 1.13.0 or above to be able to de-obfuscate stacktraces.";
                }
                case 12: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Failed to read Build ID information, de-obfuscation may not work properly.";
                }
                case 13: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Unable to read your application's version name";
                }
                case 14: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Thread was unable to set its own interrupted state";
                }
                // Like id 3, this returns Unit.
                case 15:
                    return Unit.INSTANCE;
                case 16: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Trying to shut down Kronos when it is already not running";
                }
                case 17: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Datadog SDK was initialized in a secondary process: although data will still be captured, nothing will be uploaded from this process. Make sure to also initialize the SDK from the main process of your application.";
                }
                case 18: {
                    SdkMessagesState state = SdkMessagesHost.state;
                    return "Unable to launch a synchronize local time with an NTP server.";
                }
                case 19:
                    // Formats with Locale.US and the class's simple name, giving "Error
                    // serializing SpanEvent model". The copied array holds just that one name.
                    return String.format(Locale.US, "Error serializing %s model", Arrays.copyOf(new Object[]{SpanEvent.class.getSimpleName()}, 1));
                case 20:
                    return FieldType.Companion.serializer();
                case 21:
                    return CreatePluginUtilsKt.a();
                case 22: {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android key store provider is loaded with a null parameter, because it
                    // needs no input stream. A new store is built on each call.
                    keyStore.load(null);
                    return keyStore;
                }
                case 23:
                    return "Unable to create the request, probably due to bad data format. The batch will be dropped.";
                case 24:
                    return "Unable to execute the request; we will retry later.";
                case 25:
                    return "Ignoring provided User-Agent header, because it is reserved.";
                case 26: {
                    SdkInstanceRegistry registry = SdkInitHost.registry;
                    return "The Datadog library has already been initialized.";
                }
                case 27: {
                    SdkInstanceRegistry registry = SdkInitHost.registry;
                    return "Cannot create SDK instance ID, stopping SDK initialization.";
                }
                case 28:
                    return "Unable to remove shutdown hook, Runtime is already shutting down";
                default:
                    return "Unable to add shutdown hook, Runtime is already shutting down";
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as it is, so callers of invoke see the
            // original exception type; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the key store without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown without wrapping and the method never returns normally.
        throw (T) thrown;
    }
}
