package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * GraphQL query with no variables. Equality and hashCode depend only on the class, so all
 * instances are interchangeable.
 */
public final class MeAvatarUnreadInboxCountQuery implements ViewListener {
   public static final MultiRoleHolder responseAdapter;
   public static final ResponseField dataRoot;

   static {
      DumbVectorSerializer dataAdapter = DumbVectorSerializer.INSTANCE;
      UniversalAdapter defaultAdapter = Adapters.DEFAULT;
      NullableAdapter2 objectAdapter = new NullableAdapter2(dataAdapter, false);
      responseAdapter = new MultiRoleHolder(objectAdapter);
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      dataRoot = new ResponseField("data", GraphqlSchema.QUERY, null, conditions, arguments, UserQueryFields.meFields);
   }

   @Override
   public MultiRoleHolder getAdapter() {
      return responseAdapter;
   }

   @Override
   public String description() {
      // This document text is what id() identifies, so changes to one must stay consistent with
      // the other.
      return "query MeAvatarUnreadInboxCount { me { id userOrganization { organization { id } } userGroups { group { __typename ... on PhoneChannelGroup { id phoneChannel { id unreadConversationCount } } } } } }";
   }

   @Override
   public void serializeVariables(JsonWriter2 writer, KeyedConfig customScalarAdapters) {
      // The query takes no variables.
   }

   @Override
   public ResponseField getDefinition() {
      return dataRoot;
   }

   @Override
   public boolean equals(Object other) {
      // Requires the exact class, so a subclass instance is never equal. This matches the
      // class-based hashCode.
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
