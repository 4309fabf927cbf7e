package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanyFieldSerializer implements Adapter {
    public static final CompanyFieldSerializer INSTANCE = new CompanyFieldSerializer();
    /**
     * The only field name this adapter accepts when reading.
     */
    public static final List companyKey = CollectionsKt.listOf("company");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        List list = null;
        // Loops while the next name is "company". If the key repeats, the last value read wins.
        while (jsonReader2.selectName(companyKey) == 0) {
            CompanyAdapter companyAdapter = CompanyAdapter.INSTANCE;
            Adapter activityStatusMapper = Adapters.StringAdapter;
            list = (List) new ListAdapter(new ObjectAdapter(companyAdapter, false)).fromJson(jsonReader2, keyedConfig);
        }
        // If the key never appears, list stays null and a missing-field error is raised.
        if (list != null) {
            return new CompanyFieldValue(list);
        }
        Assertions.missingField(jsonReader2, "company");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        CompanyFieldValue companyFieldValue = (CompanyFieldValue) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        companyFieldValue.getClass();
        jsonWriter2.name("company");
        CompanyAdapter companyAdapter = CompanyAdapter.INSTANCE;
        Adapter activityStatusMapper = Adapters.StringAdapter;
        List list = companyFieldValue.companies;
        jsonWriter2.beginArray();
        // Each company is wrapped in its own JSON object inside the array.
        for (Object obj2 : list) {
            jsonWriter2.beginObject();
            companyAdapter.toJson(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
