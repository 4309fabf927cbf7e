package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Builds the response selection sets for a message query. The static block must set actorFields,
 * activityFields and textSegmentFields before messageFields, because the message fields embed
 * those three lists. Moving that step earlier would capture null lists.
 */
public abstract class ShopQueries {

	public static final List actorFields;
	public static final List activityFields;
	public static final List textSegmentFields;
	public static final List messageFields;

	static {
        DelegatingTypeAdapter typeNameType =  new DelegatingTypeAdapter(StringScalarType.type);
        List emptyA = CollectionsKt.emptyList();
        List emptyB = CollectionsKt.emptyList();
        List emptyC = CollectionsKt.emptyList();
        // Every selection set opens with __typename so the reader can tell which concrete type it
        // is looking at before it applies a fragment.
        ResponseField typeNameField = new ResponseField("__typename", typeNameType, null, emptyA, emptyB, emptyC);
        // The fragment on Actor applies only when __typename is one of these two types.
        Set actorTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List actorTypeList = ModelUtils2.emptyListFromSet(actorTypes);
        List userTypeConditions = UserSchemaFields2.typeConditions;
        Selection3 actorFragment = ModelUtils2.createFragment(userTypeConditions, "Actor", actorTypes, actorTypeList, userTypeConditions);
        actorFields = CollectionsKt.listOf(new Selection3[]{typeNameField, actorFragment});

        DelegatingTypeAdapter typeNameType1 =  new DelegatingTypeAdapter(StringScalarType.type);
        List emptyD = CollectionsKt.emptyList();
        List emptyE = CollectionsKt.emptyList();
        List emptyF = CollectionsKt.emptyList();
        ResponseField typeNameField1 = new ResponseField("__typename", typeNameType1, null, emptyD, emptyE, emptyF);
        DelegatingTypeAdapter idTypeAdapter =  new DelegatingTypeAdapter(IdFieldHolder.type);
        List emptyG = CollectionsKt.emptyList();
        List emptyH = CollectionsKt.emptyList();
        List emptyI = CollectionsKt.emptyList();
        ResponseField idField = new ResponseField("id", idTypeAdapter, null, emptyG, emptyH, emptyI);
        // The Activity fragment covers three concrete types. id is selected outside the fragment,
        // so every activity carries it whatever its type.
        Set activityTypes = SetsKt.setOf(new String[]{"Message", "Call", "DirectMessage"});
        List activityTypeList = ModelUtils2.emptyListFromSet(activityTypes);
        List messageTypeFieldsList = MessageSchemaFields.messageTypeFields;
        Selection3 activityFragment = ModelUtils2.createFragment(messageTypeFieldsList, "Activity", activityTypes, activityTypeList, messageTypeFieldsList);
        activityFields = CollectionsKt.listOf(new Selection3[]{typeNameField1, idField, activityFragment});

        DelegatingTypeAdapter typeNameType2 =  new DelegatingTypeAdapter(StringScalarType.type);
        List emptyJ = CollectionsKt.emptyList();
        List emptyK = CollectionsKt.emptyList();
        List emptyL = CollectionsKt.emptyList();
        ResponseField typeNameField2 = new ResponseField("__typename", typeNameType2, null, emptyJ, emptyK, emptyL);
        // Text segments come in three kinds, all read through the TextSegment fragment.
        Set textSegmentTypes = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List textSegmentTypeList = ModelUtils2.emptyListFromSet(textSegmentTypes);
        List mentionTextSegmentFields = SelectionSets.textSegmentFields;
        Selection3 textSegmentFragment = ModelUtils2.createFragment(mentionTextSegmentFields, "TextSegment", textSegmentTypes, textSegmentTypeList, mentionTextSegmentFields);
        textSegmentFields = CollectionsKt.listOf(new Selection3[]{typeNameField2, textSegmentFragment});

        DelegatingTypeAdapter idTypeAdapter1 =  new DelegatingTypeAdapter(IdFieldHolder.type);
        List emptyM = CollectionsKt.emptyList();
        List emptyN = CollectionsKt.emptyList();
        List emptyO = CollectionsKt.emptyList();
        ResponseField idField1 = new ResponseField("id", idTypeAdapter1, null, emptyM, emptyN, emptyO);
        // Fails fast if the actor type has not been set up yet.
        ActorAdapter.type.getClass();
        List emptyP = CollectionsKt.emptyList();
        List actorFieldsList = StringBuilders.listFrom(actorFields);
        // The actor field takes its type as it stands. Activity and body below are wrapped with
        // nonNull.
        ResponseField actorResponseField = new ResponseField("actor", ActorAdapter.type, null, emptyP, actorFieldsList, actorFields);
        DelegatingTypeAdapter activityType = DateFormatHolder.nonNull(ActivityObjectType.type);
        List emptyQ = CollectionsKt.emptyList();
        List activityFieldsList = StringBuilders.listFrom(activityFields);
        ResponseField activityResponseField = new ResponseField("activity", activityType, null, emptyQ, activityFieldsList, activityFields);
        DelegatingTypeAdapter bodyBaseType = DateFormatHolder.nonNull(TextSegmentObjectType.type);
        // body is a list of non-null segments, and the list itself is wrapped again.
        DelegatingWrapper3 bodyListType =  new DelegatingWrapper3(bodyBaseType);
        DelegatingTypeAdapter bodyType =  new DelegatingTypeAdapter(bodyListType);
        List emptyR = CollectionsKt.emptyList();
        List textSegmentFieldsList = StringBuilders.listFrom(textSegmentFields);
        messageFields = CollectionsKt.listOf(new ResponseField[]{idField1, actorResponseField, activityResponseField, new ResponseField("body", bodyType, null, emptyR, textSegmentFieldsList, textSegmentFields)});
    }
}
