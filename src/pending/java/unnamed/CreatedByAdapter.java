package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreatedByAdapter implements JsonAdapter {
    public static final CreatedByAdapter INSTANCE = new CreatedByAdapter();
    public static final List fieldNames = CollectionsKt.listOf("createdBy");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List createdBy = null;
        while (jsonReader.selectName(fieldNames) == 0) {
            UserWrapperAdapter userWrapperAdapter = UserWrapperAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.universal;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(userWrapperAdapter, false);
            TypedDelegate typedDelegate = new TypedDelegate(nullableAdapter2, 0);
            createdBy = (List) ConcatFormatter.collectWith(typedDelegate, jsonReader, customScalarAdapters);
        }
        if (createdBy != null) {
            return new ContactFacets(createdBy);
        }
        JsonErrors.missingFieldError(jsonReader, "createdBy");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
        ContactFacets value = (ContactFacets) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("createdBy");
        JsonAdapter userWrapperAdapter = UserWrapperAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.universal;
        List items = (List) value.items;
        jsonWriter.beginArray();
        for (Object item : items) {
            jsonWriter.beginObject();
            userWrapperAdapter.write(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
