package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactsV2ResponseSerializer implements JsonAdapter {
   public static final ContactsV2ResponseSerializer INSTANCE = new ContactsV2ResponseSerializer();
   public static final List path = CollectionsKt.listOf("contactsV2");

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      ContactsV2Data2 contactsV2 = null;
      // Only the "contactsV2" key is read. If the key appears more than once, the last value read
      // is kept.
      while (reader.selectName(path) == 0) {
         TotalMatchesSerializer adapter = TotalMatchesSerializer.INSTANCE;
         DefaultAdapter defaults = Adapters.DEFAULT;
         contactsV2 = (ContactsV2Data2) StringBuilders.read(new NullableAdapter2(adapter, false), reader, customScalarAdapters);
      }

      // A missing or null contactsV2 reports a missing-field error instead of building the
      // response.
      if (contactsV2 == null) {
         JsonErrors.missingField(reader, "contactsV2");
         throw null;
      }

      return new ContactsV2Data(contactsV2);
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      ContactsV2Data data = (ContactsV2Data) value;
      writer.name("contactsV2");
      JsonAdapter adapter = TotalMatchesSerializer.INSTANCE;
      DefaultAdapter defaults = Adapters.DEFAULT;
      ContactsV2Data2 contactsV2 = data.contactsV2;
      // The nested value is written inside an object wrapper, and the adapter writes only its
      // fields.
      writer.beginObject();
      adapter.write(writer, customScalarAdapters, contactsV2);
      writer.endObject();
   }
}
