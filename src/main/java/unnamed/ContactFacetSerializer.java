/*
 * Reads and writes a ContactFacets value as JSON whose only field, "tag", holds an array of
 * objects, each handled by TagElementAdapter. fromJson and toJson mirror each other. Reading wraps
 * the element adapter in ObjectAdapter and ListAdapter. Writing opens the array itself and
 * brackets each element with beginObject and endObject.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import unnamed.ContactTagTemplatesData.ContactFacets;
import unnamed.ContactTagTemplatesData.TagFacet;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFacetSerializer implements Adapter {

  /**
   * One shared instance serves every call; all of its fields are static.
   */
  public static final ContactFacetSerializer INSTANCE = new ContactFacetSerializer();

  public static final List<String> TAG_FIELDS;

  static {
    // Names matched by selectName; index 0 is "tag", the only field this adapter reads.
    TAG_FIELDS = CollectionsKt.listOf("tag");
  }

  @Override
  public ContactFacets fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();

    List<TagFacet> tags = null;
    // Loops while the next field is "tag"; if "tag" appears twice, the later array replaces the
    // earlier one.
    while (reader.selectName(TAG_FIELDS) == 0) {
      Adapter adapter = TagElementAdapter.INSTANCE;
      ListAdapter listAdapter = new ListAdapter(new ObjectAdapter(adapter, false));
      tags = (List) StringBuilders2.readWith(listAdapter, reader, customScalarAdapters);
    }

    // A payload without "tag" leaves tags null and goes to Assertions.missingField instead of
    // producing an empty list.
    if (tags != null) {
      return new ContactFacets(tags);
    } else {
      Assertions.missingField(reader, "tag");
      throw null;
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    ContactFacets facets = (ContactFacets) value;
    writer.getClass();
    customScalarAdapters.getClass();
    facets.getClass();
    // Writes the field into an object the caller has already opened; this method neither begins
    // nor ends that object.
    writer.name("tag");
    Adapter adapter = TagElementAdapter.INSTANCE;
    List<TagFacet> list = (List) facets.tags;
    writer.beginArray();
    Iterator<TagFacet> iterator = list.iterator();
    while (iterator.hasNext()) {
      TagFacet it = iterator.next();
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, it);
      writer.endObject();
    }
    writer.endArray();
  }
}
