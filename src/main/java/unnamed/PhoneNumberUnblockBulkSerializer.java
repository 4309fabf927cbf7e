/*
 * Apollo adapter for a response with a single required field, phoneNumberUnblockBulk, whose object
 * BulkUnblockResultAdapter reads and writes. fromJson wraps that adapter in ObjectAdapter and
 * returns PhoneNumberUnblockBulkData. toJson writes the field name and then the nested object,
 * buffering it first unless the writer is already a MapJsonWriter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberUnblockBulkSerializer implements Adapter {
   public static final PhoneNumberUnblockBulkSerializer INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new PhoneNumberUnblockBulkSerializer();
      FIELD_NAMES = CollectionsKt.listOf("phoneNumberUnblockBulk");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customAdapters) throws IOException {
      PhoneNumberUnblockBulkRequest unblockResult = null;
      // The loop runs while the next name is this field; a repeated key replaces the earlier
      // result.
      while(reader.selectName(FIELD_NAMES) == 0) {
         BulkUnblockResultAdapter adapter = BulkUnblockResultAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         // The true flag makes ObjectAdapter buffer the nested object before the inner adapter
         // reads it.
         unblockResult = (PhoneNumberUnblockBulkRequest)new ObjectAdapter(adapter, true).fromJson(reader, customAdapters);
      }

      // Getting here with no value means the response lacked the field, which is reported through
      // Assertions.missingField.
      if (unblockResult == null) {
         Assertions.missingField(reader, "phoneNumberUnblockBulk");
         throw null;
      }

      return new PhoneNumberUnblockBulkData(unblockResult);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customAdapters, Object value) throws IOException {
      PhoneNumberUnblockBulkData data = (PhoneNumberUnblockBulkData)value;
      writer.name("phoneNumberUnblockBulk");
      Adapter adapter = BulkUnblockResultAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      PhoneNumberUnblockBulkRequest unblockResult = data.phoneNumberUnblockBulk;
      // Other writers get the object buffered into a map first
      if (!(writer instanceof MapJsonWriter)) {
         MapJsonWriter buffer = new MapJsonWriter();
         // The inner adapter writes only the fields, so the object braces are opened and closed
         // around it here and in the direct branch.
         buffer.beginObject();
         adapter.toJson(buffer, customAdapters, unblockResult);
         buffer.endObject();
         Object root = buffer.root();
         // After endObject, the buffer's root is the finished map that is handed to
         // JsonWriters.writeAny.
         Objects.requireNonNull(root);
         JsonWriters.writeAny(writer, root);
      } else {
         writer.beginObject();
         adapter.toJson(writer, customAdapters, unblockResult);
         writer.endObject();
      }
   }
}
