/*
 * Apollo adapter that reads and writes a TypenamedParticipant: a __typename string plus the
 * remaining fields, which OtherFieldsAdapter reads and writes as a ParticipantDisplayNameInfo. The
 * shared INSTANCE holds no state, and ROOT_KEYS lists the only name this adapter reads itself.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameAdapter6 implements Adapter {
    public static final TypenameAdapter6 INSTANCE = new TypenameAdapter6();
    public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs only while the next name matches __typename (index 0 of ROOT_KEYS). The
        // first other name ends it, so if __typename does not come first, str stays null and
        // missingField reports it.
        while (reader.selectName(ROOT_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object so readOtherFields sees every
        // field, including ones already passed above.
        reader.rewind();
        ParticipantDisplayNameInfo participantDisplayNameInfoReadOtherFields = OtherFieldsAdapter.readOtherFields(reader, customScalarAdapters);
        if (str != null) {
            return new TypenamedParticipant(str, participantDisplayNameInfoReadOtherFields);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws IOException {
        TypenamedParticipant value = (TypenamedParticipant) item;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // __typename is written before the other fields, which is the order fromJson needs in
        // order to find it.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        List responseNames = OtherFieldsAdapter.RESPONSE_NAMES;
        OtherFieldsAdapter.writeOtherFields(writer, customScalarAdapters, value.info);
    }
}
