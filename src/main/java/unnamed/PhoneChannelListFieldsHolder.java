/*
 * Builds nested selection lists in one static initializer. The query starts at me and goes down
 * through userGroups, group and a PhoneChannelGroup fragment to each group's phone channel and its
 * phone number. The lists are assigned from the innermost outward. Each outer field takes its
 * inner list both directly and through StringBuilders.fieldSelections, so it needs that list to
 * exist already.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The compiled selections of PhoneChannelList, which PhoneChannelListQuery names, for its document
 * (`me { id userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id name symbol
 * phoneNumber { id formatted } } } } } }`) on the schema type holders the build's user selections (UserQueryFields)
 * use.
 */
public abstract class PhoneChannelListFieldsHolder {
   /**
    * The innermost level: the phone number's id and formatted, both non-null.
    */
   public static final List phoneNumberFields;
   /**
    * id, name and phoneNumber are non-null and symbol is nullable. phoneNumber nests
    * phoneNumberFields.
    */
   public static final List phoneChannelFields;
   /**
    * The fields read inside the PhoneChannelGroup fragment. The phoneChannel type is not wrapped
    * in CompiledNotNullType, so the channel may be null.
    */
   public static final List phoneChannelGroupFields;
   public static final List groupFields;
   public static final List userGroupFields;
   public static final List userFields;
   public static final List meFields;

   static {
      phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("formatted", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("name", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("symbol", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneNumberFields), phoneNumberFields)
      });
      phoneChannelGroupFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelFields), phoneChannelFields)
      });
      // This set names the single type the fragment applies to. It feeds both the fragment's type
      // list and the condition fragmentSelections builds.
      Set phoneChannelGroupTypes = SetsKt.setOf("PhoneChannelGroup");
      // Every group yields __typename and id. The fragment adds phoneChannelGroupFields only when
      // the group's type is PhoneChannelGroup, so other groups carry no phone channel.
      groupFields = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(phoneChannelGroupTypes), StringBuilders.fragmentSelections(phoneChannelGroupTypes, phoneChannelGroupFields), phoneChannelGroupFields)
      });
      // Each user group selects just its group. The group's type is not wrapped in
      // CompiledNotNullType, so the group may be null.
      userGroupFields = CollectionsKt.listOf(
         new CompiledField("group", GroupConstants.groupType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(groupFields), groupFields)
      );
      // userGroups is a non-null list of non-null items: the list and each entry must be present,
      // though an entry's group may still be null.
      userFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("userGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserGroupType.type))), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userGroupFields), userGroupFields)
      });
      // The root selection: the non-null me field, carrying userFields.
      meFields = CollectionsKt.listOf(
         new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields)
      );
   }
}
