package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextAdapter2 implements dj {
    public static final RawTextAdapter2 INSTANCE = new RawTextAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("rawText");

    @Override
    public final Object p(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        // Consumes "rawText" entries while selectName returns 0. A repeated field keeps the last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readNullable(oj.a, reader, customScalarAdapters);
        }
        // A null or absent rawText is reported as a missing field, so a Transcript always carries
        // text.
        if (str != null) {
            return new Transcript(str);
        }
        JsonErrors.throwMissingField(reader, "rawText");
        return null;
    }

    @Override
    public final void z(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        Transcript transcript = (Transcript) obj;
        writer.name("rawText");
        oj.a.z(writer, customScalarAdapters, transcript.rawText);
    }
}
