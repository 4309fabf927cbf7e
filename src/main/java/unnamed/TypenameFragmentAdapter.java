/*
 * Reads an actor as its __typename plus the ActorInfo fragment, both taken from the same JSON
 * object. The typename is scanned first; then the reader is rewound and the whole object is handed
 * to the fragment adapter. Writing puts __typename first and then the fragment fields into the
 * same open object.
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

/**
 * Reads an object holding __typename plus the ActorInfo fragment's fields, which
 * CommentInfoSerializers.ActorInfoAdapter reads from the same object.
 */
public final class TypenameFragmentAdapter implements Adapter {
   public static final TypenameFragmentAdapter instance = new TypenameFragmentAdapter();
   public static final List typenameFields;

   static {
      List listOf = CollectionsKt.listOf("__typename");
      typenameFields = listOf;
   }

   @Override
   public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      String __typename = null;

      // Reads __typename while it is the next selected name, keeping the last value, and stops at
      // the first other name.
      while (jsonReader.selectName(typenameFields) == 0) {
         __typename = (String)Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
      }

      // The scan above has moved past the start of the object, and the fragment adapter must see
      // every field, so the reader goes back to the start first.
      jsonReader.rewind();
      ActorInfo actorInfo = CommentInfoSerializers.ActorInfoAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
      // The typename check comes after the fragment read, so a missing typename fails only once
      // the fragment has been read.
      if (__typename == null) {
         Assertions.missingField(jsonReader, "__typename");
         throw null;
      }

      return new Actor(__typename, actorInfo);
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
      Actor value = (Actor)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // No beginObject here: the caller's open object receives the typename and then the
      // fragment's fields.
      jsonWriter.name("__typename");
      Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
      List fields = CommentInfoSerializers.ActorInfoAdapter.RESPONSE_NAMES;
      CommentInfoSerializers.ActorInfoAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.actorInfo);
   }
}
