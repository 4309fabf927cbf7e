/*
 * Builds the static Apollo selection trees for a user object: a non-null id, non-null initials, a
 * nullable pictureUrl and a non-null presence object. The presence sub-selection is built first
 * and stored in presenceFields. It holds __typename plus a fragment on UserPresence. The presence
 * field in userFields reuses that same list as its nested selections. Every field here is built
 * with no alias and empty conditions.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class UserFieldsSchema {
   public static final List presenceFields;
   public static final List userFields;

   static {
      ScalarType stringType;
      // The string scalar type is captured here so initials and pictureUrl can reuse it. Wrapping
      // it in CompiledNotNullType marks __typename as always present in a response.
      CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.type);
      List typenameConditions = CollectionsKt.emptyList();
      List typenameArguments = CollectionsKt.emptyList();
      List typenameSelections = CollectionsKt.emptyList();
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
      Set possibleTypes = SetsKt.setOf("UserPresence");
      List possibleTypeList = ModelUtils2.emptyListFromSet(possibleTypes);
      List definitions = FilterDefinitions.definitions;
      // presenceFields must be assigned before userFields is built below, because the presence
      // field takes it as its selections. The top-to-bottom order of the static block ensures
      // this.
      presenceFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("UserPresence", CollectionsKt.toList(possibleTypes), possibleTypeList, definitions)});
      // id takes its scalar type from IdFieldHolder instead of the string type, and is wrapped as
      // non-null.
      CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.type);
      List idConditions = CollectionsKt.emptyList();
      List idArguments = CollectionsKt.emptyList();
      List idSelections = CollectionsKt.emptyList();
      CompiledField idField = new CompiledField("id", idType, null, idConditions, idArguments, idSelections);
      CompiledNotNullType initialsType = new CompiledNotNullType(stringType);
      List initialsConditions = CollectionsKt.emptyList();
      List initialsArguments = CollectionsKt.emptyList();
      List initialsSelections = CollectionsKt.emptyList();
      CompiledField initialsField = new CompiledField("initials", initialsType, null, initialsConditions, initialsArguments, initialsSelections);
      List pictureUrlConditions = CollectionsKt.emptyList();
      List pictureUrlArguments = CollectionsKt.emptyList();
      List pictureUrlSelections = CollectionsKt.emptyList();
      // pictureUrl is the only nullable field, so its scalar type is used unwrapped
      CompiledField pictureUrlField = new CompiledField("pictureUrl", stringType, null, pictureUrlConditions, pictureUrlArguments, pictureUrlSelections);
      CompiledNotNullType presenceType = new CompiledNotNullType(UserPresenceHolder.USER_PRESENCE);
      List presenceConditions = CollectionsKt.emptyList();
      List presenceArguments = StringBuilders.fieldSelections(presenceFields);
      // The fields appear in the selection set in this list order: id, initials, pictureUrl,
      // presence.
      userFields = CollectionsKt.listOf(new CompiledField[]{idField, initialsField, pictureUrlField, new CompiledField("presence", presenceType, null, presenceConditions, presenceArguments, presenceFields)});
   }
}
