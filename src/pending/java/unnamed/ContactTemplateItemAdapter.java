package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a contact template item with __typename, key and up to seven type-specific
 * fragments.
 */
public final class ContactTemplateItemAdapter implements JsonAdapter {
   public static final ContactTemplateItemAdapter instance = new ContactTemplateItemAdapter();
   /**
    * The list order fixes the selectName indices: 0 is __typename and 1 is key.
    */
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "key"});

   @Override
   public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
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
               typename = (String)StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 1:
               key = (String)StringBuilderHelper.readValue(Adapters.STRING, reader, customScalarAdapters);
               break;
            default:
               // Every fragment check below depends on the typename, so reading fails without it.
               if (typename == null) {
                  CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                  return null;
               }

               // Each fragment is tested separately against its own type name and the allowlist
               // and blocklist. Any fragment that does not match stays null.
               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateStringItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  stringItem = OnContactTemplateStringItemAdapter.read(reader, customScalarAdapters);
               } else {
                  stringItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateNumberItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  numberItem = NameFieldReader.read(reader, customScalarAdapters);
               } else {
                  numberItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateUrlItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  urlItem = NameFieldDecoder.decodeName(reader, customScalarAdapters);
               } else {
                  urlItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateAddressItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  addressItem = ContactTemplateAddressItemAdapter.read(reader, customScalarAdapters);
               } else {
                  addressItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateDateItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  dateItem = NameOnlyAdapter.readName(reader, customScalarAdapters);
               } else {
                  dateItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateBooleanItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  booleanItem = ContactTemplateBooleanItemAdapter.read(reader, customScalarAdapters);
               } else {
                  booleanItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateMultiSelectItem"),
                  customScalarAdapters.allowlist,
                  typename,
                  customScalarAdapters.blocklist)) {
                  reader.skipValue();
                  multiSelectItem = NameOptionsSerializer.deserialize(reader, customScalarAdapters);
               } else {
                  multiSelectItem = null;
               }

               // key is required. It is checked only after all fragments have been read.
               if (key == null) {
                  MissingFieldThrower.throwMissingField(reader, "key");
                  throw null;
               }
               // The constructor order is typename, key, then string, number, url, address, date,
               // boolean and multi-select. It must match ContactTemplateItem.
               return new ContactTemplateItem(typename, key, stringItem, numberItem, urlItem, addressItem, dateItem, booleanItem, multiSelectItem);
         }
      }
   }

   @Override
   public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object item) {
      ContactTemplateItem value = (ContactTemplateItem) item;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // __typename and key are always written first, followed by the fields of each fragment that
      // is not null.
      writer.name("__typename");
      Adapters.STRING.write(writer, customScalarAdapters, value.typename);
      writer.name("key");
      Adapters.STRING.write(writer, customScalarAdapters, value.key);
      OnContactTemplateStringItem stringItem = value.stringItem;
      // The string, number, url, address, date and boolean fragments each write only their name
      // field. They are written inline rather than through their adapters.
      if (stringItem != null) {
         List itemFieldNames = OnContactTemplateStringItemAdapter.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, stringItem.name);
      }

      OnContactTemplateNumberItem numberItem = value.numberItem;
      if (numberItem != null) {
         List itemFieldNames = NameFieldReader.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, numberItem.name);
      }

      OnContactTemplateUrlItem urlItem = value.urlItem;
      if (urlItem != null) {
         List itemFieldNames = NameFieldDecoder.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, urlItem.name);
      }

      ContactTemplateAddressItem addressItem = value.addressItem;
      if (addressItem != null) {
         List itemFieldNames = ContactTemplateAddressItemAdapter.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, addressItem.name);
      }

      OnContactTemplateDateItem dateItem = value.dateItem;
      if (dateItem != null) {
         List itemFieldNames = NameOnlyAdapter.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, dateItem.name);
      }

      OnContactTemplateBooleanItem booleanItem = value.booleanItem;
      if (booleanItem != null) {
         List itemFieldNames = ContactTemplateBooleanItemAdapter.fieldNames;
         writer.name("name");
         Adapters.STRING.write(writer, customScalarAdapters, booleanItem.name);
      }

      ContactTemplateMultiSelectItem multiSelectItem = value.multiSelectItem;
      // The multi-select fragment is the only one whose writing is delegated to its serializer.
      if (multiSelectItem != null) {
         NameOptionsSerializer.serialize(writer, customScalarAdapters, multiSelectItem);
      }
   }
}
