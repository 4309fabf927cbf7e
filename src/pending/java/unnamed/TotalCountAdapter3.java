package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TotalCountAdapter3 implements JsonAdapter {
    public static final TotalCountAdapter3 INSTANCE = new TotalCountAdapter3();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object read(JsonReader2 t, KeyedConfig di) {
        Integer totalCount = null;
        t.getClass();
        di.getClass();
        // Repeated totalCount keys are allowed, and the last value wins.
        while (t.selectName(TotalCountAdapter3.FIELD_NAMES) == 0) {
            totalCount = (Integer)StringBuilders2.readNullable(Adapters.IntAdapter, t, di);
        }
        // A missing or null count is an error. The throw guarantees no return.
        if (totalCount == null) {
            JsonErrors.missingField(t, "totalCount");
            throw null;
        }
        return new OpenTasks(totalCount.intValue());
    }

    @Override
    public final void write(JsonWriter2 t, KeyedConfig di, Object value) {
        t.getClass();
        di.getClass();
        // value must be an OpenTasks, or the cast fails.
        value.getClass();
        t.name("totalCount");
        Adapters.IntAdapter.write(t, di, ((OpenTasks)value).totalCount);
    }
}
