package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertErrorAdapter implements JsonAdapter {
   public static final AlertErrorAdapter INSTANCE = new AlertErrorAdapter();
   public static final List fieldNames;

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters adapters) {
      OnAlertUnexpectedError onAlertUnexpectedError = null;
      String typename = null;

      // Reads __typename while it is the next name; the first other name stops the loop.
      while (reader.selectName(fieldNames) == 0) {
         typename = (String)StringBuilders.readNullable(Adapters.universalAdapter, reader, adapters);
      }

      if (typename != null) {
         // The reason fragment is decoded only when the typename passes the allowlist and
         // blocklist check for AlertUnexpectedError. Otherwise it stays null.
         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertUnexpectedError"), adapters.allowlist, typename, adapters.blocklist)) {
            reader.skipValue();
            onAlertUnexpectedError = ReasonResponseAdapter.decodeReason(reader, adapters);
         }

         return new AlertDeleteAll(typename, onAlertUnexpectedError);
      }

      // A missing or null __typename fails here; the null return runs only if this call returns.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) {
      AlertDeleteAll alertDeleteAll = (AlertDeleteAll) value;
      writer.name("__typename");
      Adapters.universalAdapter.write(writer, adapters, alertDeleteAll.typename);
      OnAlertUnexpectedError onAlertUnexpectedError = alertDeleteAll.onAlertUnexpectedError;
      // The reason is written only when the fragment is present, and no other fragment field is
      // written.
      if (onAlertUnexpectedError != null) {
         List reasonFields = ReasonResponseAdapter.FIELD_NAMES;
         writer.name("reason");
         Adapters.universalAdapter.write(writer, adapters, onAlertUnexpectedError.reason);
      }

   }

   static {
      fieldNames = CollectionsKt.listOf("__typename");
   }
}
