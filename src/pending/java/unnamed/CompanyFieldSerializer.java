/*
 * Reads and writes a JSON object whose only field, "company", holds a list of company objects
 * handled by CompanyAdapter. Reading fails if the field never appears, and writing wraps each
 * company in its own object inside an array.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanyFieldSerializer implements JsonAdapter {
    public static final CompanyFieldSerializer INSTANCE = new CompanyFieldSerializer();
    public static final List companyKey = CollectionsKt.listOf("company");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        List list = null;
        // Loops while the next name matches "company" (index 0 in companyKey); if the key repeats,
        // the last list read wins.
        while (jsonReader2.selectName(companyKey) == 0) {
            CompanyAdapter companyAdapter = CompanyAdapter.INSTANCE;
            ActivityStatusMapper activityStatusMapper = Adapters.defaultAdapter;
            list = (List) StringBuilders2.readWith(new TypedDelegate(new NullableAdapter2(companyAdapter, false), 0), jsonReader2, keyedConfig);
        }
        // A missing field leaves list null, which leads to throwMissingField naming "company".
        if (list != null) {
            return new CompanyFieldValue(list);
        }
        JsonErrors.throwMissingField(jsonReader2, "company");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        CompanyFieldValue companyFieldValue = (CompanyFieldValue) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        companyFieldValue.getClass();
        jsonWriter2.name("company");
        CompanyAdapter companyAdapter = CompanyAdapter.INSTANCE;
        ActivityStatusMapper activityStatusMapper = Adapters.defaultAdapter;
        List list = companyFieldValue.companies;
        jsonWriter2.beginArray();
        // Every element gets its own beginObject/endObject around the adapter's output, so the
        // adapter writes only the members.
        for (Object obj2 : list) {
            jsonWriter2.beginObject();
            companyAdapter.write(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
