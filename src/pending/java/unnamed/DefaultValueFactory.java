/*
 * Supplies a zero-argument value selected by classId, with one fixed kind of result per variant:
 * constants, freshly built format objects, serializers, message strings, a random UUID, null, or a
 * thrown exception. Builder and serializer variants create new objects on every invoke, so two
 * calls return distinct instances, while singleton variants return the shared INSTANCE. Any
 * classId outside 0 to 28, including negative ones, falls to the default branch and returns its
 * message string.
 */
package unnamed;

import com.telmelia.models.notification.LocalNotificationType;

import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.http.MimesKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class DefaultValueFactory implements Function0 {
    public final int classId;

    public DefaultValueFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return 0L;
            case 1: {
                // Variants 1 and 2 use the same header, footer and padding steps. Variant 1 adds a
                // '-' after the header and another after the footer, while variant 2 adds no
                // characters between the steps.
                ItemBuilder itemBuilder = new ItemBuilder(new FlatItemCollector(0));
                SegmentAppender.appendHeader(itemBuilder);
                ComposeComponents3.appendChar(itemBuilder, '-');
                SegmentAppender.appendFooter(itemBuilder);
                ComposeComponents3.appendChar(itemBuilder, '-');
                PaddingSetter.resetPadding(itemBuilder);
                Unit unit = Unit.INSTANCE;
                return new ItemSnapshot(itemBuilder.build());
            }
            case 2: {
                ItemBuilder itemBuilder = new ItemBuilder(new FlatItemCollector(0));
                SegmentAppender.appendHeader(itemBuilder);
                SegmentAppender.appendFooter(itemBuilder);
                PaddingSetter.resetPadding(itemBuilder);
                Unit unit = Unit.INSTANCE;
                return new ItemSnapshot(itemBuilder.build());
            }
            case 3: {
                ValueBuilder valueBuilder = new ValueBuilder(new FlatItemCollector(0));
                // Variant 3 starts from the items of the shared primary value, passes OperationKey
                // 17 and 18 to appendAllAndCollect, and then adds the source of the shared
                // type-token value. The casts throw ClassCastException unless those shared values
                // are an ItemSnapshot and a DataNodeAdapter.
                FormatParser primary = (FormatParser) SharedDefaults.primaryValue.getValue();
                // getClass() turns a null shared value into a NullPointerException before its
                // items are read.
                primary.getClass();
                valueBuilder.addItems(((ItemSnapshot) primary).items);
                ComposeComponents3.appendAllAndCollect(valueBuilder, new Function1[]{new OperationKey(17)}, new OperationKey(18));
                DataNodeAdapter timeFormat = (DataNodeAdapter) TypeTokens.typeToken.getValue();
                timeFormat.getClass();
                valueBuilder.addSource(timeFormat.source);
                Unit unit = Unit.INSTANCE;
                return new LocalDateTimeAdapter(valueBuilder.build());
            }
            case 4: {
                // Variants 4, 5 and 8 return null, variant 9 returns the shared NoOpCallback3
                // instance, and variant 14 returns FALSE.
                DerivedStateCache cache = ConnectionPools.smallPool;
                return null;
            }
            case 5: {
                DerivedStateCache cache = LocalRegistryHolder.value;
                return null;
            }
            case 6:
                // Variants 6 and 10 never produce a value; each throws IllegalStateException
                // naming the CompositionLocal that is not present.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 7:
                // Builds a new enum serializer over every LocalNotificationType constant, under
                // the fully qualified class name.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.models.notification.LocalNotificationType", LocalNotificationType.values());
            case 8: {
                ComposeStateProducer composeStateProducer = ProducerHolder.producer;
                return null;
            }
            case 9: {
                DerivedStateCache cache = ObservedContentHost.observerStore;
                return NoOpCallback3.INSTANCE;
            }
            case 10:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 11: {
                TimeBuilder timeBuilder = new TimeBuilder(new FlatItemCollector(0));
                // Variant 11 chains an hour step, a ':' character and a second step, then the
                // steps appendAllAndCollect adds for OperationKey 19 and 20, and wraps the result
                // in a DataNodeAdapter.
                TimeFormatSteps.resetHourPadding(timeBuilder);
                ComposeComponents3.appendChar(timeBuilder, ':');
                TimeFormatSteps.resetSecondPadding(timeBuilder);
                ComposeComponents3.appendAllAndCollect(timeBuilder, new Function1[]{new OperationKey(19)}, new OperationKey(20));
                Unit unit = Unit.INSTANCE;
                return new DataNodeAdapter(timeBuilder.build());
            }
            case 12:
                return LoggerJvmKt.a();
            case 13:
                return new DelegatingCallbacks();
            case 14: {
                DerivedStateCache cache = PlaceholderComposables.LocalPlaceholderSpec;
                return Boolean.FALSE;
            }
            case 15:
                return EmptyResult.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Variants 18, 19 and 25 return a new list serializer on each call; 19 and 25
                // build the same serializer.
                return new ArrayListSerializer(PhoneNumberResponseSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 20:
                return androidx.compose.runtime.f.j(null);
            case 21:
                return androidx.compose.runtime.f.j(null);
            case 22:
                return Unit.INSTANCE;
            case 23:
                return MimesKt.b();
            case 24:
                // Variants 24, 28 and the default return their message text as an ordinary value
                // rather than throwing it.
                return "Internal I/O operation failed";
            case 25:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 26:
                // Returns a new random UUID on every call, so variant 26 never returns the same
                // result twice through this factory.
                return UUID.randomUUID();
            case 27:
                // Builds a class descriptor with no type parameters; the builder action from
                // LambdaDispatcher2 variant 24 declares its elements.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new LambdaDispatcher2(24));
            case 28:
                return "Can't move data from a null directory";
            default:
                return "Can't move data to a null directory";
        }
    }
}
