package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes OnContactParticipant. phoneNumber is required and contact is optional.
 */
public abstract class ContactInfoAdapter implements DataAdapter {

   public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

   public static OnContactParticipant fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      PhoneNumberBlockStatus phoneNumber = null;
      Contact19 contact = null;

      while(true) {
         // Results 0 and 1 are indexes into fieldNames. Any other result ends the object and leads
         // to the required-field check.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            phoneNumber = (PhoneNumberBlockStatus)new ObjectAdapter(PhoneNumberAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
         } else {
            if (v != 1) {
               // A missing phoneNumber stops the read here. A missing contact is allowed and stays
               // null.
               if (phoneNumber == null) {
                  Assertions.missingField(reader, "phoneNumber");
                  throw null;
               }

               return new OnContactParticipant(phoneNumber, contact);
            }

            // The user adapter is wrapped twice before the read, so each contact read goes through
            // NullableAdapter.
            ObjectAdapter objectAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
            NullableAdapter adapter = new NullableAdapter(new NullableWrapperAdapter(objectAdapter));

            Object read;
            try {
               read = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
               // a contact that fails with a GraphQL error is read as absent
               read = null;
            }

            contact = (Contact19)read;
         }
      }
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactParticipant value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("phoneNumber");
      Adapter adapter = Adapters.StringAdapter;
      ObjectAdapter objectAdapter = new ObjectAdapter(PhoneNumberAdapter.INSTANCE, false);
      objectAdapter.toJson(writer, customScalarAdapters, value.phoneNumber);
      writer.name("contact");
      objectAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
      Contact19 contact = value.contact;
      // An absent contact is written as an explicit JSON null rather than being left out.
      if (contact == null) {
         writer.nullValue();
      } else {
         objectAdapter.toJson(writer, customScalarAdapters, contact);
      }

   }

}
