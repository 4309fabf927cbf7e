package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for EmailsPayload. Both id and emails are required.
 */
public final class EmailsPayloadSerializer implements JsonAdapter {
   public static final EmailsPayloadSerializer INSTANCE = new EmailsPayloadSerializer();
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "emails"});
   }

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String id = null;
      EmailConnection emails = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            id = (String)StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
         } else {
            // Any index other than 0 or 1 ends reading and runs the required-field checks, id
            // first.
            if (index != 1) {
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  // missingField reports the absent field, and the throw marks this branch as
                  // never completing normally.
                  throw new KotlinNothingValueException();
               }

               if (emails == null) {
                  JsonErrors.missingField(reader, "emails");
                  throw new KotlinNothingValueException();
               }

               return new EmailsPayload(id, emails);
            }

            emails = (EmailConnection)StringBuilders.readObject(new NullableAdapter2(EmailConnectionSerializer.INSTANCE, false), reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      EmailsPayload payload = (EmailsPayload)value;
      writer.name("id");
      Adapters.STRING.write(writer, customScalarAdapters, payload.id);
      writer.name("emails");
      JsonAdapter emailsAdapter = EmailConnectionSerializer.INSTANCE;
      EmailConnection emails = payload.emails;
      // emails is written as a nested object between beginObject and endObject.
      writer.beginObject();
      emailsAdapter.write(writer, customScalarAdapters, emails);
      writer.endObject();
   }
}
