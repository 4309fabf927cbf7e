/*
 * Describes the parameterless PhoneChannelList query: its fixed id, name and query text, the
 * adapter that parses its data and its root response field. The static block builds the adapter
 * around MeAdapter and the root field data on the query type, using the me selections from
 * PhoneQueryFields. The query text selects me and its user groups and, for groups of type
 * PhoneChannelGroup, the phone channel with its phone number.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class PhoneChannelListQuery2 implements ViewListener {
   public static final MultiRoleHolder ADAPTER;
   public static final ResponseField ROOT_FIELD;

   @Override
   public String id() {
      // A constant returned as is; nothing in this class derives it from the query text.
      return "879d3d7c580d025ef0444759dfc2175d9102c3f5c2f91b9e0ba7b55316073980";
   }

   @Override
   public String name() {
      return "PhoneChannelList";
   }

   @Override
   public String query() {
      return "query PhoneChannelList { me { id userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id name symbol phoneNumber { id formatted } } } } } } }";
   }

   @Override
   public MultiRoleHolder adapter() {
      return ADAPTER;
   }

   @Override
   public void serializeVariables(JsonWriter2 writer, KeyedConfig customScalarAdapters) {
      // The query has no variables, so nothing is written; only the null check on the adapters
      // runs.
      customScalarAdapters.getClass();
   }

   @Override
   public ResponseField rootField() {
      return ROOT_FIELD;
   }

   @Override
   public boolean equals(Object other) {
      // Any two instances are equal because the query carries no state, and hashCode is taken from
      // the class so that equal instances hash alike.
      return other != null && other.getClass() == PhoneChannelListQuery2.class;
   }

   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(PhoneChannelListQuery2.class).hashCode();
   }

   static {
      MeAdapter meAdapter = MeAdapter.INSTANCE;
      UniversalAdapter universal = BuiltInAdapters.stringAdapter;
      // MeAdapter is wrapped in NullableAdapter2 with false, and that wrapper is what adapter()
      // returns.
      ADAPTER = new MultiRoleHolder(new NullableAdapter2(meAdapter, false));
      GraphQLObjectType queryType = ContactDirectives.queryType;
      queryType.getClass();
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List meFields = PhoneQueryFields.ME_QUERY_FIELDS;
      meFields.getClass();
      // The root field is named data, uses the query type and takes no conditions or arguments;
      // its selections are the me fields.
      ROOT_FIELD = new ResponseField("data", queryType, null, conditions, arguments, meFields);
   }
}
