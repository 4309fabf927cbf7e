/*
 * Apollo adapter that reads and writes an AlertBody. An AlertBody pairs a __typename string with
 * fields handled by AlertTextSegmentAdapter. Reading scans the object for __typename, rewinds, and
 * then lets the segment adapter read the same object. Writing emits __typename first and then the
 * segment's fields into the same object.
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

public final class TypenameAdapter5 implements Adapter {
    public final static TypenameAdapter5 INSTANCE = new TypenameAdapter5();

    public final static List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        reader.getClass();
        customScalarAdapters2.getClass();
        String typename = null;
        // selectName returns 0 only for "__typename". The loop stops at the first other name or at
        // the end of the object; a repeated __typename keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters2);
        }
        // The rewind sends the reader back to the start of the object, so AlertTextSegmentAdapter
        // sees every field, including those the loop passed over.
        reader.rewind();
        AlertTextSegment alertTextSegment = AlertTextSegmentAdapter.read(reader, customScalarAdapters2);
        if (typename != null) {
            return new AlertBody(typename, alertTextSegment);
        }
        // A missing __typename makes Assertions.missingField throw, so the throw on the next line
        // is never reached.
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters2, Object value) throws IOException {
        AlertBody alertBody = (AlertBody) value;
        jsonWriter.getClass();
        customScalarAdapters2.getClass();
        alertBody.getClass();
        // __typename is written first, and the segment's fields follow in the same JSON object
        // without a nested wrapper.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters2, alertBody.getTypename());
        List list = AlertTextSegmentAdapter.FIELD_NAMES;
        AlertTextSegmentAdapter.write(jsonWriter, customScalarAdapters2, alertBody.alertTextSegment);
    }
}
