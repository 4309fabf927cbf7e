package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * A query with no variables, so any two instances are equal and all of them share one hash.
 */
public final class PhoneChannelListQuery2 implements ViewListener {
   public static final NullableAdapter ADAPTER;
   public static final CompiledField ROOT_FIELD;

   @Override
   public String id() {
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
   public NullableAdapter adapter() {
      return ADAPTER;
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
      // No variables exist, so nothing is written.
      customScalarAdapters.getClass();
   }

   @Override
   public CompiledField rootField() {
      return ROOT_FIELD;
   }

   @Override
   public boolean equals(Object other) {
      return other != null && other.getClass() == PhoneChannelListQuery2.class;
   }

   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(PhoneChannelListQuery2.class).hashCode();
   }

   static {
      MeAdapter meAdapter = MeAdapter.INSTANCE;
      Adapter universal = Adapters.StringAdapter;
      ADAPTER = new NullableAdapter(new ObjectAdapter(meAdapter, false));
      GraphQLObjectType queryType = ContactDirectives.queryType;
      queryType.getClass();
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List meFields = PhoneQueryFields.ME_QUERY_FIELDS;
      meFields.getClass();
      // The root "data" field sits on the query type with no conditions or arguments. Its
      // selection is ME_QUERY_FIELDS.
      ROOT_FIELD = new CompiledField("data", queryType, null, conditions, arguments, meFields);
   }
}
