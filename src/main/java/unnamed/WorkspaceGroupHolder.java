/*
 * Builds an Apollo ObjectType named WorkspaceGroup once, at class initialization, with an empty
 * list as its second and fourth arguments and a one-element list holding GroupConstants.groupType
 * as its third.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkspaceGroupHolder {
   public static final ObjectType DEFAULT_GROUP;

   static {
      List emptyFields = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List groupTypes = CollectionsKt.listOf(GroupConstants.groupType);
      groupTypes.getClass();
      DEFAULT_GROUP = new ObjectType("WorkspaceGroup", emptyFields, groupTypes, CollectionsKt.emptyList());
   }
}
