/*
 * Builds, once at class load, the field tree the MeAvatar query selects: meFields holds
 * __typename, id and an inline User fragment, and selections wraps that list as the non-null `me`
 * field. Both lists are public static and shared by every reader.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The compiled selections of MeAvatar, which MeAvatarQuery names, after its document
 * (`me { __typename id ...UserAvatar }`): the UserAvatar fragment's selections are the build's UserFieldsSchema.userFields
 * (`id initials pictureUrl presence { __typename ...AvatarPresence }`).
 */
public abstract class AvatarFragments {
   public static final List meFields;
   public static final List selections;

   static {
      // The type set is both the fragment's possible types, copied to a list, and the condition
      // StringBuilders.fragmentSelections is given with UserFieldsSchema.userFields.
      Set userTypes = SetsKt.setOf("User");
      meFields = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledFragment("User", CollectionsKt.toList(userTypes), StringBuilders.fragmentSelections(userTypes, UserFieldsSchema.userFields), UserFieldsSchema.userFields)
      });
      // meFields must already be built here, because the me field takes it both through
      // StringBuilders.fieldSelections and as its own selection list.
      selections = CollectionsKt.listOf(
         new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(meFields), meFields)
      );
   }
}
