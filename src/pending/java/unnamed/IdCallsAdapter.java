package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdCallsAdapter implements JsonAdapter {
    public static final IdCallsAdapter INSTANCE = new IdCallsAdapter();
    /**
     * List order sets the indices: 0 is id, 1 is calls.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "calls"});

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig config) {
        String s = null;
        CallPage callPage = null;
        // Fields may come in any order; a repeated field keeps its last value; any other name ends
        // the loop.
        while (true) {
            final int index = reader.selectName(IdCallsAdapter.FIELD_NAMES);
            if (index == 0) {
                s = (String) StringBuilders.readField(Adapters.STRING, reader, config);
            } else {
                if (index != 1) {
                    break;
                }
                callPage = (CallPage) StringBuilders.readWith(new NullableAdapter2(PageInfoEdgesAdapter3.INSTANCE, false), reader, config);
            }
        }
        // Both fields are required; each missing one throws with its own name.
        if (s == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (callPage != null) {
            return new IdCalls(s, callPage);
        }
        JsonErrors.missingField(reader, "calls");
        throw null;
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig config, final Object o) {
        final IdCalls idCalls = (IdCalls)o;
        writer.name("id");
        Adapters.STRING.write(writer, config, idCalls.id);
        writer.name("calls");
        // The object is opened and closed here because the page adapter writes only fields.
        writer.beginObject();
        PageInfoEdgesAdapter3.INSTANCE.write(writer, config, idCalls.calls);
        writer.endObject();
    }
}
