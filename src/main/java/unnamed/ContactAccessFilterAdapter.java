/*
 * Apollo adapter that turns a JSON object with one "value" field into an Access wrapping a
 * ContactAccessFilter, and back. Reading parses the field through an ErrorAwareAdapter around
 * PolymorphicAdapter.contactAccessFilter. Writing emits the enum's raw string.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.telmelia.graphql.api.type.ContactAccessFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAccessFilterAdapter implements Adapter {
    public static final ContactAccessFilterAdapter INSTANCE = new ContactAccessFilterAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("value");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        ContactAccessFilter enumValue = null;
        // selectName returns 0 only for "value", the sole entry in RESPONSE_NAMES, and any other
        // result ends the loop. If "value" appears twice, the later one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PolymorphicAdapter filterAdapter = PolymorphicAdapter.contactAccessFilter;
            Adapter stringAdapter = Adapters.StringAdapter;
            enumValue = (ContactAccessFilter) new ErrorAwareAdapter(filterAdapter).fromJson(reader, keyedConfig);
        }
        // A missing value is reported through missingField. The throw null only runs if that call
        // returns, so this method never returns without a filter.
        if (enumValue == null) {
            Assertions.missingField(reader, "value");
            throw null;
        }
        return new Access(enumValue);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        Access access = (Access) value;
        writer.getClass();
        access.getClass();
        writer.name("value");
        Adapter universalAdapter = Adapters.StringAdapter;
        // Writes the raw string straight to the writer instead of going through an adapter, so
        // reading it back must map that same raw string to the enum.
        writer.value(access.value.getRawValue());
    }
}
