/*
 * Maps an object with one required createdBy list to ContactFacets. fromJson reads the list with a
 * ListAdapter over an ObjectAdapter that wraps UserWrapperAdapter. toJson writes the list back by
 * hand, opening and closing each element object itself around the UserWrapperAdapter call.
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

public final class CreatedByAdapter implements Adapter {
    public static final CreatedByAdapter INSTANCE = new CreatedByAdapter();
    public static final List fieldNames = CollectionsKt.listOf("createdBy");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List createdBy = null;
        // A repeated createdBy key replaces the list read earlier.
        while (jsonReader.selectName(fieldNames) == 0) {
            UserWrapperAdapter userWrapperAdapter = UserWrapperAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(userWrapperAdapter, false);
            ListAdapter typedDelegate = new ListAdapter(nullableAdapter2);
            createdBy = (List) typedDelegate.fromJson(jsonReader, customScalarAdapters);
        }
        // An absent key leaves createdBy null and goes to Assertions.missingField; an empty array
        // still yields ContactFacets with an empty list.
        if (createdBy != null) {
            return new ContactFacets(createdBy);
        }
        Assertions.missingField(jsonReader, "createdBy");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactFacets value = (ContactFacets) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("createdBy");
        Adapter userWrapperAdapter = UserWrapperAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        // The list is iterated without a null check, so a null from getCreatedBy would throw here.
        List items = (List) value.getCreatedBy();
        jsonWriter.beginArray();
        // Each element is wrapped in beginObject/endObject here, mirroring the ObjectAdapter used
        // when reading.
        for (Object item : items) {
            jsonWriter.beginObject();
            userWrapperAdapter.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
