/*
 * Supplies one value on demand, chosen by kind. The values are list, map, enum, sealed or
 * polymorphic serializers, shared singletons, fresh objects, random values, or a map of app
 * initializers keyed by class. Most serializer cases build a new wrapper around a shared element
 * serializer on each call. Kinds 9 and 26 to 28, and any kind without a case, return
 * Unit.INSTANCE.
 */
package unnamed;

import com.stripe.android.core.networking.StripeRequest$Method;
import com.stripe.android.core.networking.StripeRequest$MimeType;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.android.AndroidDns;

public final class SupplierFactory implements Function0 {
    public final int kind;

    // the adapter is not used; this variant always supplies the initializer map
    public SupplierFactory(Adapter adapter) {
        this.kind = 25;
    }

    /**
     * kind is not range-checked; an unknown value falls through to Unit.
     */
    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                StringSerializer el = StringSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 1 -> {
                return AcceptAllCookiesStorage.q();
            }
            case 2 -> {
                // This returns the object currently held in TimeoutConfig's static retryPolicy
                // field rather than building one.
                return TimeoutConfig.retryPolicy;
            }
            case 3 -> {
                DirectNumberResponseSerializer el = DirectNumberResponseSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 4 -> {
                MediaItemResponseSerializer el = MediaItemResponseSerializer.instance;

                return new ArrayListSerializer<>(el);
            }
            case 5 -> {
                ItemSerializer el = ItemSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 6 -> {
                // Cases 6 and 7 build identical DiffListAdapter objects; case 8 differs only by
                // passing a VariantHandler(17) first and 30 last.
                return new DiffListAdapter(null, null, null, null, null, 31);
            }
            case 7 -> {
                return new DiffListAdapter(null, null, null, null, null, 31);
            }
            case 8 -> {
                VariantHandler handler = new VariantHandler(17);

                return new DiffListAdapter(handler, null, null, null, null, 30);
            }
            case 9 -> {
                return Unit.INSTANCE;
            }
            case 10 -> {
                return new RequestState();
            }
            case 11 -> {
                KClass baseClass = Reflection.getOrCreateKotlinClass(CallBackEvent.class);
                // The subclass and serializer arrays match by position: Message6 with
                // MessageSerializer, MissedCallNotification with CallPayloadSerializer, and
                // Voicemail6 with VoicemailSerializer. Reordering one array without the other
                // pairs a subclass with the wrong serializer.
                KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(Message6.class), Reflection.getOrCreateKotlinClass(MissedCallNotification.class), Reflection.getOrCreateKotlinClass(Voicemail6.class)};
                KSerializer[] subclassSerializers = new KSerializer[]{MessageSerializer.INSTANCE, CallPayloadSerializer.INSTANCE, VoicemailSerializer.INSTANCE};
                Annotation[] annotations = new Annotation[0];

                return new SealedClassSerializer<>("com.telmelia.feature.notification.ActivityNotificationPayload", baseClass, subclasses, subclassSerializers, annotations);
            }
            case 12 -> {
                MediaItemResponseSerializer el = MediaItemResponseSerializer.instance;

                return new ArrayListSerializer<>(el);
            }
            case 13 -> {
                ItemSerializer el = ItemSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 14 -> {
                ElementSerializer el = ElementSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 15 -> {
                ActivityLabelResponseSerializer el = ActivityLabelResponseSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 16 -> {
                // The result lies between 65536 and Integer.MAX_VALUE. nextInt gives 0 to
                // 2147418111, and adding 65536 makes the top value 2147483647, so the sum cannot
                // overflow.
                return Random.Default_2.nextInt(2147418112) + 65536;
            }
            case 17 -> {
                // Each call yields a new random UUID string.
                return UUID.randomUUID().toString();
            }
            case 18 -> {
                TagSerializer el = TagSerializer.INSTANCE;

                return new ArrayListSerializer<>(el);
            }
            case 19 -> {
                PaddingValuesImpl defaults = PaddingDefaults.INSTANCE;

                return PaddingSerializer.INSTANCE;
            }
            case 20 -> {
                StringSerializer k = StringSerializer.INSTANCE;
                StringSerializer v = StringSerializer.INSTANCE;

                return new LinkedHashMapSerializer(k, v);
            }
            case 21 -> {
                // Each enum serializer is built with the given serial name and every constant
                // returned by values().
                return EnumsKt.createSimpleEnumSerializer("com.stripe.android.core.networking.StripeRequest.Method", StripeRequest$Method.values());
            }
            case 22 -> {
                return EnumsKt.createSimpleEnumSerializer("com.stripe.android.core.networking.StripeRequest.MimeType", StripeRequest$MimeType.values());
            }
            case 23 -> {
                // This serializer covers any Iterable; the concrete class is resolved at runtime,
                // so it must be registered in the serializers module in use.
                KClass baseClass = Reflection.getOrCreateKotlinClass(Iterable.class);
                Annotation[] annotations = new Annotation[0];

                return new PolymorphicSerializer<>(baseClass, annotations);
            }
            case 24 -> {
                return AndroidDns.a();
            }
            case 25 -> {
                ArrayList result = new ArrayList();
                Iterator iter;
                try {
                    // Nine initializers are created in this fixed order. Any Throwable raised
                    // while creating them is rethrown as a ServiceConfigurationError with the same
                    // message and cause.
                    AppInitializer[] initializers = new AppInitializer[]{
                            new io.opentelemetry.android.instrumentation.fragment.a(),
                            new OtelStartupInitializer(),
                            new DeviceInitializer(),
                            new ActivityLifecycleInstrumentation(),
                            new AppStateInitializer(),
                            new CrashHandlerPlugin(),
                            new NetworkPlugin(),
                            new io.opentelemetry.android.instrumentation.slowrendering.a(),
                            new ScreenOrientationModule()
                    };
                    iter = Arrays.asList(initializers).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                iter.getClass();
                // Each initializer is copied into result in array order.
                while (iter.hasNext()) {
                    AppInitializer it = (AppInitializer) iter.next();
                    it.getClass();
                    result.add(it);
                }
                int size = CollectionsKt.j(result);
                // The map's initial capacity is never below 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(size), 16);
                Map destination = new LinkedHashMap(capacity);
                // keyed by each initializer's class
                for (Object element : result) {
                    // Keys are classes, so if two initializers shared a class only the later one
                    // would be kept; LinkedHashMap preserves array order for iteration.
                    destination.put(element.getClass(), element);
                }
                // A mutable copy is returned, so callers can change it without touching
                // destination.
                return MapsKt.toMutableMap(destination);
            }
            case 26 -> {
                return Unit.INSTANCE;
            }
            case 27 -> {
                return Unit.INSTANCE;
            }
            case 28 -> {
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
