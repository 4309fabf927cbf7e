package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactJsonAdapter5 implements JsonAdapter {
   public static final ContactJsonAdapter5 INSTANCE = new ContactJsonAdapter5();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("contact");

   @Override
   public final Object read(JsonReader2 reader, AdapterContext context) {
      reader.getClass();
      context.getClass();
      Contact contact = null;

      // Each "contact" name read replaces the previous value. Any other result from selectName
      // ends the loop.
      while(reader.selectName(ContactJsonAdapter5.RESPONSE_NAMES) == 0) {
         ContactJsonAdapter3 contactAdapter = ContactJsonAdapter3.INSTANCE;
         TextAdapter stringAdapter = StandardAdapters.stringAdapter;
         NullableAdapter2 objectAdapter = new NullableAdapter2(contactAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         MultiRoleHolder adapter = new MultiRoleHolder(nullableAdapter);
         Object value = null;
         // After a GraphQL error, value stays null and overwrites any contact read before it.
         try {
            value = adapter.read(reader, context);
         } catch (ApolloGraphQLException error) {
            // A GraphQL error leaves the contact unset.
         }
         contact = (Contact)value;
      }

      // Unlike other adapters, there is no missing-field check. An absent field gives a wrapper
      // holding null.
      return new ContactWrapper(contact);
   }

   @Override
   public final void write(JsonWriter2 writer, AdapterContext context, Object value) {
      ContactWrapper wrapper = (ContactWrapper)value;
      writer.getClass();
      context.getClass();
      wrapper.getClass();
      writer.name("contact");
      ContactJsonAdapter3 contactAdapter = ContactJsonAdapter3.INSTANCE;
      TextAdapter stringAdapter = StandardAdapters.stringAdapter;
      JsonAdapter adapter = new NullableAdapter2(contactAdapter, false);
      Contact contact = wrapper.contact;
      // The name is already written, so null must be written explicitly to complete the field.
      if (contact == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, context, contact);
      }
   }
}
