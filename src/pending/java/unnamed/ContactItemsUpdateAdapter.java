package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for {@link ContactItemsUpdated}
 */
public final class ContactItemsUpdateAdapter implements JsonAdapter {
   public static final ContactItemsUpdateAdapter instance = new ContactItemsUpdateAdapter();
   public static final List contactItemsUpdateFields;

   static {
      List listOf = CollectionsKt.listOf("contactItemsUpdate");
      contactItemsUpdateFields = listOf;
   }

   @Override
   public final Object read(JsonReader jsonReader, KeyedConfig customScalarAdapters) {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      ContactItemsUpdate contactItemsUpdate = null;

      // Only the contactItemsUpdate key is selected, and the last occurrence wins. The value goes
      // through a NullableAdapter, but a null result still fails the check below.
      while (jsonReader.selectName(contactItemsUpdateFields) == 0) {
         ContactItemAdapter itemAdapter = ContactItemAdapter.instance;
         UniversalAdapter stringAdapter = Adapters.stringAdapter;
         contactItemsUpdate = (ContactItemsUpdate)StringBuilders.decodeObject(new NullableAdapter(itemAdapter, true), jsonReader, customScalarAdapters);
      }

      // A missing key and an explicit null both end in missingField.
      if (contactItemsUpdate == null) {
         JsonErrors.missingField(jsonReader, "contactItemsUpdate");
         throw null;
      }

      return new ContactItemsUpdated(contactItemsUpdate);
   }

   @Override
   public final void write(JsonWriter jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
      ContactItemsUpdated value = (ContactItemsUpdated)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      jsonWriter.name("contactItemsUpdate");
      JsonAdapter itemAdapter = ContactItemAdapter.instance;
      UniversalAdapter stringAdapter = Adapters.stringAdapter;
      ContactItemsUpdate contactItemsUpdate = value.contactItemsUpdate;
      // Either way the item is wrapped in its own beginObject/endObject, so it appears as a nested
      // object under contactItemsUpdate.
      if (!(jsonWriter instanceof MapJsonWriter)) {
         // Other writers receive the object through an intermediate map writer
         MapJsonWriter mapWriter = new MapJsonWriter();
         mapWriter.beginObject();
         itemAdapter.write(mapWriter, customScalarAdapters, contactItemsUpdate);
         mapWriter.endObject();
         // root is the finished map for that one object; getClass fails fast on null before
         // writeAny.
         Object root = mapWriter.root();
         root.getClass();
         JsonWriterUtils.writeAny(jsonWriter, root);
      } else {
         jsonWriter.beginObject();
         itemAdapter.write(jsonWriter, customScalarAdapters, contactItemsUpdate);
         jsonWriter.endObject();
      }
   }
}
