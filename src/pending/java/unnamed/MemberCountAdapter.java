package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The "id" and "memberCount" fields are both required. Writing emits them in the order of
 * RESPONSE_NAMES.
 */
public final class MemberCountAdapter implements JsonAdapter {

    public static final MemberCountAdapter instance = new MemberCountAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "memberCount");

    @Override
    public MemberCount read(JsonReader2 reader, KeyedConfig keyedConfig) {
        String id = null;
        Integer memberCount = null;

        while (true) {
            // Index 0 is "id" and 1 is "memberCount". Any other index ends reading.
            int index = reader.selectName(MemberCountAdapter.RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // throw null runs only if missingField returns, and then raises a
                    // NullPointerException. No result is ever built with a missing field.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }

                    if (memberCount == null) {
                        JsonErrors.missingField(reader, "memberCount");
                        throw null;
                    }

                    return new MemberCount(id, memberCount);
                }

                // A repeated key overwrites the earlier value.
                memberCount = (Integer) StringBuilders2.read(oj.b, reader, keyedConfig);
            } else {
                id = (String) StringBuilders.read(oj.a, reader, keyedConfig);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
        var data = (MemberCount) value;
        writer.name("id");
        oj.a.write(writer, keyedConfig, data.id);

        writer.name("memberCount");
        oj.b.write(writer, keyedConfig, data.memberCount);
    }
}
