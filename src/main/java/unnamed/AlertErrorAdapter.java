/*
 * Decodes and encodes an AlertDeleteAll value from a GraphQL JSON object. fromJson reads only
 * __typename itself, then, when the type can be AlertUnexpectedError, rewinds the reader and lets
 * ReasonResponseAdapter decode the same object into that fragment. toJson writes __typename and,
 * when the fragment is present, its reason string.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertErrorAdapter implements Adapter {
   public static final AlertErrorAdapter INSTANCE = new AlertErrorAdapter();
   public static final List fieldNames;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      OnAlertUnexpectedError onAlertUnexpectedError = null;
      String typename = null;

      // selectName gives 0 for __typename, and any other result ends this loop, so a repeated
      // __typename keeps the last value read.
      while (reader.selectName(fieldNames) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, adapters);
      }

      if (typename != null) {
         // True when typename is among the possible types given, here AlertUnexpectedError; any
         // other typename leaves the fragment null.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AlertUnexpectedError"), adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
            // Rewinding returns to the start of the object so the fragment decoder can read fields
            // the loop above has already passed.
            reader.rewind();
            onAlertUnexpectedError = ReasonResponseAdapter.decodeReason(reader, adapters);
         }

         return new AlertDeleteAll(typename, onAlertUnexpectedError);
      }

      throw new IllegalStateException("__typename was not found");
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      AlertDeleteAll alertDeleteAll = (AlertDeleteAll) value;
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, alertDeleteAll.__typename);
      OnAlertUnexpectedError onAlertUnexpectedError = alertDeleteAll.onAlertUnexpectedError;
      if (onAlertUnexpectedError != null) {
         List reasonFields = ReasonResponseAdapter.FIELD_KEYS;
         writer.name("reason");
         Adapters.StringAdapter.toJson(writer, adapters, onAlertUnexpectedError.reason);
      }

   }

   static {
      fieldNames = CollectionsKt.listOf("__typename");
   }
}
