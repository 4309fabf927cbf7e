package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NameOnlyAdapter implements JsonAdapter {
   public static final List<String> NAME_FIELD_NAMES = CollectionsKt.listOf("name");

   /**
    * Reads an object whose only field is "name". A repeated name key keeps the last value, and a
    * missing name is reported through missingField.
    */
   public static OnContactTemplateDateItem readName(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String name = null;

      while(reader.selectName(NameOnlyAdapter.NAME_FIELD_NAMES) == 0) {
         name = (String)Builders.readWith(Adapters.UNIVERSAL, reader, customScalarAdapters);
      }

      if (name == null) {
         JsonErrors.missingField(reader, "name");
         throw null;
      } else {
         return new OnContactTemplateDateItem(name);
      }
   }
}
