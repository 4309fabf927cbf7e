/*
 * Reads and writes ContactFacetsSource as a JSON object with one required tag array. fromJson
 * reads that array element by element through TagItemAdapter. toJson writes each element as an
 * object whose braces it opens and closes itself.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagJsonAdapter implements JsonAdapter {

    public static final TagJsonAdapter INSTANCE = new TagJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("tag");

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        List list = null;
        // Only index 0, the tag name, keeps the loop going; any other result ends it, and a
        // repeated tag replaces the earlier list.
        while (reader.selectName(FIELD_NAMES) == 0) {
            TagItemAdapter tagItemAdapter = TagItemAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.STRING;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(tagItemAdapter, false);
            list = (List) JsonReads.read(new ListJsonAdapter(nullableAdapter2, 0), reader, customScalarAdapters);
        }
        // A missing tag array is reported through JsonErrors.missingField, while an empty array
        // still counts as present.
        if (list != null) {
            return new ContactFacetsSource(list);
        }
        JsonErrors.missingField(reader, "tag");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        ContactFacetsSource contactFacetsSource = (ContactFacetsSource) value;
        writer.name("tag");
        JsonAdapter tagItemAdapter = TagItemAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.STRING;
        List tags = (List) contactFacetsSource.tags;
        writer.beginArray();
        for (Object tag : tags) {
            writer.beginObject();
            tagItemAdapter.toJson(writer, customScalarAdapters, tag);
            writer.endObject();
        }
        writer.endArray();
    }
}
