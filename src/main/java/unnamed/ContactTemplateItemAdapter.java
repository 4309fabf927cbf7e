/*
 * Converts one GraphQL contact template item between JSON and a ContactTemplateItem. fromJson
 * reads __typename and key first. For each of seven item kinds it then asks AppUtils2.shouldAllow
 * whether that inline fragment applies, passing a one-name type set, the typename and the
 * context's falseVariables and deferredFragmentIdentifiers. Each accepted fragment rewinds the
 * reader and lets its own adapter read the same object again. toJson writes __typename and key,
 * then the fields of each present fragment into the same object, and hands the multi-select
 * fragment to NameOptionsSerializer.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactTemplateItemAdapter implements Adapter {
   /**
    * Shared instance; fromJson and toJson keep everything in locals, so one instance serves every
    * call.
    */
   public static final ContactTemplateItemAdapter instance = new ContactTemplateItemAdapter();
   /**
    * Order matters: selectName returns the position of the field name in this list, so 0 means
    * __typename and 1 means key.
    */
   public static final List<String> fieldNames = CollectionsKt.<String>listOf(new String[]{"__typename", "key"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // getClass on each argument is a null check; a null reader or context fails here with
      // NullPointerException before anything is read.
      reader.getClass();
      customScalarAdapters.getClass();
      // Null means the field has not been read yet; both values are checked after the loop.
      String typename = null;
      String key = null;

      OnContactTemplateStringItem stringItem;
      OnContactTemplateNumberItem3 numberItem;
      OnContactTemplateUrlItem urlItem;
      OnContactTemplateAddressItem addressItem;
      OnContactTemplateDateItem dateItem;
      ContactTemplateBooleanItem booleanItem;
      ArrayClaim multiSelectItem;
      // Reads until selectName gives anything other than 0 or 1; the default branch always leaves
      // the method, so the loop runs only while known names keep coming.
      while (true) {
         switch (reader.selectName(fieldNames)) {
            case 0:
               typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               key = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // Without __typename none of the fragment checks can run; the failure goes through
               // CoroutineErrors.throwIllegalStateMessage, and the return null ends the method if
               // that call comes back.
               if (typename == null) {
                  CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                  return null;
               }

               // All seven checks follow this pattern, differing only in the type name and the
               // adapter; they are independent, so more than one fragment is filled if shouldAllow
               // accepts more than one name.
               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateStringItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  // Rewinding puts the reader back at the start of the current object, so the
                  // fragment adapter sees every field, including __typename and key already
                  // consumed above; without it the fragment would start mid-object.
                  reader.rewind();
                  stringItem = OnContactTemplateStringItemAdapter.read(reader, customScalarAdapters);
               } else {
                  // A rejected fragment stays null in the result rather than failing the read.
                  stringItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateNumberItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  numberItem = NameFieldReader.readName(reader, customScalarAdapters);
               } else {
                  numberItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateUrlItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  urlItem = NameFieldDecoder.decodeName(reader, customScalarAdapters);
               } else {
                  urlItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateAddressItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  addressItem = ContactTemplateAddressItemAdapter.read(reader, customScalarAdapters);
               } else {
                  addressItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateDateItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  dateItem = NameOnlyAdapter.readName(reader, customScalarAdapters);
               } else {
                  dateItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateBooleanItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  booleanItem = ContactTemplateBooleanItemAdapter.read(reader, customScalarAdapters);
               } else {
                  booleanItem = null;
               }

               if (AppUtils2.shouldAllow(
                  AppUtils2.createStringSet("ContactTemplateMultiSelectItem"),
                  customScalarAdapters.falseVariables,
                  typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
                  reader.rewind();
                  multiSelectItem = NameOptionsSerializer.deserialize(reader, customScalarAdapters);
               } else {
                  multiSelectItem = null;
               }

               // key is required but is checked only after all fragments were read;
               // Assertions.missingField reports it against the reader, and throw null ends the
               // method if that call returns.
               if (key == null) {
                  Assertions.missingField(reader, "key");
                  throw null;
               }
               // Example: if only the ContactTemplateUrlItem check accepts the typename, the item
               // holds typename, key, urlItem and six null fragments.
               return new ContactTemplateItem(typename, key, stringItem, numberItem, urlItem, addressItem, dateItem, booleanItem, multiSelectItem);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws IOException {
      // The item must be a ContactTemplateItem; any other object fails this cast with
      // ClassCastException.
      ContactTemplateItem value = (ContactTemplateItem) item;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // __typename and key are always written first, even when every fragment is null.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("key");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getKey());
      OnContactTemplateStringItem stringItem = value.getOnContactTemplateStringItem();
      if (stringItem != null) {
         List itemFieldNames = OnContactTemplateStringItemAdapter.fieldNames;
         // The fragment's name is written as a plain field of the enclosing object, not as a
         // nested object, just as fromJson reads fragments from that same object after a rewind.
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, stringItem.name);
      }

      OnContactTemplateNumberItem3 numberItem = value.getOnContactTemplateNumberItem();
      if (numberItem != null) {
         List itemFieldNames = NameFieldReader.nameKeys;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, numberItem.name);
      }

      OnContactTemplateUrlItem urlItem = value.getOnContactTemplateUrlItem();
      if (urlItem != null) {
         List itemFieldNames = NameFieldDecoder.NAME_KEY_PATH;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, urlItem.name);
      }

      OnContactTemplateAddressItem addressItem = value.getOnContactTemplateAddressItem();
      if (addressItem != null) {
         List itemFieldNames = ContactTemplateAddressItemAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, addressItem.getName());
      }

      OnContactTemplateDateItem dateItem = value.getOnContactTemplateDateItem();
      if (dateItem != null) {
         List itemFieldNames = NameOnlyAdapter.NAME_FIELD_NAMES;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, dateItem.name);
      }

      ContactTemplateBooleanItem booleanItem = value.getOnContactTemplateBooleanItem();
      if (booleanItem != null) {
         List itemFieldNames = ContactTemplateBooleanItemAdapter.fieldNames;
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, booleanItem.getName());
      }

      ArrayClaim multiSelectItem = value.getOnContactTemplateMultiSelectItem();
      if (multiSelectItem != null) {
         // Unlike the six single-name fragments, the multi-select fragment writes its own fields
         // through NameOptionsSerializer.
         NameOptionsSerializer.serialize(writer, customScalarAdapters, multiSelectItem);
      }
   }
}
