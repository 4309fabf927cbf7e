package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Response adapter for an object whose only field is phoneNumberUnblockBulk.
 */
public final class PhoneNumberUnblockBulkSerializer implements JsonAdapter {
   public static final PhoneNumberUnblockBulkSerializer INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new PhoneNumberUnblockBulkSerializer();
      FIELD_NAMES = CollectionsKt.listOf("phoneNumberUnblockBulk");
   }

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters customAdapters) {
      PhoneNumberUnblockBulkRequest unblockResult = null;
      // selectName returns 0 only for that name, and any other index ends the loop. If the key
      // repeats, the last value wins.
      while(reader.selectName(FIELD_NAMES) == 0) {
         BulkUnblockResultAdapter adapter = BulkUnblockResultAdapter.INSTANCE;
         UniversalAdapter stringAdapter = Adapters.STRING;
         unblockResult = (PhoneNumberUnblockBulkRequest)StringBuilders.readObject(new NullableAdapter2(adapter, true), reader, customAdapters);
      }

      // The value goes through a nullable adapter, so an explicit JSON null also ends up here and
      // is reported as missing.
      if (unblockResult == null) {
         JsonErrors.missingField(reader, "phoneNumberUnblockBulk");
         // If missingField ever returned, throw null raises a NullPointerException, so this path
         // never yields a value.
         throw null;
      }

      return new PhoneNumberUnblockBulkData(unblockResult);
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters customAdapters, Object value) {
      PhoneNumberUnblockBulkData data = (PhoneNumberUnblockBulkData)value;
      writer.name("phoneNumberUnblockBulk");
      JsonAdapter adapter = BulkUnblockResultAdapter.INSTANCE;
      UniversalAdapter stringAdapter = Adapters.STRING;
      PhoneNumberUnblockBulkRequest unblockResult = data.phoneNumberUnblockBulk;
      // Other writers get the object buffered into a map first
      if (!(writer instanceof BufferedMapWriter)) {
         BufferedMapWriter buffer = new BufferedMapWriter();
         buffer.beginObject();
         adapter.write(buffer, customAdapters, unblockResult);
         buffer.endObject();
         Object root = buffer.root();
         Objects.requireNonNull(root);
         JsonWriters.writeAny(writer, root);
      } else {
         // A BufferedMapWriter receives the nested object directly, with no copy.
         writer.beginObject();
         adapter.write(writer, customAdapters, unblockResult);
         writer.endObject();
      }
   }
}
