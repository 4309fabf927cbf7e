package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameAdapter6 implements JsonAdapter {
    public static final TypenameAdapter6 INSTANCE = new TypenameAdapter6();
    public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader3 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Consumes __typename while it is the next name. The loop stops at the first other name.
        while (reader.selectName(ROOT_KEYS) == 0) {
            str = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        reader.skipValue();
        ParticipantDisplayNameInfo participantDisplayNameInfoReadOtherFields = OtherFieldsAdapter.readOtherFields(reader, customScalarAdapters);
        // A missing __typename is an error. If throwMissingField returns, throw null raises a
        // NullPointerException.
        if (str != null) {
            return new TypenamedParticipant(str, participantDisplayNameInfoReadOtherFields);
        }
        JsonErrors.throwMissingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object item) {
        TypenamedParticipant value = (TypenamedParticipant) item;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // __typename is written first, then the remaining fields, in the order read() consumes
        // them.
        writer.name("__typename");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, value.typename);
        List responseNames = OtherFieldsAdapter.RESPONSE_NAMES;
        OtherFieldsAdapter.writeOtherFields(writer, customScalarAdapters, value.info);
    }
}
