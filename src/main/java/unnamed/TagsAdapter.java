/*
 * Converts an object holding one required "tag" list between JSON and ContactFacets2, handing each
 * list element to TagItemAdapter. fromJson reads keys until one other than "tag" is reported, and
 * it fails if the list never appeared. toJson writes the array one element at a time.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagsAdapter implements Adapter {

  public static final TagsAdapter instance = new TagsAdapter();
  /**
   * Second name for the same shared instance; both fields refer to one object.
   */
  public static final TagsAdapter INSTANCE = instance;
  public static final List fieldNames = CollectionsKt.listOf("tag");

  @Override
  public final Object fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
    JsonReader reader = reader2;
    reader.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    List tag = null;
    // Each "tag" key read replaces tag with a newly parsed list, so a repeated key keeps the last
    // list.
    while (reader.selectName(fieldNames) == 0) {
      TagItemAdapter itemAdapter = TagItemAdapter.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      // Each element is read as an object by TagItemAdapter through ObjectAdapter, and ListAdapter
      // collects the elements into the List.
      ObjectAdapter objectAdapter = new ObjectAdapter(itemAdapter, false);
      tag = (List) new ListAdapter(objectAdapter).fromJson(reader, customScalarAdapters);
    }

    if (tag == null) {
      Assertions.missingField(reader, "tag");
      throw null;
    } else {
      return new ContactFacets2(tag);
    }
  }

  @Override
  public final void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    JsonWriter writer = writer2;
    writer.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    ContactFacets2 contactFacets;
    value.getClass();
    contactFacets = (ContactFacets2) value;
    writer.name("tag");
    Adapter itemAdapter = TagItemAdapter.instance;
    Adapter stringAdapter = Adapters.StringAdapter;
    List facets = contactFacets.getTag();
    // The array is written by hand. Each element gets its own beginObject/endObject because
    // TagItemAdapter writes only the fields inside. An empty list produces [].
    writer.beginArray();
    Iterable items = facets;
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      writer.beginObject();
      itemAdapter.toJson(writer, customScalarAdapters2, item);
      writer.endObject();
    }

    writer.endArray();
  }
}
