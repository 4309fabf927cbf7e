package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the single "organization" field of a response.
 */
public abstract class OrganizationSerializer implements JsonValueAdapter {
    public static final List KEY_PATH = CollectionsKt.listOf("organization");

    public static OrganizationResult readOrganization(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        Intrinsics.checkNotNullParameter(jsonReader, "<this>");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Organization8 organization = null;
        // The loop runs while the next name matches "organization" (index 0) and stops on any
        // other result. A repeated key leaves the last value.
        while (jsonReader.selectName(KEY_PATH) == 0) {
            OrganizationFieldsAdapter read = OrganizationFieldsAdapter.INSTANCE;
            DefaultAdapter defaultAdapter = AdapterDefaults.DEFAULT;
            // The adapter is nullable, so a JSON null leaves organization null and triggers the
            // missing-field error below.
            organization = (Organization8) StringBuilders.fromJson(new NullableAdapter2(read, false), jsonReader, keyedConfig);
        }
        if (organization == null) {
            JsonErrors.missingField(jsonReader, "organization");
            throw null;
        }
        return new OrganizationResult(organization);
    }

    public static void writeOrganization(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, OrganizationResult result) {
        Intrinsics.checkNotNullParameter(jsonWriter, "<this>");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(result, "value");
        jsonWriter.name("organization");
        JsonValueAdapter adapter = OrganizationFieldsAdapter.INSTANCE;
        DefaultAdapter defaultAdapter = AdapterDefaults.DEFAULT;
        Organization8 organization = result.organization;
        // The organization is written as a JSON object around the fields adapter's output. No null
        // check is made here, unlike when reading.
        jsonWriter.beginObject();
        adapter.write(jsonWriter, keyedConfig, organization);
        jsonWriter.endObject();
    }
}
