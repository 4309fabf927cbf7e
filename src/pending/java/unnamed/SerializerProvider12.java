/*
 * Supplies one of thirty objects, chosen by the integer fixed at construction. Most are
 * kotlinx.serialization serializers for lists, maps, sets and enums, and a few are fresh holder
 * objects. Every invoke builds a new object instead of caching one, so a caller that wants one
 * shared serializer must keep the first result itself. Cases 8, 9 and 24 only read a static field
 * and return null.
 */
package unnamed;

import com.telmelia.feature.permissions.AndroidRole;
import com.telmelia.feature.permissions.RolePermissionResult;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class SerializerProvider12 implements Function0 {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default.
     */
    public final int $OFFSET;



    public SerializerProvider12(int i) {
        this.$OFFSET = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$OFFSET) {
            case 0:
                return new DefaultStateHolder();
            case 1:
                return new DefaultEntryHolder();
            case 2:
                // Cases 2 and 3 read the companion before building, which makes the JVM initialize
                // that class if it has not been initialized yet.
                RolePermissionResultCompanion companion = RolePermissionResult.Companion;
                return AndroidRole.Companion.serializer();
            case 3:
                RolePermissionResultCompanion companion2 = RolePermissionResult.Companion;
                // The simple enum serializer uses each constant's own name as its serial name.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.feature.permissions.RolePermissionResult.State", RolePermissionResult.State.values());
            case 4:
                return new ArrayListSerializer(ParticipantSerializer.INSTANCE);
            case 5:
                // The five serial names pair by position with the enum's values(), so the first
                // constant is written as room-participant-update; the all-null annotation arrays
                // mean no constant carries extra annotations.
                return EnumsKt.createAnnotatedEnumSerializer("com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse", RoomSocketMessageTypeResponse.values(), new String[]{"room-participant-update", "room-participant-status", "room-participant-on-hold", "room-participant-muted", "room-participant-speaking"}, new Annotation[][]{null, null, null, null, null}, null);
            case 6:
                // Cases 6 and 7 each wrap a new, empty LinkedHashMap, so no two results share map
                // state.
                return new MutableMapHolder(new LinkedHashMap());
            case 7:
                return new MutableMapStateHolder(new LinkedHashMap());
            case 8:
                // Reading the static CACHE forces its class to initialize, but the case still
                // returns null, so callers must accept a null result.
                DerivedStateCache derivedStateCache = DerivedStateCacheHolder.CACHE;
                return null;
            case 9:
                DerivedStateCache derivedStateCache2 = DerivedStateCacheRegistry.CACHE;
                return null;
            case 10:
                return new ArrayListSerializer(MediaItemRequestSerializer.serializerInstance);
            case 11:
                return new ArrayListSerializer(ScheduledMessageToSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(MediaItemResponseSerializer.instance);
            case 13:
                // Cases 13, 14, 16, 17, 19 and 20 all yield equivalent string-list serializers,
                // each a separate instance.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(SearchedEntitySerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(JsonObjectSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(ConversationResponseSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 23:
                return new ElapsedMillis(1L);
            case 24:
                ComposeStateProducer composeStateProducer = TimeCheckUtils.CACHE;
                return null;
            case 25:
                return ServiceContext$Operation.Companion.serializer();
            case 26:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 27:
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.logging.logger.LogLevel", LogLevel.values());
            case 28:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                // The default duplicates case 26 and returns a string-to-string map serializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
    }
}
