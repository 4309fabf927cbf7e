/*
 * Supplies one value per kind, chosen by a switch on the int given to the constructor. Depending
 * on the kind, it returns Unit, builds kotlinx serialization serializers, fetches or creates a
 * keystore AES key, or makes identifiers, a main-thread Handler, state holders or fixed metric
 * strings. The keystore kind returns the same stored key once it exists. Any throwable from a
 * branch, checked or not, is passed on unchanged through rethrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import com.telmelia.feature.permissions.AndroidRole;
import com.telmelia.feature.permissions.AndroidRoleCompanion;

import io.ktor.client.plugins.auth.AuthKt;

import java.lang.annotation.Annotation;
import java.security.Key;
import java.security.KeyStore;
import java.util.Objects;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.uuid.Uuid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ValueProvider6 implements Function0 {
    public final int kind;

    public ValueProvider6(int i) {
        this.kind = i;
    }

    public ValueProvider6(ObservableStringHolder holder) {
        // The holder argument is not stored, and this constructor always yields kind 26, whose
        // invoke returns Unit.
        this.kind = 26;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0, 1, 12, 18 and 26 only return Unit.
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2: {
                    AndroidRoleCompanion companion = AndroidRole.Companion;
                    // The AndroidRole serializer is given empty subclass and serializer arrays, so
                    // no subclass is registered with it.
                    return new SealedClassSerializer(
                            "com.telmelia.feature.permissions.AndroidRole",
                            Reflection.getOrCreateKotlinClass(AndroidRole.class),
                            new KClass[0],
                            new KSerializer[0],
                            new Annotation[0]
                    );
                }
                case 3: {
                    // An AndroidKeyStore instance must be loaded, here with null, before aliases
                    // and keys can be queried.
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    // An existing key under the fixed alias is reused, so only the first call on a
                    // device generates one and later calls return that same key.
                    if (instance.containsAlias("com.telmelia.identity.token")) {
                        Key key = instance.getKey("com.telmelia.identity.token", null);
                        key.getClass();
                        return (SecretKey) key;
                    }
                    // Generates a 256-bit AES key inside the Android keystore, restricted to GCM
                    // block mode with no padding.
                    KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("com.telmelia.identity.token", 3)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build();
                    build.getClass();
                    KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    instance2.init(build);
                    SecretKey generateKey = instance2.generateKey();
                    generateKey.getClass();
                    return generateKey;
                }
                case 4:
                    // A new random UUID string on each call.
                    return Uuid.Companion.random().toString();
                case 5:
                    return androidx.compose.runtime.f.j(Boolean.FALSE);
                case 6: {
                    // Reading the static field forces its class to be initialized before null is
                    // returned, and kind 27 does the same with BackgroundLayoutRunner.
                    StaticValue value = SharedDefaults.defaults;
                    return null;
                }
                case 7:
                    return new DefaultsState();
                case 8: {
                    NkeResolver resolver = UiSupport.defaultLogger().services().get("co.openphone.instrumentation");
                    // requireNonNull throws NullPointerException when the lookup by that name
                    // returns null.
                    return new ResolverHandle(Objects.requireNonNull(resolver));
                }
                case 9:
                    // The first argument is the lowest finite float, -Float.MAX_VALUE.
                    return new SwipeProgressState(-3.4028235E38f, 0.0f, 0.0f);
                case 10: {
                    StaticValue value = androidx.compose.material3.b.a;
                    return androidx.compose.material3.n.a;
                }
                case 11: {
                    StaticValue value = androidx.compose.material3.b.a;
                    return androidx.compose.material3.o.a;
                }
                case 12:
                    return Unit.INSTANCE;
                case 13: {
                    // Subclasses and serializers are paired by position, so both arrays must keep
                    // the same length and order. The serial names match those that kinds 14 to 16
                    // build.
                    KClass[] subclasses = {
                            Reflection.getOrCreateKotlinClass(AudioDeviceEntry.class),
                            Reflection.getOrCreateKotlinClass(EarpieceAudioDevice.class),
                            Reflection.getOrCreateKotlinClass(SpeakerphoneAudioDevice.class),
                            Reflection.getOrCreateKotlinClass(WiredHeadsetAudioDevice.class)
                    };
                    KSerializer[] serializers = {
                            AudioDeviceEntrySerializer.INSTANCE,
                            new ObjectSerializer(
                                    "com.telmelia.feature.call.AudioDeviceSerializable.Earpiece",
                                    EarpieceAudioDevice.INSTANCE,
                                    new Annotation[0]
                            ),
                            new ObjectSerializer(
                                    "com.telmelia.feature.call.AudioDeviceSerializable.Speakerphone",
                                    SpeakerphoneAudioDevice.INSTANCE,
                                    new Annotation[0]
                            ),
                            new ObjectSerializer(
                                    "com.telmelia.feature.call.AudioDeviceSerializable.WiredHeadset",
                                    WiredHeadsetAudioDevice.INSTANCE,
                                    new Annotation[0]
                            )
                    };
                    return new SealedClassSerializer(
                            "com.telmelia.feature.call.AudioDeviceSerializable",
                            Reflection.getOrCreateKotlinClass(AudioDeviceSerializable.class),
                            subclasses,
                            serializers,
                            new Annotation[0]
                    );
                }
                case 14:
                    // Kinds 14 to 16 each return a new serializer for one audio device object,
                    // separate from the instances inside the kind 13 serializer.
                    return new ObjectSerializer(
                            "com.telmelia.feature.call.AudioDeviceSerializable.Earpiece",
                            EarpieceAudioDevice.INSTANCE,
                            new Annotation[0]
                    );
                case 15:
                    return new ObjectSerializer(
                            "com.telmelia.feature.call.AudioDeviceSerializable.Speakerphone",
                            SpeakerphoneAudioDevice.INSTANCE,
                            new Annotation[0]
                    );
                case 16:
                    return new ObjectSerializer(
                            "com.telmelia.feature.call.AudioDeviceSerializable.WiredHeadset",
                            WiredHeadsetAudioDevice.INSTANCE,
                            new Annotation[0]
                    );
                case 17:
                    // The Handler is bound to the main looper, so work posted to it runs on the
                    // main thread.
                    return new Handler(Looper.getMainLooper());
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    return AuthKt.b();
                case 20:
                    return AuthKt.c();
                case 21: {
                    long color = ColorUtils.color(1308617531);
                    return new ColorValue(color);
                }
                case 22:
                    // Both list serializers accept null elements through getNullable.
                    return new ArrayListSerializer(BuiltinSerializersKt.getNullable(ScheduleEntitySerializer.Instance));
                case 23:
                    return new ArrayListSerializer(BuiltinSerializersKt.getNullable(ScheduleItemResponseSerializer.INSTANCE));
                case 24:
                    return androidx.compose.runtime.f.j(null);
                case 25:
                    // The current process id as text, read again on each call.
                    return String.valueOf(android.os.Process.myPid());
                case 26:
                    return Unit.INSTANCE;
                case 27: {
                    LayoutExecutor executor = BackgroundLayoutRunner.executor;
                    return null;
                }
                case 28:
                    return "[Mobile Metric] Batch Deleted";
                // Every kind not listed above, including 29 and any negative value, ends here.
                default:
                    return "[Mobile Metric] Batch Closed";
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from KeyStore.getInstance or load, leave invoke
            // unwrapped even though Function0.invoke declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check and the throwable propagates as it is.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
