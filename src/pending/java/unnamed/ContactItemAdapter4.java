package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannel25. id, name and phoneNumber are required, and symbol may be null.
 */
public final class ContactItemAdapter4 implements JsonAdapter {
   public static final ContactItemAdapter4 INSTANCE = new ContactItemAdapter4();
   public static final List<String> FIELD_NAMES;

   static {
      // The order of this list matters. selectName returns the index into it, and the switch cases
      // depend on those indices.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol", "phoneNumber"});
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String name = null;
      String symbol = null;
      PhoneNumber phoneNumber = null;

      while(true) {
         switch(reader.selectName(ContactItemAdapter4.FIELD_NAMES)) {
         case 0:
            id = (String)Builders.readWith(Adapters.UNIVERSAL, reader, customScalarAdapters);
            break;
         case 1:
            name = (String)Builders.readWith(Adapters.UNIVERSAL, reader, customScalarAdapters);
            break;
         case 2:
            MultiRole symbolAdapter = Adapters.nullable(Adapters.STRING);
            Object symbolValue = null;

            // A GraphQL error while reading symbol is swallowed. Symbol then stays null instead of
            // failing the whole item.
            try {
               symbolValue = symbolAdapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }

            symbol = (String)symbolValue;
            break;
         case 3:
            FormattedIdSerializer phoneNumberAdapter = FormattedIdSerializer.INSTANCE;
            UniversalAdapter universal = Adapters.UNIVERSAL;
            // phoneNumber is read through a nullable wrapper, but a null result is still rejected
            // at the end of the object.
            phoneNumber = (PhoneNumber)Builders.readNullableWith(new NullableAdapter2(phoneNumberAdapter, false), reader, customScalarAdapters);
            break;
         // Any index outside 0 to 3 ends the object. Each required field still null at that point
         // is reported as missing, in the order id, name, phoneNumber.
         default:
            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            }

            if (name == null) {
               JsonErrors.missingField(reader, "name");
               throw null;
            }

            if (phoneNumber == null) {
               JsonErrors.missingField(reader, "phoneNumber");
               throw null;
            }

            return new PhoneChannel25(id, name, symbol, phoneNumber);
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      PhoneChannel25 item = (PhoneChannel25)value;
      writer.getClass();
      customScalarAdapters.getClass();
      item.getClass();
      writer.name("id");
      UniversalAdapter universal = Adapters.UNIVERSAL;
      universal.write(writer, customScalarAdapters, item.id);
      writer.name("name");
      universal.write(writer, customScalarAdapters, item.name);
      writer.name("symbol");
      MultiRole symbolAdapter = Adapters.nullable(Adapters.STRING);
      String symbol = item.symbol;
      // A null symbol is written as an explicit JSON null, so the "symbol" key is always present
      // in the output.
      if (symbol == null) {
         writer.nullValue();
      } else {
         symbolAdapter.write(writer, customScalarAdapters, symbol);
      }
      writer.name("phoneNumber");
      JsonAdapter phoneNumberAdapter = FormattedIdSerializer.INSTANCE;
      PhoneNumber phoneNumber = item.phoneNumber;
      writer.beginObject();
      phoneNumberAdapter.write(writer, customScalarAdapters, phoneNumber);
      writer.endArray();
   }
}
