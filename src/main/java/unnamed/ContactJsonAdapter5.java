/*
 * Reads and writes a response object with one optional field, contact, whose nested object is
 * handled by ContactJsonAdapter3. In fromJson, a JSON null, a caught ApolloGraphQLException and an
 * absent field all end as a null contact. toJson writes the field name and then either null or the
 * nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactJsonAdapter5 implements Adapter {
   public static final ContactJsonAdapter5 INSTANCE = new ContactJsonAdapter5();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("contact");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
      reader.getClass();
      context.getClass();
      Contact contact = null;

      // The reading adapters are wrapped from the inside out: ObjectAdapter for the braces,
      // NullableAdapter for a JSON null, then ErrorAwareAdapter.
      while(reader.selectName(ContactJsonAdapter5.RESPONSE_NAMES) == 0) {
         ContactJsonAdapter3 contactAdapter = ContactJsonAdapter3.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         ObjectAdapter objectAdapter = new ObjectAdapter(contactAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
         // value is reset on every pass, so a caught error overwrites any contact read from an
         // earlier repeat of the key with null.
         Object value = null;
         try {
            value = adapter.fromJson(reader, context);
         } catch (ApolloGraphQLException error) {
            // A GraphQL error leaves the contact unset.
         }
         contact = (Contact)value;
      }

      // No presence check runs here: if contact never appeared, the wrapper is built with null.
      return new ContactWrapper(contact);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
      ContactWrapper wrapper = (ContactWrapper)value;
      writer.getClass();
      context.getClass();
      wrapper.getClass();
      writer.name("contact");
      ContactJsonAdapter3 contactAdapter = ContactJsonAdapter3.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      Adapter adapter = new ObjectAdapter(contactAdapter, false);
      Contact contact = wrapper.contact;
      // Writing nullValue keeps the key paired with a value, and NullableAdapter reads a JSON null
      // back as null.
      if (contact == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, context, contact);
      }
   }
}
