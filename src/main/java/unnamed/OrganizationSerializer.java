/*
 * Reads and writes the single organization field of an Apollo GraphQL result, wrapping the parsed
 * object in OnMentionEntityOrganization2. readOrganization matches names against KEY_PATH and
 * hands the nested object to OrganizationFieldsAdapter through an ObjectAdapter; writeOrganization
 * emits the name and wraps the same adapter's output in an object, so each method undoes the
 * other.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrganizationSerializer {
    public static final List KEY_PATH = CollectionsKt.listOf("organization");

    public static OnMentionEntityOrganization2 readOrganization(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "<this>");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Organization8 organization = null;
        // selectName returns 0 only for the organization key, so the loop reads while that key
        // keeps appearing (a repeated key leaves the last value) and stops at any other name or
        // the end of the object.
        while (jsonReader.selectName(KEY_PATH) == 0) {
            OrganizationFieldsAdapter read = OrganizationFieldsAdapter.INSTANCE;
            Adapter defaultAdapter = Adapters.StringAdapter;
            organization = (Organization8) new ObjectAdapter(read, false).fromJson(jsonReader, keyedConfig);
        }
        // An absent key leaves organization null; missingField reports it, and if that call
        // returns, throw null still ends the method with a NullPointerException, so a null
        // organization is never wrapped.
        if (organization == null) {
            Assertions.missingField(jsonReader, "organization");
            throw null;
        }
        return new OnMentionEntityOrganization2(organization);
    }

    public static void writeOrganization(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, OnMentionEntityOrganization2 result) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "<this>");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(result, "value");
        jsonWriter.name("organization");
        Adapter adapter = OrganizationFieldsAdapter.INSTANCE;
        Adapter defaultAdapter = Adapters.StringAdapter;
        Organization8 organization = result.organization;
        // The begin and end calls supply the enclosing object around the fields the adapter
        // writes, matching the ObjectAdapter that reads them back.
        jsonWriter.beginObject();
        adapter.toJson(jsonWriter, keyedConfig, organization);
        jsonWriter.endObject();
    }
}
