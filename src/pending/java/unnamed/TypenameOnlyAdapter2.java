package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypenameOnlyAdapter2 implements JsonAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Only __typename is read, and it is required; an absent key ends in missingField.
     */
    public static OnSystemUserParticipant fromJson(JsonReader reader, KeyedConfig customScalarAdapters) {
        String str = null;
        while (reader.selectName(TypenameOnlyAdapter2.RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        if (str == null) {
            FieldAssertions.missingField(reader, "__typename");
            throw null;
        }
        return new OnSystemUserParticipant(str);
    }
}
