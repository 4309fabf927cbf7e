/*
 * Reads and writes the operation data whose only field is "contactsV2", using Apollo's JSON reader
 * and writer. fromJson reads that field's object through TotalMatchesSerializer wrapped in an
 * ObjectAdapter and wraps the result in ContactsV2Data. toJson does the reverse: it writes the
 * field name and then the nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactsV2ResponseSerializer implements Adapter {
   public static final ContactsV2ResponseSerializer INSTANCE = new ContactsV2ResponseSerializer();
   public static final List path = CollectionsKt.listOf("contactsV2");

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      ContactsV2Data2 contactsV2 = null;
      // selectName returns 0 only while the next name is "contactsV2"; if the field repeats, the
      // last value read is kept.
      while (reader.selectName(path) == 0) {
         TotalMatchesSerializer adapter = TotalMatchesSerializer.INSTANCE;
         Adapter defaults = Adapters.StringAdapter;
         contactsV2 = (ContactsV2Data2) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
      }

      // A response without the field makes missingField report it by throwing, so a null
      // ContactsV2Data2 is never wrapped.
      if (contactsV2 == null) {
         Assertions.missingField(reader, "contactsV2");
         throw null;
      }

      return new ContactsV2Data(contactsV2);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ContactsV2Data data = (ContactsV2Data) value;
      writer.name("contactsV2");
      Adapter adapter = TotalMatchesSerializer.INSTANCE;
      Adapter defaults = Adapters.StringAdapter;
      ContactsV2Data2 contactsV2 = data.contactsV2;
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, contactsV2);
      writer.endObject();
   }
}
