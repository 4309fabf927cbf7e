package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupAdapter3 implements JsonAdapter {
   public static final GroupAdapter3 INSTANCE = new GroupAdapter3();
   public static final List FIELD_NAMES = CollectionsKt.listOf("group");

   @Override
   public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
      Group9 group = null;
      // Runs only while "group" is the next name. A repeated key overwrites the earlier value. If
      // the key is absent, the group stays null and no missing-field error is raised.
      while(reader.selectName(FIELD_NAMES) == 0) {
         IdJsonAdapter groupAdapter = IdJsonAdapter.INSTANCE;
         StringValueAdapter stringAdapter = BuiltInAdapters.string;
         WrappedAdapter wrappedAdapter = new WrappedAdapter(groupAdapter, false);
         OptionalValueAdapter optionalAdapter = new OptionalValueAdapter(wrappedAdapter);
         CatchingAdapter catchingAdapter = new CatchingAdapter(optionalAdapter);
         Object value = null;
         // a GraphQL error on this field leaves the group null
         try {
            // The optional wrapper accepts a JSON null. Without the catch, a field error would
            // abort the whole object.
            value = catchingAdapter.read(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
         }
         group = (Group9)value;
      }

      return new UserGroup(group);
   }

   @Override
   public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object value) {
      UserGroup userGroup = (UserGroup)value;
      writer.name("group");
      IdJsonAdapter groupAdapter = IdJsonAdapter.INSTANCE;
      StringValueAdapter stringAdapter = BuiltInAdapters.string;
      JsonAdapter adapter = new WrappedAdapter(groupAdapter, false);
      Group9 group = userGroup.group;
      // A null group is written as an explicit JSON null, so the output always carries the group
      // key.
      if(group == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, group);
      }
   }
}
