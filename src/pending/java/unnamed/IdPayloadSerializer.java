package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdPayloadSerializer implements JsonAdapter {
    public static final IdPayloadSerializer INSTANCE = new IdPayloadSerializer();
    public static final List<String> REQUIRED_FIELDS = CollectionsKt.listOf("id");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        // Reads while selectName returns 0, the index of "id". If "id" appears twice, the last
        // value wins.
        while (jsonReader.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) StringBuilderHelper.read(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        // If missingField returns, throw null raises a NullPointerException, so a Group5 is never
        // built with a null id.
        if (str == null) {
            MissingFieldThrower.missingField(jsonReader, "id");
            throw null;
        }
        return new Group5(str);
    }

    @Override
    public final void write(OutputStream outputStream, CustomScalarAdapters customScalarAdapters, Object obj) {
        Group5 group5 = (Group5) obj;

        outputStream.name("id");
        Adapters.stringAdapter.write(outputStream, customScalarAdapters, group5.id);
    }
}
