/*
 * Apollo adapter for ForwardDestination4, which pairs a __typename string with a
 * ParticipantDisplayNameInfo. OtherFieldsAdapter reads that info from the same JSON object.
 * Reading first scans for __typename, then rewinds so OtherFieldsAdapter sees the object from its
 * first key. Writing emits __typename and then lets OtherFieldsAdapter write its fields into the
 * same object.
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

public final class TypenameAdapter12 implements Adapter {
    public static final TypenameAdapter12 instance = new TypenameAdapter12();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0)
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        // Without the rewind, OtherFieldsAdapter would start after the keys the scan already
        // consumed and could miss fields it needs.
        reader.rewind();
        ParticipantDisplayNameInfo participantDisplayNameInfo = OtherFieldsAdapter.fromJson(reader, customScalarAdapters);
        // The other fields are read before __typename is checked, so their errors surface first.
        if (typename != null) return new ForwardDestination4(typename, participantDisplayNameInfo);
        else {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ForwardDestination4 value1 = (ForwardDestination4) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value1.typename);
        List RESPONSE_NAMES = OtherFieldsAdapter.RESPONSE_NAMES;
        OtherFieldsAdapter.toJson(jsonWriter, customScalarAdapters, value1.participantDisplayNameInfo);
    }
}
