/*
 * Converts between JSON and a ContactFacetsData wrapper that holds one ContactFacets object, where
 * the JSON has a single "contactFacets" key whose object body is handled by CreatedByAdapter.
 * Reading loops over keys matched against FIELD_NAMES and decodes the nested object through an
 * unbuffered ObjectAdapter. If the key never appeared, reading fails with a missing-field error.
 * Writing emits the key, then opens and closes the object around CreatedByAdapter's output.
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

public final class ContactFacetsAdapter implements Adapter {

    public static final ContactFacetsAdapter INSTANCE;

    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactFacets contactFacets = null;
        // selectName returns 0 only for "contactFacets", and any other result ends the loop. A
        // repeated key overwrites the earlier decoded value.
        while (reader.selectName(ContactFacetsAdapter.FIELD_NAMES) == 0) {
            final CreatedByAdapter fieldsAdapter = CreatedByAdapter.INSTANCE;
            final Adapter stringAdapter = Adapters.StringAdapter;
            contactFacets = (ContactFacets) new ObjectAdapter(fieldsAdapter, false).fromJson(reader, customScalarAdapters);
        }
        if (contactFacets != null) {
            return new ContactFacetsData(contactFacets);
        }
        // Assertions.missingField throws, so the following throw null is never reached; it only
        // marks the path as ending for the compiler.
        Assertions.missingField(reader, "contactFacets");
        throw null;
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object o) throws IOException {
        final ContactFacetsData contactFacetsData = (ContactFacetsData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        contactFacetsData.getClass();
        writer.name("contactFacets");
        final Adapter fieldsAdapter = CreatedByAdapter.INSTANCE;
        final Adapter stringAdapter = Adapters.StringAdapter;
        final ContactFacets contactFacets = contactFacetsData.contactFacets;
        // write wraps the fields adapter in beginObject and endObject itself, whereas read goes
        // through readObject.
        writer.beginObject();
        fieldsAdapter.toJson(writer, customScalarAdapters, contactFacets);
        writer.endObject();
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf("contactFacets");
        INSTANCE = new ContactFacetsAdapter();
    }
}
