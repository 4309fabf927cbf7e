/*
 * Reads and writes an OnCall2 value from one JSON object that holds __typename, id and from plus
 * the fields of CallActivityFields. readReference collects the three named fields, then rewinds
 * and hands the whole object to CallActivityFieldsSerializer, so the same object is parsed twice.
 * writeReference emits the three fields and then lets CallActivityFieldsSerializer append its
 * fields to the same object. Every successful read calls rewind, so the reader passed in must
 * support it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypedReferenceSerializer {
    /**
     * The indices 0, 1 and 2 returned by selectName map to __typename, id and from, in that order.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"__typename", "id", "from"});

    public static OnCall2 readReference(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        String id = null;
        ParticipantFrom origin = null;
        // The loop exits only through the final branch, which either returns or throws.
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // from is required and is read in buffered mode through TypenameFieldSerializer.
                origin = (ParticipantFrom) new ObjectAdapter(TypenameFieldSerializer.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                // On the first key outside KEYS, the reader is rewound and the object is read again
                // as CallActivityFields. __typename, id and from must therefore come before any
                // other key to be picked up.
                reader.rewind();
                CallActivityFields fields = CallActivityFieldsSerializer.readCallActivityFields(reader, customScalarAdapters);
                // Required fields are checked only after CallActivityFields has been read, in the
                // order __typename, id, from. The first missing one is the one reported.
                if (typename == null) {
                    Assertions.missingField(reader, "__typename");
                    throw null;
                } else if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (origin != null) {
                    return new OnCall2(typename, id, origin, fields);
                } else {
                    Assertions.missingField(reader, "from");
                    throw null;
                }
            }
        }
    }

    public static void writeReference(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnCall2 reference) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        reference.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, reference.__typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, reference.id);
        writer.name("from");
        Adapter from = TypenameFieldSerializer.INSTANCE;
        ParticipantFrom origin = reference.from;
        // For a writer that is not a MapJsonWriter, from is built in a separate buffer and
        // copied in. A buffered writer receives it directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            from.toJson(buffered, customScalarAdapters, origin);
            buffered.endObject();
            Object v = buffered.root();
            v.getClass();
            // The buffered root object is passed with writer to JsonWriters.writeAny, which
            // receives no scalar adapters.
            JsonWriters.writeAny(writer, v);
        } else {
            writer.beginObject();
            from.toJson(writer, customScalarAdapters, origin);
            writer.endObject();
        }
        // Written after from and without braces of its own, so the CallActivityFields fields share
        // the object opened by the caller. readReference reads them back from that same object.
        CallActivityFieldsSerializer.writeCallActivityFields(writer, customScalarAdapters, reference.callActivityFields);
    }
}
