package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ActorViewers. The actors list is required, but entries inside it may be null.
 */
public final class ActorsAdapter implements JsonAdapter {
    public static final ActorsAdapter INSTANCE = new ActorsAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("actors");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // The adapter chain is rebuilt on every "actors" key. A repeated key replaces the earlier
        // list.
        while (reader.selectName(FIELD_NAMES) == 0) {
            TypedResponseAdapter itemAdapter = TypedResponseAdapter.INSTANCE;
            UniversalAdapter universalAdapter = oj.a;
            NullableAdapter2 nullableAdapter = new NullableAdapter2(itemAdapter, true);
            WrappedAdapter wrappedAdapter = new WrappedAdapter(nullableAdapter);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(wrappedAdapter);
            ModeAdapter modeAdapter = new ModeAdapter(multiRoleHolder, 13);
            list = (List) StringBuilders2.readValue(new TypedDelegate(modeAdapter, 0), reader, customScalarAdapters);
        }
        // A missing "actors" key never returns: missingField reports it and throw null follows.
        if (list != null) {
            return new ActorViewers(list);
        }
        JsonErrors.missingField(reader, "actors");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        ActorViewers value = (ActorViewers) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("actors");
        TypedResponseAdapter itemAdapter = TypedResponseAdapter.INSTANCE;
        UniversalAdapter universalAdapter = oj.a;
        // The write side uses only the item adapter, not the read-side chain. Null entries are
        // handled in the loop instead.
        JsonAdapter nullableAdapter = new NullableAdapter2(itemAdapter, true);
        List<Object> list = (List) value.actors;
        writer.beginArray();
        for (Object item : list) {
            // A null entry becomes JSON null in place, so list positions are kept.
            if (item != null) {
                nullableAdapter.write(writer, customScalarAdapters, item);
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }
}
