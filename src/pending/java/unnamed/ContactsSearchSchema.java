package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactsSearchSchema {
    public static final List contactsFields;
    public static final List totalMatchesFields;

    static {
        List totalMatches = CollectionsKt.listOf(new ResponseField("totalMatches", new DelegatingTypeAdapter(Types.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // The same list serves as totalMatchesFields and as the sub-selection of contactsV2, so
        // the two cannot drift apart.
        totalMatchesFields = totalMatches;
        DelegatingTypeAdapter contactsType = CallDiagnosticsUiKt.createAccountHelper(ContactConnectionV2Types.contactConnectionV2Type);
        List arguments = ModelUtils2.emptyListResult();
        // contactsV2 binds its filter argument to the query variable "filter" and selects only
        // totalMatches.
        contactsFields = CollectionsKt.listOf(new ResponseField("contactsV2", contactsType, null, arguments, CodeHelpers.wrapInList(ContactDirectives.filterArgument, new Present(new VariableRef("filter")), totalMatches), totalMatches));
    }
}
