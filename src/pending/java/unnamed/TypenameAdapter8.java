package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter8 implements JsonAdapter {
    public static final TypenameAdapter8 INSTANCE = new TypenameAdapter8();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
        String str = null;
        // If __typename appears more than once, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        reader.skipValue();
        // The remaining fields of the same JSON object are read as the CallUserInfo.
        CallUserInfo callUserInfo = UserResponseAdapter2.fromJson(reader, customScalarAdapters);
        // A missing __typename is an error, so no AnsweredBy is built without it.
        if (str == null) {
            FieldAssertions.missingField(reader, "__typename");
            throw null;
        }
        return new AnsweredBy(str, callUserInfo);
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object obj) {
        AnsweredBy value = (AnsweredBy) obj;
        // __typename is written first, then the user fields go into the same object.
        writer.name("__typename");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, value.typename);
        List list = UserResponseAdapter2.KEYS;
        UserResponseAdapter2.toJson(writer, customScalarAdapters, value.callUserInfo);
    }
}
