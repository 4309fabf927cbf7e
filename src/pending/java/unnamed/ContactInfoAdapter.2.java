package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes OnContactParticipant. phoneNumber is required and contact is optional.
 */
public abstract class ContactInfoAdapter implements DataAdapter {

   public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

   public static OnContactParticipant fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      PhoneNumberBlockStatus phoneNumber = null;
      Contact19 contact = null;

      while(true) {
         // Results 0 and 1 are indexes into fieldNames. Any other result ends the object and leads
         // to the required-field check.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            phoneNumber = (PhoneNumberBlockStatus)StringBuilders.readObject(new NullableAdapter2(PhoneNumberAdapter.INSTANCE, false), reader, customScalarAdapters);
         } else {
            if (v != 1) {
               // A missing phoneNumber stops the read here. A missing contact is allowed and stays
               // null.
               if (phoneNumber == null) {
                  JsonErrors.missingField(reader, "phoneNumber");
                  throw null;
               }

               return new OnContactParticipant(phoneNumber, contact);
            }

            // The user adapter is wrapped twice before the read, so each contact read goes through
            // MultiRoleHolder.
            NullableAdapter2 objectAdapter = new NullableAdapter2(UserAdapter.INSTANCE, false);
            MultiRoleHolder adapter = new MultiRoleHolder(new NullableWrapperAdapter(objectAdapter));

            Object read;
            try {
               read = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
               // a contact that fails with a GraphQL error is read as absent
               read = null;
            }

            contact = (Contact19)read;
         }
      }
   }

   public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnContactParticipant value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("phoneNumber");
      UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
      NullableAdapter2 objectAdapter = new NullableAdapter2(PhoneNumberAdapter.INSTANCE, false);
      objectAdapter.write(writer, customScalarAdapters, value.phoneNumber);
      writer.name("contact");
      objectAdapter = new NullableAdapter2(UserAdapter.INSTANCE, false);
      Contact19 contact = value.contact;
      // An absent contact is written as an explicit JSON null rather than being left out.
      if (contact == null) {
         writer.nullValue();
      } else {
         objectAdapter.write(writer, customScalarAdapters, contact);
      }

   }

}
