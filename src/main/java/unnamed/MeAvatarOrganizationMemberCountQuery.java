/*
 * Describes a GraphQL query for Apollo that fetches the current user's id and, through
 * userOrganization, the organization id plus the totalCount of users(first: 1), so only the count
 * is selected from users. The query takes no variables, so all instances are interchangeable:
 * equals compares only the class and hashCode comes from the Kotlin class object. Responses are
 * parsed by the shared ADAPTER. rootField() exposes ROOT_FIELD, which the static block builds from
 * the query type and MeAvatarOrganizationMemberCountSelections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MeAvatarOrganizationMemberCountQuery implements Query<MeResponse> {
   public static final ErrorAwareAdapter ADAPTER = new ErrorAwareAdapter(new ObjectAdapter(MeResponseAdapter.INSTANCE, false));
   public static final CompiledField ROOT_FIELD;

   @Override
   public boolean equals(Object other) {
      return other != null && other.getClass() == MeAvatarOrganizationMemberCountQuery.class;
   }

   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(MeAvatarOrganizationMemberCountQuery.class).hashCode();
   }

   @Override
   public ErrorAwareAdapter adapter() {
      return (ErrorAwareAdapter)ADAPTER;
   }

   @Override
   public String document() {
      return "query MeAvatarOrganizationMemberCount { me { id userOrganization { organization { id users(first: 1) { totalCount } } } } }";
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
   }

   @Override
   public CompiledField rootField() {
      return ROOT_FIELD;
   }

   @Override
   public String id() {
      return "02e9a68e624b6a310a17de0bf42e1027fabdad4cc22e22cfb26af2dcd2eb5724";
   }

   @Override
   public String name() {
      return "MeAvatarOrganizationMemberCount";
   }

   static {
      CompiledType rootType = ContactDirectives.QUERY_TYPE;
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List selections = MeAvatarOrganizationMemberCountSelections.SELECTIONS;
      // The root field is named "data", with a null alias and empty conditions and arguments,
      // which matches a query that declares no variables.
      ROOT_FIELD = new CompiledField("data", rootType, (String)null, conditions, arguments, selections);
   }
}
