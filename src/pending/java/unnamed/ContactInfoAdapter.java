package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes ContactInfo as the JSON object {id, name, symbol}. id and name are required and
 * symbol may be null.
 */
public final class ContactInfoAdapter implements Adapter {
    public static final ContactInfoAdapter INSTANCE = new ContactInfoAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalars) throws IOException {
        reader.getClass();
        scalars.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // Any index other than 0 to 2 is treated as the end of the object and runs the
            // required-field checks, so fields may come in any order.
            int index = reader.selectName(ContactInfoAdapter.RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, scalars);
            } else if (index == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, scalars);
            } else if (index == 2) {
                Adapter symbolAdapter = new NullableAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = symbolAdapter.fromJson(reader, scalars);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                symbol = (String) value;
            } else {
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    // missingField is expected to throw. throw null is reached only if it returns,
                    // and it then fails with a NullPointerException.
                    throw null;
                }
                if (name == null) {
                    Assertions.missingField(reader, "name");
                    throw null;
                }
                return new ContactInfo(id, name, symbol);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalars, Object value) throws IOException {
        ContactInfo contactInfo = (ContactInfo) value;
        writer.getClass();
        scalars.getClass();
        contactInfo.getClass();
        writer.name("id");
        ValueAdapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, scalars, contactInfo.id);
        writer.name("name");
        stringAdapter.toJson(writer, scalars, contactInfo.name);
        writer.name("symbol");
        Adapter symbolAdapter = new NullableAdapter(Adapters.NullableStringAdapter);
        String symbol = contactInfo.symbol;
        // A null symbol is written as an explicit JSON null rather than left out, so all three
        // keys always appear.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.toJson(writer, scalars, symbol);
        }
    }

    /**
     * Reads and writes OnContactParticipant. phoneNumber is required and contact is optional.
     */
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

   public static OnContactParticipant fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      PhoneNumberBlockStatus phoneNumber = null;
      Contact19 contact = null;

      while(true) {
         // Results 0 and 1 are indexes into fieldNames. Any other result ends the object and leads
         // to the required-field check.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            phoneNumber = (PhoneNumberBlockStatus)StringBuilders.readObject(new ObjectAdapter(PhoneNumberAdapter.INSTANCE, false), reader, customScalarAdapters);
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
            ObjectAdapter objectAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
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

   public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactParticipant value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("phoneNumber");
      UniversalAdapter adapter = Adapters.StringAdapter;
      ObjectAdapter objectAdapter = new ObjectAdapter(PhoneNumberAdapter.INSTANCE, false);
      objectAdapter.write(writer, customScalarAdapters, value.phoneNumber);
      writer.name("contact");
      objectAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
      Contact19 contact = value.contact;
      // An absent contact is written as an explicit JSON null rather than being left out.
      if (contact == null) {
         writer.nullValue();
      } else {
         objectAdapter.write(writer, customScalarAdapters, contact);
      }

   }
}
