/*
 * Apollo GraphQL query with no variables that asks for the current user's id, the organization id
 * and, for each phone-channel group, the channel id and unread conversation count. The static
 * block builds the response adapter and the root "data" field once. adapter() and rootField()
 * return those shared objects, while document(), id() and name() return the fixed query text,
 * operation id and operation name.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MeAvatarUnreadInboxCountQuery implements Query<MeData5> {
   public static final ErrorAwareAdapter responseAdapter;
   public static final CompiledField dataRoot;

   static {
      UserProfileDataSerializer dataAdapter = UserProfileDataSerializer.INSTANCE;
      com.apollographql.apollo.api.Adapter defaultAdapter = com.apollographql.apollo.api.Adapters.StringAdapter;
      ObjectAdapter objectAdapter = new ObjectAdapter(dataAdapter, false);
      // The data adapter is wrapped twice: first in an unbuffered ObjectAdapter, then in
      // ErrorAwareAdapter, which is what callers get.
      responseAdapter = new ErrorAwareAdapter(objectAdapter);
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      // The root field has no conditions or arguments and takes its selections from the shared me
      // field list.
      dataRoot = new CompiledField("data", ContactDirectives.QUERY_TYPE, null, conditions, arguments, UserQueryFields.meFields);
   }

   @Override
   public ErrorAwareAdapter adapter() {
      return responseAdapter;
   }

   @Override
   public String document() {
      return "query MeAvatarUnreadInboxCount { me { id userOrganization { organization { id } } userGroups { group { __typename ... on PhoneChannelGroup { id phoneChannel { id unreadConversationCount } } } } } }";
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      // The query takes no variables.
   }

   @Override
   public CompiledField rootField() {
      return dataRoot;
   }

   @Override
   public boolean equals(Object other) {
      // All instances are equal because the query has no variables, and hashCode uses only the
      // class so that it agrees with equals.
      return other != null && other.getClass() == MeAvatarUnreadInboxCountQuery.class;
   }

   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(MeAvatarUnreadInboxCountQuery.class).hashCode();
   }

   @Override
   public String id() {
      return "52311beb35fc35dcc6fc4cc27439890c2d016844d01b69869f3d8d6690198762";
   }

   @Override
   public String name() {
      return "MeAvatarUnreadInboxCount";
   }
}
