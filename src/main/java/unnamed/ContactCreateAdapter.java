/*
 * Reads and writes the JSON data object of a contact-create response, which holds one required
 * field, contactCreate. Parsing reads that field through an ObjectAdapter wrapping
 * ContactCreateResultAdapter and fails if the field never arrives. Writing emits the field name
 * and then the nested object. The object is streamed straight into the writer, or built first in a
 * MapJsonWriter and copied in as one value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactCreateAdapter implements Adapter {
    public static final ContactCreateAdapter INSTANCE = new ContactCreateAdapter();
    /**
     * The names that selectName matches against. Index 0, contactCreate, is the only field this
     * adapter reads.
     */
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("contactCreate");

    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        // Each getClass() call works as a null check: a null reader or a null adapters object
        // throws NullPointerException here.
        jsonReader.getClass();
        keyedConfig.getClass();
        ContactCreate includeTypename = null;
        // The loop keeps reading while the selected name is contactCreate. A repeated field
        // replaces the earlier value, and any other selectName result ends the loop.
        while (jsonReader.selectName(ContactCreateAdapter.REQUIRED_FIELDS) == 0) {
            final ContactCreateResultAdapter instance = ContactCreateResultAdapter.INSTANCE;
            final Adapter universal = Adapters.StringAdapter;
            // The true flag makes ObjectAdapter buffer the nested object before
            // ContactCreateResultAdapter parses it.
            includeTypename = (ContactCreate) new ObjectAdapter(instance, true).fromJson(jsonReader,
                keyedConfig
            );
        }
        // A missing or null field ends parsing through Assertions.missingField. The throw null
        // only gives the compiler an end to this branch.
        if (includeTypename == null) {
            Assertions.missingField(jsonReader, "contactCreate");
            throw null;
        }
        return new ContactCreateData(includeTypename);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object o) throws IOException {
        // The cast throws ClassCastException for anything that is not ContactCreateData, and the
        // getClass calls below reject nulls.
        final ContactCreateData contactCreateData = (ContactCreateData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        contactCreateData.getClass();
        jsonWriter.name("contactCreate");
        final Adapter resultAdapter = ContactCreateResultAdapter.INSTANCE;
        final Adapter universal = Adapters.StringAdapter;
        final ContactCreate contactCreate = contactCreateData.contactCreate;
        // A writer that is not a MapJsonWriter gets the nested object built in a buffer first
        // and then copied in as one value. A buffered writer gets the object streamed directly.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            final MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            resultAdapter.toJson(bufferedJsonWriter, keyedConfig, contactCreate);
            bufferedJsonWriter.endObject();
            // The root is a tree of plain maps, lists and values. AnyAdapter can therefore write
            // it with the empty scalar adapters, because the custom scalars were already applied
            // while it was built.
            final Object result = bufferedJsonWriter.root();
            result.getClass();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, result);
        } else {
            // The braces are written here because the result adapter writes only the fields inside
            // the object, as the buffered branch also shows.
            jsonWriter.beginObject();
            resultAdapter.toJson(jsonWriter, keyedConfig, contactCreate);
            jsonWriter.endObject();
        }
    }
}
