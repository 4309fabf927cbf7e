package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The static block must assign presenceFields before userFields, because the presence field below
 * takes presenceFields as its selections.
 */
public abstract class UserFieldsSchema {
   public static final List presenceFields;
   public static final List userFields;

   static {
      ScalarType stringType;
      // stringType is captured here and reused unwrapped for pictureUrl and wrapped again for
      // initials.
      NotNullType typenameType = new NotNullType(stringType = CustomMessageException.type);
      List typenameConditions = CollectionsKt.emptyList();
      List typenameArguments = CollectionsKt.emptyList();
      List typenameSelections = CollectionsKt.emptyList();
      OPField typenameField = new OPField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
      Set possibleTypes = SetsKt.setOf("UserPresence");
      List possibleTypeList = ModelUtils2.emptyListFromSet(possibleTypes);
      List definitions = FilterDefinitions.definitions;
      // The presence selection is __typename plus a fragment on UserPresence, using the single
      // possible type set up above.
      presenceFields = CollectionsKt.listOf(new Selection[]{typenameField, ModelUtils2.createFragment(definitions, "UserPresence", possibleTypes, possibleTypeList, definitions)});
      NotNullType idType = new NotNullType(IdScalarTypes.type);
      List idConditions = CollectionsKt.emptyList();
      List idArguments = CollectionsKt.emptyList();
      List idSelections = CollectionsKt.emptyList();
      OPField idField = new OPField("id", idType, null, idConditions, idArguments, idSelections);
      NotNullType initialsType = new NotNullType(stringType);
      List initialsConditions = CollectionsKt.emptyList();
      List initialsArguments = CollectionsKt.emptyList();
      List initialsSelections = CollectionsKt.emptyList();
      OPField initialsField = new OPField("initials", initialsType, null, initialsConditions, initialsArguments, initialsSelections);
      List pictureUrlConditions = CollectionsKt.emptyList();
      List pictureUrlArguments = CollectionsKt.emptyList();
      List pictureUrlSelections = CollectionsKt.emptyList();
      // pictureUrl is the only nullable field, so its scalar type is used unwrapped
      OPField pictureUrlField = new OPField("pictureUrl", stringType, null, pictureUrlConditions, pictureUrlArguments, pictureUrlSelections);
      NotNullType presenceType = TypeWrappers.notNull(UserPresenceType.type);
      List presenceConditions = CollectionsKt.emptyList();
      List presenceArguments = StringBuilderHelper.selectionsOf(presenceFields);
      // Field order is id, initials, pictureUrl, presence. Only pictureUrl may be null.
      userFields = CollectionsKt.listOf(new OPField[]{idField, initialsField, pictureUrlField, new OPField("presence", presenceType, null, presenceConditions, presenceArguments, presenceFields)});
   }
}
