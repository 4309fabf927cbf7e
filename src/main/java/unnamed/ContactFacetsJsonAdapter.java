/*
 * Reads and writes a response object with one required field, contactFacets, whose value is an
 * object handled by TagsAdapter. fromJson collects that field into a ContactFacetsData2 and
 * rejects input that lacks it. toJson writes the field name and then the nested object. The
 * adapter keeps no instance state, so one shared INSTANCE is used.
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

public final class ContactFacetsJsonAdapter implements Adapter {
   public static final ContactFacetsJsonAdapter INSTANCE = new ContactFacetsJsonAdapter();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactFacets");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
      reader.getClass();
      context.getClass();
      ContactFacets2 facets = null;

      // Each time the next name is contactFacets, the nested object is read again, so a repeated
      // key keeps its last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         TagsAdapter facetsAdapter = TagsAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         facets = (ContactFacets2)new ObjectAdapter(facetsAdapter, false).fromJson(reader, context);
      }

      // A missing field goes to Assertions.missingField instead of producing a ContactFacetsData2
      // with a null member.
      if (facets == null) {
         Assertions.missingField(reader, "contactFacets");
         throw null;
      }

      return new ContactFacetsData2(facets);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
      ContactFacetsData2 data = (ContactFacetsData2)value;
      writer.getClass();
      context.getClass();
      data.getClass();
      writer.name("contactFacets");
      Adapter facetsAdapter = TagsAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      ContactFacets2 facets = data.contactFacets;
      // The object braces are written here to mirror fromJson, where ObjectAdapter supplies them
      // around TagsAdapter.
      writer.beginObject();
      facetsAdapter.toJson(writer, context, facets);
      writer.endObject();
   }
}
