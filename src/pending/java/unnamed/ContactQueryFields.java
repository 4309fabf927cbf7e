package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * These are nested selection lists; each later list embeds earlier ones, so the assignments must
 * keep this order.
 */
public abstract class ContactQueryFields {
    public static final List addressFields;
    public static final List contactAddressFields;
    public static final List contactFields;
    public static final List contactItemTypes;
    public static final List contactPhoneFields;
    public static final List edgesFields;
    public static final List itemFields;
    public static final List nodeFields;
    public static final List phoneNumberFields;
    public static final List urlFields;

    static {
        // Leaf fields pass three empty lists; only nested fields pass a derived list and a
        // sub-list at the end.
        QueryField[] fields = new QueryField[2];
        CustomMessageException customMessageException = IdFieldHolder.idField;
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(customMessageException);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // The id and number fields wrap their types in DelegatingTypeAdapter, while label at 507
        // passes its type bare; keep each field's choice as it is.
        fields[0] = new QueryField("id", delegatingTypeAdapter, null, emptyList, emptyList2, emptyList3);
        CustomMessageException customMessageException2 = StringScalarType.type;
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(customMessageException2);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        fields[1] = new QueryField("number", delegatingTypeAdapter2, null, emptyList4, emptyList5, emptyList6);
        List listOf = CollectionsKt.listOf((Object[]) fields);
        // phoneNumberFields must be assigned before contactPhoneFields, which nests it.
        phoneNumberFields = listOf;
        DelegatingTypeAdapter delegatingTypeAdapter3 = new DelegatingTypeAdapter(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        QueryField responseField = new QueryField("id", delegatingTypeAdapter3, null, emptyList7, emptyList8, emptyList9);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        QueryField responseField2 = new QueryField("label", customMessageException2, null, emptyList10, emptyList11, emptyList12);
        DelegatingTypeAdapter wrap = CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.type);
        List emptyList13 = CollectionsKt.emptyList();
        // The arguments list for phoneNumber is derived from the same list it nests, so the two
        // stay in step.
        List s = StringBuilders.argumentsOf(listOf);
        List listOfPhone = CollectionsKt.listOf((Object[]) new QueryField[]{responseField, responseField2, new QueryField("phoneNumber", wrap, null, emptyList13, s, listOf)});
        contactPhoneFields = listOfPhone;
        DelegatingTypeAdapter delegatingTypeAdapter4 = new DelegatingTypeAdapter(customMessageException);
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        QueryField responseField3 = new QueryField("id", delegatingTypeAdapter4, null, emptyList14, emptyList15, emptyList16);
        List emptyList17 = CollectionsKt.emptyList();
        List emptyList18 = CollectionsKt.emptyList();
        List emptyList19 = CollectionsKt.emptyList();
        QueryField responseField4 = new QueryField("label", customMessageException2, null, emptyList17, emptyList18, emptyList19);
        DelegatingTypeAdapter delegatingTypeAdapter5 = new DelegatingTypeAdapter(customMessageException2);
        List emptyList20 = CollectionsKt.emptyList();
        List emptyList21 = CollectionsKt.emptyList();
        List emptyList22 = CollectionsKt.emptyList();
        // This list, with id, label and address, is later used as the selection for
        // ContactItemEmail.
        contactAddressFields = CollectionsKt.listOf((Object[]) new QueryField[]{responseField3, responseField4, new QueryField("address", delegatingTypeAdapter5, null, emptyList20, emptyList21, emptyList22)});
        DelegatingTypeAdapter delegatingTypeAdapter6 = new DelegatingTypeAdapter(customMessageException);
        List emptyList23 = CollectionsKt.emptyList();
        List emptyList24 = CollectionsKt.emptyList();
        List emptyList25 = CollectionsKt.emptyList();
        QueryField responseField5 = new QueryField("id", delegatingTypeAdapter6, null, emptyList23, emptyList24, emptyList25);
        DelegatingTypeAdapter delegatingTypeAdapter7 = new DelegatingTypeAdapter(customMessageException2);
        List emptyList26 = CollectionsKt.emptyList();
        List emptyList27 = CollectionsKt.emptyList();
        List emptyList28 = CollectionsKt.emptyList();
        QueryField responseField6 = new QueryField("name", delegatingTypeAdapter7, null, emptyList26, emptyList27, emptyList28);
        List emptyList29 = CollectionsKt.emptyList();
        List emptyList30 = CollectionsKt.emptyList();
        List emptyList31 = CollectionsKt.emptyList();
        // Both URL and address items select "value"; their third arguments, "urlValue" and
        // "addressValue", differ and are the only non-null ones here.
        urlFields = CollectionsKt.listOf((Object[]) new QueryField[]{responseField5, responseField6, new QueryField("value", customMessageException2, "urlValue", emptyList29, emptyList30, emptyList31)});
        DelegatingTypeAdapter delegatingTypeAdapter8 = new DelegatingTypeAdapter(customMessageException);
        List emptyList32 = CollectionsKt.emptyList();
        List emptyList33 = CollectionsKt.emptyList();
        List emptyList34 = CollectionsKt.emptyList();
        QueryField responseField7 = new QueryField("id", delegatingTypeAdapter8, null, emptyList32, emptyList33, emptyList34);
        DelegatingTypeAdapter delegatingTypeAdapter9 = new DelegatingTypeAdapter(customMessageException2);
        List emptyList35 = CollectionsKt.emptyList();
        List emptyList36 = CollectionsKt.emptyList();
        List emptyList37 = CollectionsKt.emptyList();
        QueryField responseField8 = new QueryField("name", delegatingTypeAdapter9, null, emptyList35, emptyList36, emptyList37);
        List emptyList38 = CollectionsKt.emptyList();
        List emptyList39 = CollectionsKt.emptyList();
        List emptyList40 = CollectionsKt.emptyList();
        addressFields = CollectionsKt.listOf((Object[]) new QueryField[]{responseField7, responseField8, new QueryField("value", customMessageException2, "addressValue", emptyList38, emptyList39, emptyList40)});
        DelegatingTypeAdapter delegatingTypeAdapter10 = new DelegatingTypeAdapter(customMessageException2);
        List emptyList41 = CollectionsKt.emptyList();
        List emptyList42 = CollectionsKt.emptyList();
        List emptyList43 = CollectionsKt.emptyList();
        // __typename comes first, followed by one CachedQuery per item type; each condition set
        // holds exactly one type name.
        QueryField responseField9 = new QueryField("__typename", delegatingTypeAdapter10, null, emptyList41, emptyList42, emptyList43);
        Set of = SetsKt.setOf("ContactItemPhoneNumber");
        // Each condition list is derived from its own type set and selection, so changing one
        // without the other breaks the pairing.
        List t = StringBuilders.conditionsOf(of, listOfPhone);
        CachedQuery cachedQuery = new CachedQuery("ContactItemPhoneNumber", of, t, listOfPhone);
        Set of2 = SetsKt.setOf("ContactItemEmail");
        List t2 = StringBuilders.conditionsOf(of2, contactAddressFields);
        CachedQuery cachedQuery2 = new CachedQuery("ContactItemEmail", of2, t2, contactAddressFields);
        Set of3 = SetsKt.setOf("ContactItemUrl");
        List t3 = StringBuilders.conditionsOf(of3, urlFields);
        CachedQuery cachedQuery3 = new CachedQuery("ContactItemUrl", of3, t3, urlFields);
        Set of4 = SetsKt.setOf("ContactItemAddress");
        List t4 = StringBuilders.conditionsOf(of4, addressFields);
        List listOf2 = CollectionsKt.listOf((Object[]) new Selection3[]{responseField9, cachedQuery, cachedQuery2, cachedQuery3, new CachedQuery("ContactItemAddress", of4, t4, addressFields)});
        contactItemTypes = listOf2;
        DelegatingTypeAdapter wrap2 = CallDiagnosticsUiKt.createAccountHelper(ContactItemTypes.type);
        List emptyList44 = CollectionsKt.emptyList();
        List s2 = StringBuilders.argumentsOf(listOf2);
        // node nests contactItemTypes, so each edge node is resolved through the four typed
        // selections.
        List listOf3 = CollectionsKt.listOf(new QueryField("node", wrap2, null, emptyList44, s2, listOf2));
        nodeFields = listOf3;
        DelegatingTypeAdapter wrap3 = CallDiagnosticsUiKt.createAccountHelper(ContactItemEdgeType.type);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(wrap3);
        // The edges type is wrapped twice, first by DelegatingWrapper3 and then by
        // DelegatingTypeAdapter, whereas node is wrapped once.
        DelegatingTypeAdapter delegatingTypeAdapter11 = new DelegatingTypeAdapter(delegatingWrapper3);
        List emptyList45 = CollectionsKt.emptyList();
        List s3 = StringBuilders.argumentsOf(listOf3);
        List listOf4 = CollectionsKt.listOf(new QueryField("edges", delegatingTypeAdapter11, null, emptyList45, s3, listOf3));
        edgesFields = listOf4;
        DelegatingTypeAdapter delegatingTypeAdapter12 = new DelegatingTypeAdapter(customMessageException);
        List emptyList46 = CollectionsKt.emptyList();
        List emptyList47 = CollectionsKt.emptyList();
        List emptyList48 = CollectionsKt.emptyList();
        QueryField responseField10 = new QueryField("id", delegatingTypeAdapter12, null, emptyList46, emptyList47, emptyList48);
        List emptyList49 = CollectionsKt.emptyList();
        List emptyList50 = CollectionsKt.emptyList();
        List emptyList51 = CollectionsKt.emptyList();
        QueryField responseField11 = new QueryField("displayName", customMessageException2, null, emptyList49, emptyList50, emptyList51);
        List emptyList52 = CollectionsKt.emptyList();
        List emptyList53 = CollectionsKt.emptyList();
        List emptyList54 = CollectionsKt.emptyList();
        QueryField responseField12 = new QueryField("pictureUrl", customMessageException2, null, emptyList52, emptyList53, emptyList54);
        List emptyList55 = CollectionsKt.emptyList();
        List emptyList56 = CollectionsKt.emptyList();
        List emptyList57 = CollectionsKt.emptyList();
        QueryField responseField13 = new QueryField("firstName", customMessageException2, null, emptyList55, emptyList56, emptyList57);
        List emptyList58 = CollectionsKt.emptyList();
        List emptyList59 = CollectionsKt.emptyList();
        List emptyList60 = CollectionsKt.emptyList();
        QueryField responseField14 = new QueryField("lastName", customMessageException2, null, emptyList58, emptyList59, emptyList60);
        List emptyList61 = CollectionsKt.emptyList();
        List emptyList62 = CollectionsKt.emptyList();
        List emptyList63 = CollectionsKt.emptyList();
        QueryField responseField15 = new QueryField("company", customMessageException2, null, emptyList61, emptyList62, emptyList63);
        List emptyList64 = CollectionsKt.emptyList();
        List emptyList65 = CollectionsKt.emptyList();
        List emptyList66 = CollectionsKt.emptyList();
        QueryField responseField16 = new QueryField("role", customMessageException2, null, emptyList64, emptyList65, emptyList66);
        DelegatingTypeAdapter wrap4 = CallDiagnosticsUiKt.createAccountHelper(ContactItemSchema.type);
        List emptyListResult = ModelUtils2.emptyListResult();
        TaggedLogger taggedLogger = ContactType.firstArgument;
        VariableRef variableRef = new VariableRef("first");
        PresentValue present = new PresentValue(variableRef);
        // items takes ContactType.firstArgument, bound to the variable "first", and nests
        // edgesFields.
        List wrapInList = CodeHelpers.wrapInList(taggedLogger, present, listOf4);
        List listOf5 = CollectionsKt.listOf((Object[]) new QueryField[]{responseField10, responseField11, responseField12, responseField13, responseField14, responseField15, responseField16, new QueryField("items", wrap4, null, emptyListResult, wrapInList, listOf4)});
        itemFields = listOf5;
        GraphObjectType graphObjectType = ContactType.contactObjectType;
        List emptyListFor = CodeHelpers.emptyListFor(graphObjectType);
        TaggedLogger taggedLogger2 = GraphqlSchema.idArgument;
        VariableRef variableRef2 = new VariableRef("id");
        PresentValue present2 = new PresentValue(variableRef2);
        // The root contact field takes its id from the variable "id"; the full path runs contact →
        // items → edges → node → typed item fields.
        List wrapInList2 = CodeHelpers.wrapInList(taggedLogger2, present2, listOf5);
        contactFields = CollectionsKt.listOf(new QueryField("contact", graphObjectType, null, emptyListFor, wrapInList2, listOf5));
    }
}
