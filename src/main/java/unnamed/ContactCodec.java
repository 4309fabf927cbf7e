/*
 * Converts a ContactPayload, whose one field is a nullable contact, to and from Apollo JSON.
 * Reading decodes the "contact" field through an object adapter wrapped for nulls and GraphQL
 * errors. Writing emits the field name, then null or the object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactCodec {
   public static final List CONTACT_FILTER = CollectionsKt.listOf("contact");

   public static ContactPayload readContact(JsonReader rd, CustomScalarAdapters cfg) throws IOException {
      ContactSuggestion9 contact = null;
      // The loop runs while the next field name is "contact", the only entry in CONTACT_FILTER.
      // Any other result ends it, and a missing field leaves the contact null.
      while (rd.selectName(ContactCodec.CONTACT_FILTER) == 0) {
         ContactSuggestionObjectAdapter serializer = ContactSuggestionObjectAdapter.instance;
         Adapter scalarAdapter = Adapters.StringAdapter;
         ObjectAdapter codecAdapter = new ObjectAdapter(serializer, false);
         NullableAdapter optionalAdapter = new NullableAdapter(codecAdapter);
         ErrorAwareAdapter adapter = new ErrorAwareAdapter(optionalAdapter);
         Object value = null;
         try {
            value = adapter.fromJson(rd, cfg);
         } catch (ApolloGraphQLException e) {
            // A GraphQL error while reading the field leaves it null.
         }
         contact = (ContactSuggestion9) value;
      }
      return new ContactPayload(contact);
   }

   public static void writeContact(JsonWriter writer, CustomScalarAdapters cfg, ContactPayload value) throws IOException {
      writer.name("contact");
      ContactSuggestionObjectAdapter serializer = ContactSuggestionObjectAdapter.instance;
      Adapter scalarAdapter = Adapters.StringAdapter;
      Adapter adapter = new ObjectAdapter(serializer, false);
      ContactSuggestion9 contact = value.contact;
      // The write-side ObjectAdapter has no null wrapper as the read side does, so null must be
      // written explicitly here.
      if (contact == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, cfg, contact);
      }
   }
}
