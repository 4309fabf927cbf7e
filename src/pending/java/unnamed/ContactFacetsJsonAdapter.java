package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactFacetsJsonAdapter implements JsonAdapter {
   public static final ContactFacetsJsonAdapter INSTANCE = new ContactFacetsJsonAdapter();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactFacets");

   @Override
   public final Object read(JsonReader2 reader, AdapterContext context) {
      reader.getClass();
      context.getClass();
      ContactFacets facets = null;

      // Each "contactFacets" read replaces the previous one.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         TagsAdapter facetsAdapter = TagsAdapter.INSTANCE;
         TextAdapter stringAdapter = StandardAdapters.stringAdapter;
         facets = (ContactFacets)AdapterReads.readObject(new NullableAdapter2(facetsAdapter, false), reader, context);
      }

      // This field is required. missingField reports it, and the throw null is reached only if
      // that call returns.
      if (facets == null) {
         JsonErrors.missingField(reader, "contactFacets");
         throw null;
      }

      return new ContactFacetsData(facets);
   }

   @Override
   public final void write(JsonWriter2 writer, AdapterContext context, Object value) {
      ContactFacetsData data = (ContactFacetsData)value;
      writer.getClass();
      context.getClass();
      data.getClass();
      writer.name("contactFacets");
      JsonAdapter facetsAdapter = TagsAdapter.INSTANCE;
      TextAdapter stringAdapter = StandardAdapters.stringAdapter;
      ContactFacets facets = data.contactFacets;
      // The object braces are written here, around whatever TagsAdapter writes.
      writer.beginObject();
      facetsAdapter.write(writer, context, facets);
      writer.endObject();
   }
}
