package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for contactFacets, then createdBy, then user, then the avatar fields. Each level is
 * built before its parent.
 */
public abstract class ContactFacetsFields {
    public static final List avatarFields;
    public static final List userField;
    public static final List createdByField;
    public static final List contactFacetsField;

    static {
        ResponseField[] responseFieldArr = new ResponseField[4];
        DelegatingTypeAdapter d = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // Each avatar field takes no arguments and has no subselection.
        responseFieldArr[0] = new ResponseField("id", d, null, emptyList, emptyList2, emptyList3);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        CustomMessageException customMessageException = StringScalarType.type;
        responseFieldArr[1] = new ResponseField("pictureUrl", customMessageException, null, emptyList4, emptyList5, emptyList6);
        DelegatingTypeAdapter d2 = new DelegatingTypeAdapter(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        responseFieldArr[2] = new ResponseField("initials", d2, null, emptyList7, emptyList8, emptyList9);
        DelegatingTypeAdapter d3 = new DelegatingTypeAdapter(customMessageException);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        responseFieldArr[3] = new ResponseField("displayName", d3, null, emptyList10, emptyList11, emptyList12);
        List listOf = CollectionsKt.listOf(responseFieldArr);
        avatarFields = listOf;
        DelegatingTypeAdapter d4 = CallDiagnosticsUiKt.notNull(UserType.type);
        List emptyList13 = CollectionsKt.emptyList();
        // The arguments for user are derived from the avatar subselection.
        List list = StringBuilders.argumentsFor(listOf);
        userField = CollectionsKt.listOf(new ResponseField("user", d4, null, emptyList13, list, listOf));
        DelegatingTypeAdapter d5 = CallDiagnosticsUiKt.notNull(SearchUserFacetHolder.type);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(d5);
        DelegatingTypeAdapter d6 = new DelegatingTypeAdapter(delegatingWrapper3);
        List m = ModelUtils2.emptyListResult();
        TaggedLogger inputArgument = ContactFacetsType.createdByInput;
        VariableRef variableRef = new VariableRef("input");
        // createdBy takes the operation variable input as its only argument.
        List wrapInList = CodeHelpers.wrapInList(inputArgument, new Present(variableRef), userField);
        createdByField = CollectionsKt.listOf(new ResponseField("createdBy", d6, null, m, wrapInList, userField));
        DelegatingTypeAdapter d7 = CallDiagnosticsUiKt.notNull(ContactFacetsType.type);
        List emptyList14 = CollectionsKt.emptyList();
        List list2 = StringBuilders.argumentsFor(createdByField);
        // contactFacets gets its arguments from the createdBy selection rather than taking direct
        // ones.
        contactFacetsField = CollectionsKt.listOf(new ResponseField("contactFacets", d7, null, emptyList14, list2, createdByField));
    }
}
