/*
 * Converts between a JSON object holding a single contactFacets field and a ContactFacetsData4
 * wrapper, shared through INSTANCE. Reading scans field names against elementNames and hands the
 * matching value to TagListAdapter through an ObjectAdapter. Writing emits the same field name and
 * lets TagListAdapter fill in the nested object.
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

public final class ContactFacetsSerializer2 implements Adapter {
    public static final ContactFacetsSerializer2 INSTANCE = new ContactFacetsSerializer2();
    /**
     * selectName returns a name's position in this list, so 0 means the next name is
     * contactFacets.
     */
    public static final List<String> elementNames = CollectionsKt.listOf("contactFacets");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactFacets4 contactFacets = null;
        // The loop ends when selectName returns anything but 0, so if the field repeats, the last
        // value read wins.
        while (reader.selectName(elementNames) == 0) {
            TagListAdapter tagListAdapter = TagListAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            contactFacets = (ContactFacets4) new ObjectAdapter(tagListAdapter, false).fromJson(reader, keyedConfig);
        }
        // Null here means the field never appeared, and missingField reports it against the
        // reader.
        if (contactFacets == null) {
            Assertions.missingField(reader, "contactFacets");
            throw null;
        }
        return new ContactFacetsData4(contactFacets);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactFacetsData4 contactFacetsData4 = (ContactFacetsData4) obj;
        writer.name("contactFacets");
        TagListAdapter tagListAdapter = TagListAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        ContactFacets4 contactFacets = contactFacetsData4.contactFacets;
        // The begin and end calls frame the object here, so TagListAdapter writes only the inner
        // fields.
        writer.beginObject();
        tagListAdapter.toJson(writer, keyedConfig, contactFacets);
        writer.endObject();
    }
}
