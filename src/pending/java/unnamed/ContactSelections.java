package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for a contact's phone-number connection, built bottom-up. Each list must be
 * assigned before any field that nests it, so the order of the assignments in this block matters.
 */
public abstract class ContactSelections {
    public static final List pageInfoFields;
    public static final List phoneNumberFields;
    public static final List phoneChannelFields;
    public static final List edgeFields;
    public static final List connectionFields;
    public static final List phoneNumbersFields;
    public static final List contactFields;

    static {
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set<String> pageInfoSet = SetsKt.setOf("PageInfo");
        List pageInfoArguments = ModelUtils2.emptyListFromSet(pageInfoSet);
        List fragmentDefaults = FragmentDefaults.list;
        // The PageInfo selection is __typename plus a fragment on the "PageInfo" type. The same
        // default list is passed in two argument positions.
        pageInfoFields = CollectionsKt.listOf(typenameField, ModelUtils2.createFragment(fragmentDefaults, "PageInfo", pageInfoSet, pageInfoArguments, fragmentDefaults));

        ResponseField idField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField numberField = new ResponseField("number", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField formattedField = new ResponseField("formatted", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneNumberFields = CollectionsKt.listOf(idField, numberField, formattedField);

        ResponseField channelIdField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField nameField = new ResponseField("label", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // phoneNumber nests phoneNumberFields, so that list must already be assigned here. The
        // same list feeds both the derived argument and the child selection.
        ResponseField phoneNumberField = new ResponseField("phoneNumber", CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(phoneNumberFields), phoneNumberFields);
        phoneChannelFields = CollectionsKt.listOf(channelIdField, nameField, phoneNumberField);

        ResponseField cursorField = new ResponseField("cursor", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField nodeField = new ResponseField("node", CallDiagnosticsUiKt.createAccountHelper(ContactItemPhoneNumberDefs.contactItemPhoneNumber), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(phoneChannelFields), phoneChannelFields);
        edgeFields = CollectionsKt.listOf(cursorField, nodeField);

        ResponseField pageInfoField = new ResponseField("pageInfo", CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(pageInfoFields), pageInfoFields);
        // The edge type is wrapped twice, DelegatingWrapper3 inside DelegatingTypeAdapter. Each
        // edge selects a cursor and a node.
        ResponseField edgesField = new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(ContactItemPhoneNumberEdges.contactItemPhoneNumberEdge))), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(edgeFields), edgeFields);
        connectionFields = CollectionsKt.listOf(pageInfoField, edgesField);

        ResponseField contactIdField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // phoneNumbers takes the four connection arguments after, before, first and last. Each is
        // bound to a query variable of the same name, so an operation using this selection must
        // declare all four.
        ResponseField phoneNumbersField = new ResponseField("phoneNumbers", CallDiagnosticsUiKt.createAccountHelper(PictureUrlType.type), null, ModelUtils2.emptyListResult(), ModelUtils2.argumentList(new Argument[]{
                new Argument(ConnectionArguments.afterSet1, new Present(new VariableRef("after"))),
                new Argument(ConnectionArguments.beforeSet1, new Present(new VariableRef("before"))),
                new Argument(ConnectionArguments.firstSet1, new Present(new VariableRef("first"))),
                new Argument(ConnectionArguments.lastSet1, new Present(new VariableRef("last")))
        }, connectionFields), connectionFields);
        phoneNumbersFields = CollectionsKt.listOf(contactIdField, phoneNumbersField);

        // The root contact field is looked up through the "id" variable. It selects the contact's
        // id and its phoneNumbers connection.
        ResponseField contactField = new ResponseField("contact", ConnectionArguments.contactType, null, CodeHelpers.emptyListFor(ConnectionArguments.contactType), CodeHelpers.wrapInList(ContactDirectives.contactIdArgument, new Present(new VariableRef("id")), phoneNumbersFields), phoneNumbersFields);
        contactFields = CollectionsKt.listOf(contactField);
    }
}
