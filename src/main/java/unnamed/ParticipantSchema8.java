/*
 * Builds Apollo compiled selection trees for participant queries once, when the class loads.
 * userFields selects __typename, id, shortName and a SystemUser fragment, and systemUserField
 * nests those under a "systemUser" field. userParticipantFields pairs __typename with a
 * UserParticipant fragment, and participantTypes joins a SystemUserParticipant branch and a
 * UserParticipant branch under a root __typename. Each list reads the one built before it, so the
 * assignments in the static block must keep their order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema8 {
    public static final List participantTypes;
    public static final List systemUserField;
    public static final List userFields;
    public static final List userParticipantFields;

    static {
        ScalarType stringType;
        // stringType is captured here and reused for every later non-null String field in this
        // block.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.type);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList2, emptyList3);
        // id takes its scalar type from IdFieldHolder.idField, so that class is initialized at
        // this point if it was not already.
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, emptyList4, emptyList5, emptyList6);
        CompiledNotNullType shortNameType = new CompiledNotNullType(stringType);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField shortNameField = new CompiledField("shortName", shortNameType, null, emptyList7, emptyList8, emptyList9);
        // One set drives both the condition list and, as a list, the possible types of the
        // SystemUser fragment, so the two stay in step if the type name changes.
        Set possibleTypes = SetsKt.setOf("SystemUser");
        List conditions = ApolloNamesS32C.conditions(possibleTypes);
        // The fragment's selections come from PersonFieldsSchema, whose static initialization runs
        // here if it has not already run.
        List fields = PersonFieldsSchema.fields;
        userFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, idField, shortNameField, new CompiledFragment("SystemUser", CollectionsKt.toList(possibleTypes), conditions, fields)});

        ObjectType systemUserParticipantResType = SystemUserTypes.SYSTEM_USER_TYPE;
        // getClass() works as a null check: a null SYSTEM_USER_TYPE throws NullPointerException
        // here and fails this class's initialization.
        systemUserParticipantResType.getClass();
        List systemUserArguments = CollectionsKt.emptyList();
        // The systemUser field receives both a flattened form of userFields from StringBuilders
        // and userFields itself.
        List rawSelections = StringBuilders.flattenSelections(userFields);
        systemUserField = CollectionsKt.listOf(new CompiledField("systemUser", systemUserParticipantResType, null, systemUserArguments, rawSelections, userFields));

        CompiledNotNullType participantTypenameType = new CompiledNotNullType(stringType);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        CompiledField participantTypenameField = new CompiledField("__typename", participantTypenameType, null, emptyList10, emptyList11, emptyList12);
        // Same shape as the SystemUser fragment above, but its selections come from
        // ParticipantQueryFields.participantFields.
        Set userPossibleTypes = SetsKt.setOf("UserParticipant");
        List userConditions = ApolloNamesS32C.conditions(userPossibleTypes);
        List participantFields = ParticipantQueryFields.participantFields;
        userParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{participantTypenameField, new CompiledFragment("UserParticipant", CollectionsKt.toList(userPossibleTypes), userConditions, participantFields)});

        CompiledNotNullType rootTypenameType = new CompiledNotNullType(stringType);
        List emptyList13 = CollectionsKt.emptyList();
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        CompiledField rootTypenameField = new CompiledField("__typename", rootTypenameType, null, emptyList13, emptyList14, emptyList15);
        Set systemParticipantPossibleTypes = SetsKt.setOf("SystemUserParticipant");
        // Unlike the inner fragments, the two root-level fragments pass
        // StringBuilders.selectionsFor(possibleTypes, selections) in the third slot instead of a
        // conditions list.
        List rawSelections4 = StringBuilders.selectionsFor(systemParticipantPossibleTypes, systemUserField);

        CompiledFragment systemParticipantQuery = new CompiledFragment("SystemUserParticipant", CollectionsKt.toList(systemParticipantPossibleTypes), rawSelections4, systemUserField);
        Set userParticipantPossibleTypes = SetsKt.setOf("UserParticipant");
        List rawSelections5 = StringBuilders.selectionsFor(userParticipantPossibleTypes, userParticipantFields);

        // participantTypes is the root list: a __typename field beside two type-conditioned
        // fragments, the first nesting systemUserField and the second nesting
        // userParticipantFields.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[]{rootTypenameField, systemParticipantQuery, new CompiledFragment("UserParticipant", CollectionsKt.toList(userParticipantPossibleTypes), rawSelections5, userParticipantFields)});
    }
}
