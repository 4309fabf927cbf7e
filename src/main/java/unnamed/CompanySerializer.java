/*
 * Converts between JSON and CompanyList, an object whose single field "company" holds a list of
 * company items. fromJson keeps reading names until one is not "company", decodes the array with a
 * list adapter over CompanyItemSerializer, and fails through Assertions.missingField if the field
 * never appeared. toJson writes the field name, then each item inside its own object braces.
 * INSTANCE is the shared instance, and it keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanySerializer implements Adapter {
    public static final CompanySerializer INSTANCE = new CompanySerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object)"company");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List companies = null;
        // selectName returns 0 only for "company", and any other result ends the loop; if
        // "company" appears twice, the later array replaces the earlier one.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            companies = (List)new ListAdapter(new ObjectAdapter(CompanyItemSerializer.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        if (companies != null) {
            return new CompanyList(companies);
        }
        // missingField throws, so the following throw null never runs and only tells the compiler
        // the method cannot fall through.
        Assertions.missingField(jsonReader, "company");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        CompanyList value = (CompanyList) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("company");
        Adapter itemSerializer = CompanyItemSerializer.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        List companies = (List) value.company;
        jsonWriter.beginArray();
        for (Object item : companies) {
            // The braces mirror the ObjectAdapter used on the read side, because the item adapter
            // itself writes only the item's fields.
            jsonWriter.beginObject();
            itemSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
