/*
 * Builds the compiled GraphQL selection tree for a contactFacets query once, at class load. Four
 * avatar fields nest inside user, user nests inside the createdBy list, and createdBy nests inside
 * contactFacets. Each level is kept in its own static list, and each list is built from the one
 * before it, so the static fields must be assigned in this order.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactFacetsFields {
    public static final List avatarFields;
    public static final List userField;
    public static final List createdByField;
    public static final List contactFacetsField;

    static {
        // These four fields are scalar leaves, so each gets empty lists in the places where user
        // and createdBy below pass their child fields.
        CompiledField[] responseFieldArr = new CompiledField[4];
        CompiledNotNullType d = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // id is a non-null ID.
        responseFieldArr[0] = new CompiledField("id", d, null, emptyList, emptyList2, emptyList3);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        ScalarType customMessageException = StringScalarType.type;
        // pictureUrl is nullable, while initials and displayName below wrap the same string scalar
        // type, held in customMessageException, in CompiledNotNullType.
        responseFieldArr[1] = new CompiledField("pictureUrl", customMessageException, null, emptyList4, emptyList5, emptyList6);
        CompiledNotNullType d2 = new CompiledNotNullType(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        responseFieldArr[2] = new CompiledField("initials", d2, null, emptyList7, emptyList8, emptyList9);
        CompiledNotNullType d3 = new CompiledNotNullType(customMessageException);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        responseFieldArr[3] = new CompiledField("displayName", d3, null, emptyList10, emptyList11, emptyList12);
        List listOf = CollectionsKt.listOf(responseFieldArr);
        avatarFields = listOf;
        CompiledNotNullType d4 = new CompiledNotNullType(UserType.type);
        List emptyList13 = CollectionsKt.emptyList();
        List list = StringBuilders.argumentsFor(listOf);
        // user is non-null and takes the four avatar fields as its selection.
        userField = CollectionsKt.listOf(new CompiledField("user", d4, null, emptyList13, list, listOf));
        CompiledNotNullType d5 = new CompiledNotNullType(SearchUserFacetHolder.type);
        // The createdBy type is built from the inside out: a non-null list of non-null
        // SearchUserFacet items.
        CompiledListType delegatingWrapper3 = new CompiledListType(d5);
        CompiledNotNullType d6 = new CompiledNotNullType(delegatingWrapper3);
        List m = CollectionsKt.emptyList();
        CompiledArgumentDefinition inputArgument = ContactFacetsType.createdByInput;
        CompiledVariable variableRef = new CompiledVariable("input");
        // The createdBy argument refers to the operation variable named input rather than to a
        // literal value.
        List wrapInList = CodeHelpers.wrapInList(inputArgument, new Optional.Present(variableRef), userField);
        createdByField = CollectionsKt.listOf(new CompiledField("createdBy", d6, null, m, wrapInList, userField));
        CompiledNotNullType d7 = new CompiledNotNullType(ContactFacetsType.type);
        List emptyList14 = CollectionsKt.emptyList();
        List list2 = StringBuilders.argumentsFor(createdByField);
        // contactFacets is the root of the tree and selects createdBy.
        contactFacetsField = CollectionsKt.listOf(new CompiledField("contactFacets", d7, null, emptyList14, list2, createdByField));
    }
}
