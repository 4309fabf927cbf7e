/*
 * Converts the wrapper ContactItemsUpdated to and from JSON. The wrapper has one required field,
 * contactItemsUpdate, whose content is a nested object handled by ContactItemAdapter. Reading
 * wraps that adapter in an ObjectAdapter. Writing opens and closes the nested object itself, and
 * goes through a MapJsonWriter first when the target writer is of another kind.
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

/**
 * Adapter for {@link ContactItemsUpdated}
 */
public final class ContactItemsUpdateAdapter implements Adapter {
   public static final ContactItemsUpdateAdapter instance = new ContactItemsUpdateAdapter();
   public static final List contactItemsUpdateFields;

   static {
      List listOf = CollectionsKt.listOf("contactItemsUpdate");
      contactItemsUpdateFields = listOf;
   }

   @Override
   public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      ContactItemsUpdate contactItemsUpdate = null;

      // Only the contactItemsUpdate key is selected, and the last occurrence wins. The value goes
      // through a buffered ObjectAdapter, and a null result still fails the check below.
      while (jsonReader.selectName(contactItemsUpdateFields) == 0) {
         ContactItemAdapter itemAdapter = ContactItemAdapter.instance;
         Adapter stringAdapter = Adapters.StringAdapter;
         contactItemsUpdate = (ContactItemsUpdate)new ObjectAdapter(itemAdapter, true).fromJson(jsonReader, customScalarAdapters);
      }

      // Assertions.missingField reports the absent key; the throw null stops the method if that
      // call ever returns, so a null field never reaches the constructor.
      if (contactItemsUpdate == null) {
         Assertions.missingField(jsonReader, "contactItemsUpdate");
         throw null;
      }

      return new ContactItemsUpdated(contactItemsUpdate);
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
      ContactItemsUpdated value = (ContactItemsUpdated)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      jsonWriter.name("contactItemsUpdate");
      Adapter itemAdapter = ContactItemAdapter.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      ContactItemsUpdate contactItemsUpdate = value.contactItemsUpdate;
      // The object brackets come from this method, so ContactItemAdapter is always called inside
      // an open object, whichever branch is taken.
      if (!(jsonWriter instanceof MapJsonWriter)) {
         // Other writers receive the object through an intermediate map writer
         MapJsonWriter mapWriter = new MapJsonWriter();
         mapWriter.beginObject();
         itemAdapter.toJson(mapWriter, customScalarAdapters, contactItemsUpdate);
         mapWriter.endObject();
         // The map writer's root holds the finished object, which JsonWriters.writeAny then
         // replays into the real writer.
         Object root = mapWriter.root();
         root.getClass();
         JsonWriters.writeAny(jsonWriter, root);
      } else {
         jsonWriter.beginObject();
         itemAdapter.toJson(jsonWriter, customScalarAdapters, contactItemsUpdate);
         jsonWriter.endObject();
      }
   }
}
