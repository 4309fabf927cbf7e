/*
 * Builds, once at class load, the nested Apollo compiled selections for a contact query: contact,
 * chosen by an id variable, holds profile fields and items; items takes a first variable and nests
 * edges, then node, then __typename plus one fragment per item kind. Each public list is one level
 * of that tree. The static block fills them innermost first because every outer field takes the
 * list built just before it as its selections, so the assignment order must stay as it is. A
 * change to any name, alias or nullability here changes the compiled description of the query.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactQueryFields {
    /**
     * addressFields is the selection of the ContactItemAddress fragment, contactAddressFields
     * serves ContactItemEmail, contactPhoneFields serves ContactItemPhoneNumber and nests
     * phoneNumberFields, and urlFields serves ContactItemUrl.
     */
    public static final List addressFields;
    public static final List contactAddressFields;
    public static final List contactFields;
    public static final List contactItemTypes;
    public static final List contactPhoneFields;
    /**
     * nodeFields holds only node, edgesFields only edges and contactFields only contact;
     * itemFields holds the contact's profile fields plus items.
     */
    public static final List edgesFields;
    public static final List itemFields;
    public static final List nodeFields;
    public static final List phoneNumberFields;
    public static final List urlFields;

    static {
        // Two slots for the phone number object: id, then number. In each CompiledField the three
        // lists after the alias are conditions, arguments and selections, so a field given three
        // empty lists is a leaf with no arguments.
        CompiledField[] fields = new CompiledField[2];
        // customMessageException is the id scalar and is reused for every id field below;
        // customMessageException2, assigned next, is the string scalar reused for every text
        // field.
        ScalarType customMessageException = IdFieldHolder.idField;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(customMessageException);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // The id and number fields wrap their types in CompiledNotNullType, while label at 507
        // passes its type bare; keep each field's choice as it is.
        fields[0] = new CompiledField("id", delegatingTypeAdapter, null, emptyList, emptyList2, emptyList3);
        ScalarType customMessageException2 = StringScalarType.type;
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(customMessageException2);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        fields[1] = new CompiledField("number", delegatingTypeAdapter2, null, emptyList4, emptyList5, emptyList6);
        // Kept in a local as well as the field because the phoneNumber field below takes this list
        // as its selections.
        List listOf = CollectionsKt.listOf((Object[]) fields);
        phoneNumberFields = listOf;
        // Phone item fields: non-null id, nullable label, and a non-null phoneNumber object.
        CompiledNotNullType delegatingTypeAdapter3 = new CompiledNotNullType(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("id", delegatingTypeAdapter3, null, emptyList7, emptyList8, emptyList9);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        CompiledField responseField2 = new CompiledField("label", customMessageException2, null, emptyList10, emptyList11, emptyList12);
        // phoneNumber is a non-null PhoneNumberType2; unlike the scalar leaves, its argument slot
        // gets StringBuilders.argumentsOf applied to phoneNumberFields, and its selections are
        // phoneNumberFields itself.
        CompiledNotNullType wrap = new CompiledNotNullType(PhoneNumberType2.type);
        List emptyList13 = CollectionsKt.emptyList();
        List s = StringBuilders.argumentsOf(listOf);
        // listOfPhone stays in a local because the ContactItemPhoneNumber fragment below reuses
        // it.
        List listOfPhone = CollectionsKt.listOf((Object[]) new CompiledField[]{responseField, responseField2, new CompiledField("phoneNumber", wrap, null, emptyList13, s, listOf)});
        contactPhoneFields = listOfPhone;
        // Email item fields: non-null id, nullable label, and a non-null string field named
        // address; the ContactItemEmail fragment uses this list.
        CompiledNotNullType delegatingTypeAdapter4 = new CompiledNotNullType(customMessageException);
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        CompiledField responseField3 = new CompiledField("id", delegatingTypeAdapter4, null, emptyList14, emptyList15, emptyList16);
        List emptyList17 = CollectionsKt.emptyList();
        List emptyList18 = CollectionsKt.emptyList();
        List emptyList19 = CollectionsKt.emptyList();
        CompiledField responseField4 = new CompiledField("label", customMessageException2, null, emptyList17, emptyList18, emptyList19);
        CompiledNotNullType delegatingTypeAdapter5 = new CompiledNotNullType(customMessageException2);
        List emptyList20 = CollectionsKt.emptyList();
        List emptyList21 = CollectionsKt.emptyList();
        List emptyList22 = CollectionsKt.emptyList();
        contactAddressFields = CollectionsKt.listOf((Object[]) new CompiledField[]{responseField3, responseField4, new CompiledField("address", delegatingTypeAdapter5, null, emptyList20, emptyList21, emptyList22)});
        // URL item fields: non-null id, non-null name, and a nullable value.
        CompiledNotNullType delegatingTypeAdapter6 = new CompiledNotNullType(customMessageException);
        List emptyList23 = CollectionsKt.emptyList();
        List emptyList24 = CollectionsKt.emptyList();
        List emptyList25 = CollectionsKt.emptyList();
        CompiledField responseField5 = new CompiledField("id", delegatingTypeAdapter6, null, emptyList23, emptyList24, emptyList25);
        CompiledNotNullType delegatingTypeAdapter7 = new CompiledNotNullType(customMessageException2);
        List emptyList26 = CollectionsKt.emptyList();
        List emptyList27 = CollectionsKt.emptyList();
        List emptyList28 = CollectionsKt.emptyList();
        CompiledField responseField6 = new CompiledField("name", delegatingTypeAdapter7, null, emptyList26, emptyList27, emptyList28);
        List emptyList29 = CollectionsKt.emptyList();
        List emptyList30 = CollectionsKt.emptyList();
        List emptyList31 = CollectionsKt.emptyList();
        // The alias urlValue gives this value field its own response key, distinct from the
        // address item's value field, which is aliased addressValue; both fragments sit under the
        // same node.
        urlFields = CollectionsKt.listOf((Object[]) new CompiledField[]{responseField5, responseField6, new CompiledField("value", customMessageException2, "urlValue", emptyList29, emptyList30, emptyList31)});
        // Address item fields mirror the URL ones, with value aliased to addressValue.
        CompiledNotNullType delegatingTypeAdapter8 = new CompiledNotNullType(customMessageException);
        List emptyList32 = CollectionsKt.emptyList();
        List emptyList33 = CollectionsKt.emptyList();
        List emptyList34 = CollectionsKt.emptyList();
        CompiledField responseField7 = new CompiledField("id", delegatingTypeAdapter8, null, emptyList32, emptyList33, emptyList34);
        CompiledNotNullType delegatingTypeAdapter9 = new CompiledNotNullType(customMessageException2);
        List emptyList35 = CollectionsKt.emptyList();
        List emptyList36 = CollectionsKt.emptyList();
        List emptyList37 = CollectionsKt.emptyList();
        CompiledField responseField8 = new CompiledField("name", delegatingTypeAdapter9, null, emptyList35, emptyList36, emptyList37);
        List emptyList38 = CollectionsKt.emptyList();
        List emptyList39 = CollectionsKt.emptyList();
        List emptyList40 = CollectionsKt.emptyList();
        addressFields = CollectionsKt.listOf((Object[]) new CompiledField[]{responseField7, responseField8, new CompiledField("value", customMessageException2, "addressValue", emptyList38, emptyList39, emptyList40)});
        // __typename is a non-null string; in a GraphQL response it names the concrete item type,
        // which decides which of the fragments below applies.
        CompiledNotNullType delegatingTypeAdapter10 = new CompiledNotNullType(customMessageException2);
        List emptyList41 = CollectionsKt.emptyList();
        List emptyList42 = CollectionsKt.emptyList();
        List emptyList43 = CollectionsKt.emptyList();
        // __typename comes first, followed by one CompiledFragment per item type; each condition set
        // holds exactly one type name.
        CompiledField responseField9 = new CompiledField("__typename", delegatingTypeAdapter10, null, emptyList41, emptyList42, emptyList43);
        Set of = SetsKt.setOf("ContactItemPhoneNumber");
        // StringBuilders.conditionsOf receives the one-name type set and the fragment's
        // selections; its result fills the fragment's third slot, between the possible-types list
        // and the selections.
        List t = StringBuilders.conditionsOf(of, listOfPhone);
        CompiledFragment cachedQuery = new CompiledFragment("ContactItemPhoneNumber", CollectionsKt.toList(of), t, listOfPhone);
        Set of2 = SetsKt.setOf("ContactItemEmail");
        List t2 = StringBuilders.conditionsOf(of2, contactAddressFields);
        CompiledFragment cachedQuery2 = new CompiledFragment("ContactItemEmail", CollectionsKt.toList(of2), t2, contactAddressFields);
        Set of3 = SetsKt.setOf("ContactItemUrl");
        List t3 = StringBuilders.conditionsOf(of3, urlFields);
        CompiledFragment cachedQuery3 = new CompiledFragment("ContactItemUrl", CollectionsKt.toList(of3), t3, urlFields);
        Set of4 = SetsKt.setOf("ContactItemAddress");
        List t4 = StringBuilders.conditionsOf(of4, addressFields);
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledSelection[]{responseField9, cachedQuery, cachedQuery2, cachedQuery3, new CompiledFragment("ContactItemAddress", CollectionsKt.toList(of4), t4, addressFields)});
        contactItemTypes = listOf2;
        // node is a non-null ContactItemTypes.contactItemType whose selections are the
        // __typename-plus-fragments list.
        CompiledNotNullType wrap2 = new CompiledNotNullType(ContactItemTypes.contactItemType);
        List emptyList44 = CollectionsKt.emptyList();
        List s2 = StringBuilders.argumentsOf(listOf2);
        List listOf3 = CollectionsKt.listOf(new CompiledField("node", wrap2, null, emptyList44, s2, listOf2));
        nodeFields = listOf3;
        // Innermost element type: each edge is a non-null ContactItemEdgeType.
        CompiledNotNullType wrap3 = new CompiledNotNullType(ContactItemEdgeType.type);
        CompiledListType delegatingWrapper3 = new CompiledListType(wrap3);
        // The edges type is wrapped twice, first by CompiledListType and then by
        // CompiledNotNullType, whereas node is wrapped once.
        CompiledNotNullType delegatingTypeAdapter11 = new CompiledNotNullType(delegatingWrapper3);
        List emptyList45 = CollectionsKt.emptyList();
        List s3 = StringBuilders.argumentsOf(listOf3);
        List listOf4 = CollectionsKt.listOf(new CompiledField("edges", delegatingTypeAdapter11, null, emptyList45, s3, listOf3));
        edgesFields = listOf4;
        // Contact-level fields: a non-null id, then the nullable strings displayName, pictureUrl,
        // firstName, lastName, company and role, then items.
        CompiledNotNullType delegatingTypeAdapter12 = new CompiledNotNullType(customMessageException);
        List emptyList46 = CollectionsKt.emptyList();
        List emptyList47 = CollectionsKt.emptyList();
        List emptyList48 = CollectionsKt.emptyList();
        CompiledField responseField10 = new CompiledField("id", delegatingTypeAdapter12, null, emptyList46, emptyList47, emptyList48);
        List emptyList49 = CollectionsKt.emptyList();
        List emptyList50 = CollectionsKt.emptyList();
        List emptyList51 = CollectionsKt.emptyList();
        CompiledField responseField11 = new CompiledField("displayName", customMessageException2, null, emptyList49, emptyList50, emptyList51);
        List emptyList52 = CollectionsKt.emptyList();
        List emptyList53 = CollectionsKt.emptyList();
        List emptyList54 = CollectionsKt.emptyList();
        CompiledField responseField12 = new CompiledField("pictureUrl", customMessageException2, null, emptyList52, emptyList53, emptyList54);
        List emptyList55 = CollectionsKt.emptyList();
        List emptyList56 = CollectionsKt.emptyList();
        List emptyList57 = CollectionsKt.emptyList();
        CompiledField responseField13 = new CompiledField("firstName", customMessageException2, null, emptyList55, emptyList56, emptyList57);
        List emptyList58 = CollectionsKt.emptyList();
        List emptyList59 = CollectionsKt.emptyList();
        List emptyList60 = CollectionsKt.emptyList();
        CompiledField responseField14 = new CompiledField("lastName", customMessageException2, null, emptyList58, emptyList59, emptyList60);
        List emptyList61 = CollectionsKt.emptyList();
        List emptyList62 = CollectionsKt.emptyList();
        List emptyList63 = CollectionsKt.emptyList();
        CompiledField responseField15 = new CompiledField("company", customMessageException2, null, emptyList61, emptyList62, emptyList63);
        List emptyList64 = CollectionsKt.emptyList();
        List emptyList65 = CollectionsKt.emptyList();
        List emptyList66 = CollectionsKt.emptyList();
        CompiledField responseField16 = new CompiledField("role", customMessageException2, null, emptyList64, emptyList65, emptyList66);
        // items is a non-null ContactItemSchema.type whose selections are edgesFields.
        CompiledNotNullType wrap4 = new CompiledNotNullType(ContactItemSchema.type);
        List emptyListResult = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = ContactDirectives.FIRST;
        CompiledVariable variableRef = new CompiledVariable("first");
        Optional.Present present = new Optional.Present(variableRef);
        // items takes the first argument, bound to the variable "first", and nests
        // edgesFields.
        List wrapInList = CodeHelpers.wrapInList(taggedLogger, present, listOf4);
        List listOf5 = CollectionsKt.listOf((Object[]) new CompiledField[]{responseField10, responseField11, responseField12, responseField13, responseField14, responseField15, responseField16, new CompiledField("items", wrap4, null, emptyListResult, wrapInList, listOf4)});
        itemFields = listOf5;
        // The root contact field is a nullable object of ConnectionArguments.contactType; it is
        // the only field here whose condition slot is filled, from ApolloNamesS32C.conditions on
        // that type, instead of an empty list.
        ObjectType graphObjectType = ConnectionArguments.contactType;
        List emptyListFor = ApolloNamesS32C.conditions(graphObjectType);
        CompiledArgumentDefinition taggedLogger2 = ContactDirectives.idArgument;
        // The id argument takes its value from the query variable id at execution, just as items
        // reads first.
        CompiledVariable variableRef2 = new CompiledVariable("id");
        Optional.Present present2 = new Optional.Present(variableRef2);
        List wrapInList2 = CodeHelpers.wrapInList(taggedLogger2, present2, listOf5);
        // Built last because it is the outermost level; it holds only contact, whose selections
        // are itemFields.
        contactFields = CollectionsKt.listOf(new CompiledField("contact", graphObjectType, null, emptyListFor, wrapInList2, listOf5));
    }
}
