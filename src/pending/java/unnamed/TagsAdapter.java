package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagsAdapter implements JsonAdapter {

  public static final TagsAdapter instance = new TagsAdapter();
  public static final List fieldNames = CollectionsKt.listOf("tag");

  @Override
  public final Object read(JsonReader2 reader2, KeyedConfig customScalarAdapters) {
    JsonReader2 reader = reader2;
    reader.getClass();
    KeyedConfig customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    List tag = null;
    // Only "tag" is read, and a repeated tag keeps the last list. The loop stops at the first
    // selectName result other than 0.
    while (reader.selectName(fieldNames) == 0) {
      TagItemAdapter itemAdapter = TagItemAdapter.instance;
      ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
      NullableAdapter2 objectAdapter = new NullableAdapter2(itemAdapter, false);
      tag = (List) ConcatFormatter.collectWithAdapter(new TypedDelegate(objectAdapter, 0), reader, customScalarAdapters);
    }

    if (tag == null) {
      MissingFieldThrower.missingField(reader, "tag");
      throw null;
    } else {
      return new ContactFacets2(tag);
    }
  }

  @Override
  public final void write(JsonWriter2 writer2, KeyedConfig customScalarAdapters, Object value) {
    JsonWriter2 writer = writer2;
    writer.getClass();
    KeyedConfig customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    ContactFacets2 contactFacets;
    value.getClass();
    contactFacets = (ContactFacets2) value;
    writer.name("tag");
    JsonAdapter itemAdapter = TagItemAdapter.instance;
    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
    List facets = contactFacets.facets;
    // An empty facets list writes an empty array.
    writer.beginArray();
    Iterable items = facets;
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      // Each item is wrapped in its own JSON object here, so the item adapter writes only the
      // fields, not the braces.
      writer.beginObject();
      itemAdapter.write(writer, customScalarAdapters2, item);
      writer.endObject();
    }

    writer.endArray();
  }
}
