package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanySerializer implements JsonAdapter {
    public static final CompanySerializer INSTANCE = new CompanySerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object)"company");

    @Override
    public Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List companies = null;
        // Only "company" is known. The loop stops at the first other name, and a repeated key
        // keeps the last list read.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            companies = (List)ConcatFormatter.readList(new TypedDelegate(new NullableAdapter2(CompanyItemSerializer.INSTANCE, false), 0), jsonReader, customScalarAdapters);
        }
        // An absent list counts as a missing field, but an empty list is accepted.
        if (companies != null) {
            return new CompanyList(companies);
        }
        JsonErrors.missingField(jsonReader, "company");
        throw null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) {
        CompanyList value = (CompanyList) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("company");
        JsonAdapter itemSerializer = CompanyItemSerializer.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        List companies = (List) value.company;
        // Each element is written as its own object inside the array, so the item serializer
        // writes only bare fields.
        jsonWriter.beginArray();
        for (Object item : companies) {
            jsonWriter.beginObject();
            itemSerializer.write(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
