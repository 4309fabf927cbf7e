/*
 * Builds, once at class load, the compiled GraphQL selection sets for actors, activities, text
 * segments and message objects. Each of the first three lists starts with a non-null "__typename"
 * field. It is followed by a fragment limited to a fixed set of concrete type names, whose
 * selections come from another schema class. messageFields then reuses those three lists as the
 * sub-selections of its actor, activity and body fields, so the blocks must run in the order
 * written.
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

public abstract class ShopQueries {

	public static final List actorFields;
	public static final List activityFields;
	public static final List textSegmentFields;
	public static final List messageFields;

	static {
        // Each polymorphic list opens with this non-null String field; its alias slot is null and
        // its three list arguments are empty.
        CompiledNotNullType typeNameType =  new CompiledNotNullType(StringScalarType.type);
        List emptyA = CollectionsKt.emptyList();
        List emptyB = CollectionsKt.emptyList();
        List emptyC = CollectionsKt.emptyList();
        CompiledField typeNameField = new CompiledField("__typename", typeNameType, null, emptyA, emptyB, emptyC);
        // The actor fragment covers User and SystemUser, and the same set gives both the
        // fragment's type list and the list made by ModelUtils2.emptyListFromSet.
        Set actorTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List actorTypeList = ModelUtils2.emptyListFromSet(actorTypes);
        List userTypeConditions = UserSchemaFields2.typeConditions;
        CompiledFragment actorFragment = new CompiledFragment("Actor", CollectionsKt.toList(actorTypes), actorTypeList, userTypeConditions);
        actorFields = CollectionsKt.listOf(new CompiledSelection[]{typeNameField, actorFragment});

        CompiledNotNullType typeNameType1 =  new CompiledNotNullType(StringScalarType.type);
        List emptyD = CollectionsKt.emptyList();
        List emptyE = CollectionsKt.emptyList();
        List emptyF = CollectionsKt.emptyList();
        CompiledField typeNameField1 = new CompiledField("__typename", typeNameType1, null, emptyD, emptyE, emptyF);
        CompiledNotNullType idTypeAdapter =  new CompiledNotNullType(IdFieldHolder.type);
        List emptyG = CollectionsKt.emptyList();
        List emptyH = CollectionsKt.emptyList();
        List emptyI = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idTypeAdapter, null, emptyG, emptyH, emptyI);
        // Activity covers three concrete types, and its list also carries a non-null id ahead of
        // the fragment.
        Set activityTypes = SetsKt.setOf(new String[]{"Message", "Call", "DirectMessage"});
        List activityTypeList = ModelUtils2.emptyListFromSet(activityTypes);
        List messageTypeFieldsList = MessageSchemaFields.messageTypeFields;
        CompiledFragment activityFragment = new CompiledFragment("Activity", CollectionsKt.toList(activityTypes), activityTypeList, messageTypeFieldsList);
        activityFields = CollectionsKt.listOf(new CompiledSelection[]{typeNameField1, idField, activityFragment});

        CompiledNotNullType typeNameType2 =  new CompiledNotNullType(StringScalarType.type);
        List emptyJ = CollectionsKt.emptyList();
        List emptyK = CollectionsKt.emptyList();
        List emptyL = CollectionsKt.emptyList();
        CompiledField typeNameField2 = new CompiledField("__typename", typeNameType2, null, emptyJ, emptyK, emptyL);
        // Text segments come as three concrete kinds, and the fragment's selections come from
        // SelectionSets.mentionTextSegmentFields.
        Set textSegmentTypes = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List textSegmentTypeList = ModelUtils2.emptyListFromSet(textSegmentTypes);
        List mentionTextSegmentFields = SelectionSets.mentionTextSegmentFields;
        CompiledFragment textSegmentFragment = new CompiledFragment("TextSegment", CollectionsKt.toList(textSegmentTypes), textSegmentTypeList, mentionTextSegmentFields);
        textSegmentFields = CollectionsKt.listOf(new CompiledSelection[]{typeNameField2, textSegmentFragment});

        CompiledNotNullType idTypeAdapter1 =  new CompiledNotNullType(IdFieldHolder.type);
        List emptyM = CollectionsKt.emptyList();
        List emptyN = CollectionsKt.emptyList();
        List emptyO = CollectionsKt.emptyList();
        CompiledField idField1 = new CompiledField("id", idTypeAdapter1, null, emptyM, emptyN, emptyO);
        // ActorAdapter.type is only null-checked and is used without a CompiledNotNullType
        // wrapper, so actor is the one nullable field among the four.
        ActorAdapter.type.getClass();
        List emptyP = CollectionsKt.emptyList();
        // Each object field passes both a list made by StringBuilders.listFrom and the selection
        // list itself, which must already be assigned earlier in this block.
        List actorFieldsList = StringBuilders.listFrom(actorFields);
        CompiledField actorResponseField = new CompiledField("actor", ActorAdapter.type, null, emptyP, actorFieldsList, actorFields);
        CompiledNotNullType activityType = new CompiledNotNullType(ActivityInterface.INSTANCE);
        List emptyQ = CollectionsKt.emptyList();
        List activityFieldsList = StringBuilders.listFrom(activityFields);
        CompiledField activityResponseField = new CompiledField("activity", activityType, null, emptyQ, activityFieldsList, activityFields);
        // Wrapped as non-null on both sides of the list, the body type is a non-null list of
        // non-null text segments, written [TextSegment!]! in GraphQL notation.
        CompiledNotNullType bodyBaseType = new CompiledNotNullType(TextSegmentType.type);
        CompiledListType bodyListType =  new CompiledListType(bodyBaseType);
        CompiledNotNullType bodyType =  new CompiledNotNullType(bodyListType);
        List emptyR = CollectionsKt.emptyList();
        List textSegmentFieldsList = StringBuilders.listFrom(textSegmentFields);
        // Field order in messageFields is id, actor, activity, body.
        messageFields = CollectionsKt.listOf(new CompiledField[]{idField1, actorResponseField, activityResponseField, new CompiledField("body", bodyType, null, emptyR, textSegmentFieldsList, textSegmentFields)});
    }
}
