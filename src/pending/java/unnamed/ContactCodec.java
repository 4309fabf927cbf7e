package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactCodec implements Adapter {
   public static final List CONTACT_FILTER = CollectionsKt.listOf("contact");

   public static ContactPayload readContact(JsonReader rd, CustomScalarAdapters cfg) throws IOException {
      Contact contact = null;
      // Loops while selectName returns 0, the index of "contact" in CONTACT_FILTER. If the field
      // repeats, the last value wins. If it is absent, contact stays null.
      while (rd.selectName(ContactCodec.CONTACT_FILTER) == 0) {
         ContactSerializer serializer = ContactSerializer.INSTANCE;
         Adapter scalarAdapter = Adapters.StringAdapter;
         CodecAdapter codecAdapter = new CodecAdapter(serializer, false);
         Adapter optionalAdapter = new Adapter(codecAdapter);
         Adapter adapter = new Adapter(optionalAdapter);
         Object value = null;
         try {
            value = adapter.fromJson(rd, cfg);
         } catch (ApolloGraphQLException e) {
            // A GraphQL error while reading the field leaves it null.
         }
         // A GraphQL error leaves value null, so the payload is still built, with a null contact.
         contact = (Contact) value;
      }
      return new ContactPayload(contact);
   }

   public static void writeContact(JsonWriter writer, CustomScalarAdapters cfg, ContactPayload value) throws IOException {
      writer.name("contact");
      ContactSerializer serializer = ContactSerializer.INSTANCE;
      Adapter scalarAdapter = Adapters.StringAdapter;
      Adapter adapter = new CodecAdapter(serializer, false);
      Contact contact = value.contact;
      // A null contact is written as an explicit JSON null, so the "contact" key is always
      // emitted.
      if (contact == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, cfg, contact);
      }
   }
}
