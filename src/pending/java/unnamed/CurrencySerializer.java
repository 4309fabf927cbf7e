package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the currency object. The fields id, isDeleted and name are required; symbol may be
 * absent or null.
 */
public final class CurrencySerializer implements JsonAdapter {
   public static final CurrencySerializer INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new CurrencySerializer();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isDeleted", "name", "symbol"});
   }

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters customAdapters) {
      String id = null;
      Boolean isDeleted = null;
      String name = null;
      String symbol = null;
      while(true) {
         // An index outside 0 to 3 stops reading and builds the result from what has been seen.
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            id = (String)StringBuilders.readString(Adapters.STRING, reader, customAdapters);
         } else if (index == 1) {
            isDeleted = (Boolean)StringBuilders.readBoolean(Adapters.BOOLEAN, reader, customAdapters);
         } else if (index == 2) {
            name = (String)StringBuilders.readString(Adapters.STRING, reader, customAdapters);
         } else if (index == 3) {
            MultiRoleHolder symbolAdapter = Adapters.nullable(Adapters.TEXT);
            Object symbolValue = null;
            try {
               symbolValue = symbolAdapter.read(reader, customAdapters);
            } catch (ApolloGraphQLException e) {
               // a field error leaves the symbol null
            }

            symbol = (String)symbolValue;
         } else {
            // Required fields are checked in the order id, isDeleted, name, and the first missing
            // one throws.
            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            }

            if (isDeleted == null) {
               JsonErrors.missingField(reader, "isDeleted");
               throw null;
            }

            // This is unboxed only after the null check above, so it cannot throw here.
            boolean deleted = isDeleted;
            if (name == null) {
               JsonErrors.missingField(reader, "name");
               throw null;
            }

            // The constructor takes id, name, symbol, deleted, which differs from the JSON field
            // order.
            return new TreeNode2(id, name, symbol, deleted);
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters customAdapters, Object value) {
      TreeNode2 currency = (TreeNode2)value;
      writer.name("id");
      UniversalAdapter stringAdapter = Adapters.STRING;
      stringAdapter.write(writer, customAdapters, currency.id);
      writer.name("isDeleted");
      UniversalAdapter booleanAdapter = Adapters.BOOLEAN;
      // The helper writes isDeleted and then the "name" key, so the next line writes only the name
      // value.
      AdapterWriters.writeBooleanThenName(currency.isDeleted, booleanAdapter, writer, customAdapters, "name");
      stringAdapter.write(writer, customAdapters, currency.name);
      writer.name("symbol");
      MultiRoleHolder symbolAdapter = Adapters.nullable(Adapters.TEXT);
      String symbol = currency.symbol;
      // A null symbol is written as an explicit JSON null rather than leaving out the key.
      if (symbol == null) {
         writer.nullValue();
      } else {
         symbolAdapter.write(writer, customAdapters, symbol);
      }
   }
}
