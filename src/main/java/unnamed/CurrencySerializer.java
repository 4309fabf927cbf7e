/*
 * Apollo adapter that converts a currency object with fields id, isDeleted, name and symbol to and
 * from JSON as a TreeNode2. fromJson matches each name against FIELD_NAMES, keeps the value by
 * position, and builds the result once the names run out; toJson writes the four fields back in
 * the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CurrencySerializer implements Adapter {
   public static final CurrencySerializer INSTANCE;
   /**
    * Order matters: selectName returns the position in this list, so index 0 is id, 1 isDeleted, 2
    * name and 3 symbol.
    */
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new CurrencySerializer();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isDeleted", "name", "symbol"});
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customAdapters) throws IOException {
      String id = null;
      Boolean isDeleted = null;
      String name = null;
      String symbol = null;
      // A repeated key overwrites the earlier value; any index outside 0..3 ends the read and
      // moves on to validation.
      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            id = (String)Adapters.StringAdapter.fromJson(reader, customAdapters);
         } else if (index == 1) {
            isDeleted = (Boolean)Adapters.BooleanAdapter.fromJson(reader, customAdapters);
         } else if (index == 2) {
            name = (String)Adapters.StringAdapter.fromJson(reader, customAdapters);
         } else if (index == 3) {
            // symbol is nullable and, unlike the other fields, is read through ErrorAwareAdapter,
            // so a GraphQL field error on it does not fail the whole object.
            ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object symbolValue = null;
            try {
               symbolValue = symbolAdapter.fromJson(reader, customAdapters);
            } catch (ApolloGraphQLException e) {
               // a field error leaves the symbol null
            }

            symbol = (String)symbolValue;
         } else {
            // id, isDeleted and name are required; a missing one is reported through
            // Assertions.missingField and no object is built.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            }

            if (isDeleted == null) {
               Assertions.missingField(reader, "isDeleted");
               throw null;
            }

            boolean deleted = isDeleted;
            if (name == null) {
               Assertions.missingField(reader, "name");
               throw null;
            }

            // Constructor argument order differs from the JSON order: id, name, symbol, then the
            // unboxed deleted flag.
            return new TreeNode2(id, name, symbol, deleted);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customAdapters, Object value) throws IOException {
      TreeNode2 currency = (TreeNode2)value;
      writer.name("id");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customAdapters, currency.getId());
      writer.name("isDeleted");
      Adapter booleanAdapter = Adapters.BooleanAdapter;
      booleanAdapter.toJson(writer, customAdapters, currency.isDeleted()); writer.name("name");
      stringAdapter.toJson(writer, customAdapters, currency.getName());
      writer.name("symbol");
      ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String symbol = currency.symbol;
      // A null symbol is written as an explicit JSON null rather than left out.
      if (symbol == null) {
         writer.nullValue();
      } else {
         symbolAdapter.toJson(writer, customAdapters, symbol);
      }
   }
}
