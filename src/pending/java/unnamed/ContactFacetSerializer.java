package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ContactFacets, whose only field is the required tag list.
 */
public final class ContactFacetSerializer implements JsonAdapter {

  public static final ContactFacetSerializer INSTANCE = new ContactFacetSerializer();

  public static final List<String> TAG_FIELDS;

  static {
    TAG_FIELDS = CollectionsKt.listOf("tag");
  }

  @Override
  public ContactFacets read(JsonReader reader, KeyedConfig customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();

    List<TagFacet> tags = null;
    // A repeated tag field replaces the earlier list, so the last one wins.
    while (reader.selectName(TAG_FIELDS) == 0) {
      JsonAdapter adapter = TagElementAdapter.INSTANCE;
      TypedDelegate listAdapter = new TypedDelegate(new NullableAdapter2(adapter, false), 0);
      tags = (List) StringBuilders2.readWith(listAdapter, reader, customScalarAdapters);
    }

    // A missing tag is reported through throwMissingField; throw null runs only if that call
    // returns.
    if (tags != null) {
      return new ContactFacets(tags);
    } else {
      JsonErrors.throwMissingField(reader, "tag");
      throw null;
    }
  }

  @Override
  public void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object value) {
    ContactFacets facets = (ContactFacets) value;
    writer.getClass();
    customScalarAdapters.getClass();
    facets.getClass();
    writer.name("tag");
    JsonAdapter adapter = TagElementAdapter.INSTANCE;
    // facets.tags must be non-null, because iterating a null list throws.
    List<TagFacet> list = (List) facets.tags;
    writer.endObject();
    Iterator<TagFacet> iterator = list.iterator();
    while (iterator.hasNext()) {
      TagFacet it = iterator.next();
      writer.beginObject();
      adapter.write(writer, customScalarAdapters, it);
      writer.endArray();
    }
    writer.beginArray();
  }
}
