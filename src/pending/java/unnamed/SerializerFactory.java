/*
 * Builds one of many unrelated values, chosen by the index fixed at construction. The values are
 * kotlinx.serialization serializers for lists, sets, enums and singleton objects, fixed message
 * strings, a cache storage value, a DiffListAdapter or Unit. Cases that use new build a fresh
 * object on every invoke.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallList$ConversationState;
import com.telmelia.featurev2.home.calllist.CallList$Direction;

import io.ktor.client.plugins.cache.storage.CacheStorage;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    public final int index;

    public SerializerFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases do not fall through. Case 0 alone is empty and drops out of the switch to return
        // Unit, the same value cases 2, 3 and 24 return. Any index outside 0 to 28 gives a
        // DiffListAdapter built with the same arguments as case 13.
        switch (this.index) {
            default: {
                return new DiffListAdapter(null, null, null, null, null, 31);
            }
            case 28: {
                return new ArrayListSerializer<>(ReportSerializer.INSTANCE);
            }
            case 27: {
                return new ArrayListSerializer<>(JobSummarySerializer.INSTANCE);
            }
            case 26: {
                // Cases 5, 25 and 26 all give a list serializer of strings. Case 23 gives a
                // LinkedHashSet serializer instead, which keeps insertion order and drops
                // duplicates when decoding.
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            }
            case 25: {
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            }
            case 24: {
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                return new LinkedHashSetSerializer<>(StringSerializer.INSTANCE);
            }
            case 22: {
                return new ArrayListSerializer<>(SerializableState.Companion.serializer());
            }
            case 21: {
                return CallList$ConversationState.Companion.serializer();
            }
            case 20: {
                return CallList$Direction.Companion.serializer();
            }
            case 19: {
                // createSimpleEnumSerializer pairs the serial name with the values() array, whose
                // order follows the enum's declaration order.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.featurev2.home.calllist.CallList.Direction", CallList$Direction.values());
            }
            case 18: {
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.featurev2.home.calllist.CallList.ConversationState", CallList$ConversationState.values());
            }
            case 17: {
                // The first argument of each ObjectSerializer is the serial name for that
                // singleton, and decoding yields the given instance itself; changing the string
                // changes the name carried in encoded data.
                return new ObjectSerializer<>("com.telmelia.featurev2.home.calllist.CallList.CallFilters.Voicemail", Voicemail.INSTANCE, new Annotation[0]);
            }
            case 16: {
                return new ObjectSerializer<>("com.telmelia.featurev2.home.calllist.CallList.CallFilters.Unresponded", Unresponded.INSTANCE, new Annotation[0]);
            }
            case 15: {
                return new ObjectSerializer<>("com.telmelia.featurev2.home.calllist.CallList.CallFilters.Missed", Missed.INSTANCE, new Annotation[0]);
            }
            case 14: {
                return new ObjectSerializer<>("com.telmelia.featurev2.home.calllist.CallList.CallFilters.HandledByQuo", HandledByApp.INSTANCE, new Annotation[0]);
            }
            case 13: {
                return new DiffListAdapter(null, null, null, null, null, 31);
            }
            case 12: {
                return new ArrayListSerializer<>(ActivityResponseSerializer.INSTANCE);
            }
            case 11: {
                return new ArrayListSerializer<>(ActivityResponseSerializer.INSTANCE);
            }
            case 10: {
                return new ArrayListSerializer<>(FilterSerializer.INSTANCE);
            }
            case 9: {
                return CacheStorage.Companion.a();
            }
            // Cases 7 and 8 return message text only; no exception is created here.
            case 8: {
                return "Cannot copy ByteArray, src doesn't have enough data";
            }
            case 7: {
                return "Cannot copy ByteArray, dest doesn't have enough space";
            }
            case 6: {
                return new ArrayListSerializer<>(ContactResponseSerializer.INSTANCE);
            }
            case 5: {
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            }
            case 4: {
                // Reading SystemInfoHolder.entries forces that class to be initialized before the
                // message is returned.
                Set entries = SystemInfoHolder.entries;
                return "Error handling system info broadcast intent.";
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                return new ArrayListSerializer<>(ItemSerializer.INSTANCE);
            }
            case 0: 
        }
        return Unit.INSTANCE;
    }
}
