/*
 * Serializes a nullable String that may hold any JSON element on the JSON side. Decoding turns a
 * primitive into its raw content and an array or object into its JSON text. Encoding writes
 * bracketed text back as a parsed JSON element when the encoder is a JsonEncoder, and otherwise as
 * a plain string. Both directions trap failures: they log them, let non-timeout cancellation
 * propagate, and fall back to null on decode or to a plain string on encode.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LenientStringSerializer implements KSerializer {
    public static final LenientStringSerializer INSTANCE = new LenientStringSerializer();

    /**
     * Advertised as a primitive STRING kind even though decoding also accepts arrays and objects.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
        "StringObjectSerializer",
        PrimitiveKind.STRING.INSTANCE
    );

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        // The getClass() call only forces a NullPointerException when decoder is null.
        decoder.getClass();
        LogLevel error = LogLevel.ERROR;
        // Placeholder only; every path through the try below either overwrites it or rethrows.
        Object result = error;

        String s = null;
        try {
            Result.Companion companion = Result.Companion;

            // For a decoder that is not a JsonDecoder nothing is read and s stays null, so the
            // method returns null.
            if (decoder instanceof JsonDecoder) {
                JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                s = elementToString(jsonDecoder.decodeJsonElement());
            }

            result = Result.constructor_impl(s);
        } catch (TimeoutCancellationException cancellationException) {
            // TimeoutCancellationException is a CancellationException, so this handler must come
            // first; timeouts are logged and become a failure, while any other cancellation is
            // rethrown below to keep coroutine cancellation intact.
            NavConfig config = AppLogger.config;
            AppLogger.logWarningException(cancellationException);
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(cancellationException));
        } catch (CancellationException cancellationException) {
            NavConfig config = AppLogger.config;
            AppLogger.logWarningException(cancellationException);
            throw cancellationException;
        } catch (Throwable throwable) {
            NavConfig config = AppLogger.config;
            AppLogger.logAtLevelWithDefaults(
                (String) null,
                throwable,
                error,
                (String) null,
                9
            );
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        // Failures collapse to null, so a malformed value decodes as a null string instead of
        // throwing.
        if (Result.isFailure_impl(result)) {
            result = null;
        }

        return (String) result;
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // The cast sits outside the try, so a non-String value throws here; a null value writes
        // nothing to the encoder.
        String string = (String) value;
        encoder.getClass();
        if (string != null) {
            LogLevel error = LogLevel.ERROR;
            Object result = error;

            try {
                Result.Companion companion = Result.Companion;
                if (encoder instanceof JsonEncoder) {
                    Json json = Json.Default;
                    // Only when both checks on the '[' and ']' characters pass is the text parsed
                    // with Json.Default and emitted as a JSON element; a parse error lands in the
                    // Throwable handler.
                    if (StringsKt.i0(string, '[') && StringsKt.y(string, ']')) {
                        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
                        jsonEncoder.encodeJsonElement(json.parseToJsonElement(string));
                    } else {
                        encoder.encodeString(string);
                    }
                } else {
                    encoder.encodeString(string);
                }

                result = Result.constructor_impl(Unit.INSTANCE);
            } catch (TimeoutCancellationException cancellationException) {
                NavConfig config = AppLogger.config;
                AppLogger.logWarningException(cancellationException);
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(cancellationException));
            } catch (CancellationException cancellationException) {
                NavConfig config = AppLogger.config;
                AppLogger.logWarningException(cancellationException);
                throw cancellationException;
            } catch (Throwable throwable) {
                NavConfig config = AppLogger.config;
                AppLogger.logAtLevelWithDefaults(
                    (String) null,
                    throwable,
                    error,
                    (String) null,
                    9
                );
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(throwable));
            }

            // After any trapped failure the same text is written again as a plain string, so
            // bracketed text that is not valid JSON still goes out as a quoted string.
            if (Result.exceptionOrNull_impl(result) != null) {
                encoder.encodeString(string);
            }
        }
    }

    /**
     * Example: the primitive "abc" yields abc without quotes, JsonNull yields the text null, and
     * the array [1,2] yields its compact JSON text [1,2].
     */
    public static String elementToString(JsonElement element) {
        if (element != null) {
            if (element instanceof JsonPrimitive) {
                return ((JsonPrimitive) element).getContent();
            }

            if (element instanceof JsonArray) {
                return element.toString();
            }

            if (element instanceof JsonObject) {
                return element.toString();
            }
        }

        // Reached only for a null element or for one of none of the listed subtypes; the return
        // after the call runs only if that call returns normally.
        CompositeAdapter.throwNoWhenBranch();
        return null;
    }
}
