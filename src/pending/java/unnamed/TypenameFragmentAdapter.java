package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an object holding __typename plus fragment fields that ObjectAdapter reads from the same
 * object.
 */
public final class TypenameFragmentAdapter implements JsonAdapter {
   public static final TypenameFragmentAdapter instance = new TypenameFragmentAdapter();
   public static final List typenameFields;

   static {
      List listOf = CollectionsKt.listOf("__typename");
      typenameFields = listOf;
   }

   @Override
   public final Object read(JsonReader jsonReader, KeyedConfig customScalarAdapters) {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      String __typename = null;

      // Only __typename is selected, so any other name ends the loop. A repeated __typename keeps
      // the last value.
      while (jsonReader.selectName(typenameFields) == 0) {
         __typename = (String)StringBuilders.decode(Adapters.stringAdapter, jsonReader, customScalarAdapters);
      }

      // The rewind lets ObjectAdapter read the whole object again from its start.
      jsonReader.rewind();
      ActorInfo actorInfo = ObjectAdapter.read(jsonReader, customScalarAdapters);
      // This check runs after the fragment is read, so a missing __typename fails even when the
      // fragment parsed.
      if (__typename == null) {
         JsonErrors.missingField(jsonReader, "__typename");
         throw null;
      }

      return new TypenameData(__typename, actorInfo);
   }

   @Override
   public final void write(JsonWriter jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
      TypenameData value = (TypenameData)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      jsonWriter.name("__typename");
      Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, value.typename);
      List fields = ObjectAdapter.fields;
      ObjectAdapter.write(jsonWriter, customScalarAdapters, value.actorInfo);
   }
}
