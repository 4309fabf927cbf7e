package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for UserIdentity. Both "id" and "displayName" are required.
 */
public final class IdDisplayNameAdapter3 implements JsonAdapter {
    public static final IdDisplayNameAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new IdDisplayNameAdapter3();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig config) {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        String id = null;
        String displayName = null;
        while(true) {
            // The index follows FIELD_NAMES order: 0 is "id" and 1 is "displayName". Anything else
            // ends the loop, and repeated keys overwrite.
            switch(reader.selectName(IdDisplayNameAdapter3.FIELD_NAMES)) {
                case 0: {
                    id = (String)StringBuilders.readRequired(Adapters.universalAdapter, reader, config);
                    break;
                }
                case 1: {
                    displayName = (String)StringBuilders.readRequired(Adapters.universalAdapter, reader, config);
                    break;
                }
                default: {
                    // A missing "id" is reported before "displayName". When both are absent, only
                    // "id" is named.
                    if(id == null) {
                        JsonErrors.throwMissingField(reader, "id");
                    }
                    else if(displayName == null) {
                        JsonErrors.throwMissingField(reader, "displayName");
                    }
                    else {
                        return new UserIdentity(id, displayName);
                    }

                    // Keeps control from falling out of the switch if throwMissingField returns.
                    throw new KotlinNothingValueException();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, KeyedConfig config, Object value) {
        UserIdentity identity = (UserIdentity)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        // Writes names and values only. The caller owns the enclosing object.
        writer.name("id");
        Adapters.universalAdapter.toJson(writer, config, identity.id);
        writer.name("displayName");
        Adapters.universalAdapter.toJson(writer, config, identity.displayName);
    }
}
