package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a contact template item with __typename, key and up to seven type-specific
 * fragments.
 */
public final class ContactTemplateItemAdapter implements Adapter {
   public static final ContactTemplateItemAdapter instance = new ContactTemplateItemAdapter();
   /**
    * The list order fixes the selectName indices: 0 is __typename and 1 is key.
    */
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "key"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      String key = null;

      OnContactTemplateStringItem stringItem;
      OnContactTemplateNumberItem numberItem;
      OnContactTemplateUrlItem urlItem;
      ContactTemplateAddressItem addressItem;
      OnContactTemplateDateItem dateItem;
      OnContactTemplateBooleanItem booleanItem;
      ContactTemplateMultiSelectItem multiSelectItem;
      while (true) {
         switch (reader.selectName(fieldNames)) {
            case 0:
               typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               key = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // Every fragment check below depends on the typename, so reading fails without it.
               if (typename == null) {
                  throw new IllegalStateException("__typename was not found");
               }

               // Each fragment is tested separately against its own type name and the allowlist
               // and blocklist. Any fragment that does not match stays null.
               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateStringItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  stringItem = OnContactTemplateStringItemAdapter.fromJson(reader, customScalarAdapters);
               } else {
                  stringItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateNumberItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  numberItem = NameFieldReader.fromJson(reader, customScalarAdapters);
               } else {
                  numberItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateUrlItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  urlItem = NameFieldDecoder.decodeName(reader, customScalarAdapters);
               } else {
                  urlItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateAddressItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  addressItem = ContactTemplateAddressItemAdapter.fromJson(reader, customScalarAdapters);
               } else {
                  addressItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateDateItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  dateItem = NameOnlyAdapter.readName(reader, customScalarAdapters);
               } else {
                  dateItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateBooleanItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  booleanItem = ContactTemplateBooleanItemAdapter.fromJson(reader, customScalarAdapters);
               } else {
                  booleanItem = null;
               }

               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateMultiSelectItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.skipValue();
                  multiSelectItem = NameOptionsSerializer.deserialize(reader, customScalarAdapters);
               } else {
                  multiSelectItem = null;
               }

               // key is required. It is checked only after all fragments have been read.
               if (key == null) {
                  Assertions.missingField(reader, "key");
                  throw null;
               }
               // The constructor order is typename, key, then string, number, url, address, date,
               // boolean and multi-select. It must match ContactTemplateItem.
               return new ContactTemplateItem(typename, key, stringItem, numberItem, urlItem, addressItem, dateItem, booleanItem, multiSelectItem);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws IOException {
      ContactTemplateItem value = (ContactTemplateItem) item;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // __typename and key are always written first, followed by the fields of each fragment that
      // is not null.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      writer.name("key");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key);
      OnContactTemplateStringItem stringItem = value.stringItem;
      // The string, number, url, address, date and boolean fragments each write only their name
      // field. They are written inline rather than through their adapters.
      if (stringItem != null) {
         List itemFieldNames = OnContactTemplateStringItemAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, stringItem.name);
      }

      OnContactTemplateNumberItem numberItem = value.numberItem;
      if (numberItem != null) {
         List itemFieldNames = NameFieldReader.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, numberItem.name);
      }

      OnContactTemplateUrlItem urlItem = value.urlItem;
      if (urlItem != null) {
         List itemFieldNames = NameFieldDecoder.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, urlItem.name);
      }

      ContactTemplateAddressItem addressItem = value.addressItem;
      if (addressItem != null) {
         List itemFieldNames = ContactTemplateAddressItemAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, addressItem.name);
      }

      OnContactTemplateDateItem dateItem = value.dateItem;
      if (dateItem != null) {
         List itemFieldNames = NameOnlyAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, dateItem.name);
      }

      OnContactTemplateBooleanItem booleanItem = value.booleanItem;
      if (booleanItem != null) {
         List itemFieldNames = ContactTemplateBooleanItemAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, booleanItem.name);
      }

      ContactTemplateMultiSelectItem multiSelectItem = value.multiSelectItem;
      // The multi-select fragment is the only one whose writing is delegated to its serializer.
      if (multiSelectItem != null) {
         NameOptionsSerializer.serialize(writer, customScalarAdapters, multiSelectItem);
      }
   }
}
