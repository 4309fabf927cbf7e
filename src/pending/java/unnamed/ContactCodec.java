package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactCodec implements JsonAdapter {
   public static final List CONTACT_FILTER = CollectionsKt.listOf("contact");

   public static ContactPayload readContact(JsonReader2 rd, KeyedConfig cfg) {
      Contact contact = null;
      // Loops while selectName returns 0, the index of "contact" in CONTACT_FILTER. If the field
      // repeats, the last value wins. If it is absent, contact stays null.
      while (rd.selectName(ContactCodec.CONTACT_FILTER) == 0) {
         ContactSerializer serializer = ContactSerializer.INSTANCE;
         ScalarAdapter scalarAdapter = CoreAdapters.DEFAULT;
         CodecAdapter codecAdapter = new CodecAdapter(serializer, false);
         OptionalAdapter optionalAdapter = new OptionalAdapter(codecAdapter);
         WrappedAdapter adapter = new WrappedAdapter(optionalAdapter);
         Object value = null;
         try {
            value = adapter.read(rd, cfg);
         } catch (ApolloGraphQLException e) {
            // A GraphQL error while reading the field leaves it null.
         }
         // A GraphQL error leaves value null, so the payload is still built, with a null contact.
         contact = (Contact) value;
      }
      return new ContactPayload(contact);
   }

   public static void writeContact(JsonWriter2 writer, KeyedConfig cfg, ContactPayload value) {
      writer.name("contact");
      ContactSerializer serializer = ContactSerializer.INSTANCE;
      ScalarAdapter scalarAdapter = CoreAdapters.DEFAULT;
      JsonAdapter adapter = new CodecAdapter(serializer, false);
      Contact contact = value.contact;
      // A null contact is written as an explicit JSON null, so the "contact" key is always
      // emitted.
      if (contact == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, cfg, contact);
      }
   }
}
