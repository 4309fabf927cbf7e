package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers for a reference with __typename, id, from and shared call-activity fields read
 * from the same object.
 */
public abstract class TypedReferenceSerializer implements JsonAdapter {
    public static final List KEYS = CollectionsKt.listOf(new String[]{"__typename", "id", "from"});

    public static OnCall2 readReference(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        String id = null;
        ParticipantFrom origin = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                typename = (String) StringBuilders.readPlain(Adapters.StringAdapter, reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) StringBuilders.readPlain(Adapters.StringAdapter, reader, customScalarAdapters);
            } else if (index == 2) {
                origin = (ParticipantFrom) StringBuilders.readWrapped(new NullableAdapter2(TypenameFieldSerializer.INSTANCE, true), reader, customScalarAdapters);
            } else {
                // On the first key outside KEYS, that key's value is skipped and the rest is read
                // as CallActivityFields. __typename, id and from must therefore come before any
                // other key to be picked up.
                reader.skipValue();
                CallActivityFields fields = CallActivityFieldsSerializer.readCallActivityFields(reader, customScalarAdapters);
                // Required fields are checked in the order __typename, id, from, so the first
                // missing one is the one reported.
                if (typename == null) {
                    JsonErrors.throwMissingField(reader, "__typename");
                    throw null;
                } else if (id == null) {
                    JsonErrors.throwMissingField(reader, "id");
                    throw null;
                } else if (origin != null) {
                    return new OnCall2(typename, id, origin, fields);
                } else {
                    JsonErrors.throwMissingField(reader, "from");
                    throw null;
                }
            }
        }
    }

    public static void writeReference(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnCall2 reference) {
        writer.getClass();
        customScalarAdapters.getClass();
        reference.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.write(writer, customScalarAdapters, reference.typename);
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, reference.id);
        writer.name("from");
        JsonAdapter from = TypenameFieldSerializer.INSTANCE;
        ParticipantFrom origin = reference.from;
        // For a writer that is not a BufferJsonWriter, from is built in a separate buffer and
        // copied in. A buffered writer receives it directly.
        if (!(writer instanceof BufferJsonWriter)) {
            BufferJsonWriter buffered = new BufferJsonWriter();
            buffered.beginObject();
            from.write(buffered, customScalarAdapters, origin);
            buffered.endArray();
            Object v = buffered.buildValue();
            v.getClass();
            ComposableWidgets.writeJsonValue(writer, v);
        } else {
            writer.beginObject();
            from.write(writer, customScalarAdapters, origin);
            writer.endArray();
        }
        // The call-activity fields are written into the same object after from, matching the order
        // read expects.
        CallActivityFieldsSerializer.writeCallActivityFields(writer, customScalarAdapters, reference.callActivityFields);
    }
}
