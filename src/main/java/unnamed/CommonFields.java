/*
 * Builds Apollo compiled selection sets as static lists: one for a text segment, one for a user,
 * one for a contact, and a message selection that nests the first three. Each of the first three
 * starts with a non-null "__typename" field, and the user and contact lists add a non-null "id".
 * Each ends with a CompiledFragment whose type conditions come from a set of type names and whose
 * selections come from another holder. The static block must assign textSegmentFields, userFields
 * and contactFields before messageFields, because building the message fields reads those statics.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class CommonFields {
    /**
     * These are raw List types. The first three hold CompiledSelection elements, and messageFields
     * holds CompiledField elements.
     */
    public static final List textSegmentFields;
    public static final List userFields;
    public static final List contactFields;
    public static final List messageFields;

    static {
        ScalarType stringType = StringScalarType.type;
        CompiledNotNullType d = new CompiledNotNullType(stringType);
        CompiledField c = new CompiledField("__typename", d, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // One set feeds both the fragment's type-condition list and ApolloNamesS32C.conditions, so
        // adding or removing a segment type here changes both together.
        Set i = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List possibleTypes = ApolloNamesS32C.conditions(i);
        List mentionTextSegmentFields = SelectionSets.mentionTextSegmentFields;
        // The fragment lists its three type names in the set's insertion order, because
        // CollectionsKt.toList copies the set as it iterates.
        textSegmentFields = CollectionsKt.listOf(new CompiledSelection[]{c, new CompiledFragment("TextSegment", CollectionsKt.toList(i), possibleTypes, mentionTextSegmentFields)});

        CompiledNotNullType userTypename = new CompiledNotNullType(stringType);
        CompiledField c2 = new CompiledField("__typename", userTypename, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Every "id" field wraps this one ID scalar type in its own new CompiledNotNullType
        // instead of sharing a wrapper.
        ScalarType idType = IdFieldHolder.idField;
        CompiledNotNullType d2 = new CompiledNotNullType(idType);
        CompiledField c3 = new CompiledField("id", d2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set userField = SetsKt.setOf("User");
        List userPossibleTypes = ApolloNamesS32C.conditions(userField);
        List a = AlertUserSelections.selections;
        userFields = CollectionsKt.listOf(new CompiledSelection[]{c2, c3, new CompiledFragment("User", CollectionsKt.toList(userField), userPossibleTypes, a)});

        CompiledNotNullType n = new CompiledNotNullType(stringType);
        CompiledField c4 = new CompiledField("__typename", n, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledNotNullType contactId = new CompiledNotNullType(idType);
        CompiledField c5 = new CompiledField("id", contactId, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set i2 = SetsKt.setOf("Contact");
        List contactPossibleTypes = ApolloNamesS32C.conditions(i2);
        List contactSelections = FieldDefinitions3.FIELDS;
        contactFields = CollectionsKt.listOf(new CompiledSelection[]{c4, c5, new CompiledFragment("Contact", CollectionsKt.toList(i2), contactPossibleTypes, contactSelections)});

        CompiledNotNullType id = new CompiledNotNullType(idType);
        final CompiledField o = new CompiledField("id", id, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // "text" is a list of TextSegmentType: the element adapter is wrapped by
        // CompiledListType, then wrapped again.
        CompiledNotNullType m = new CompiledNotNullType(TextSegmentType.type);
        CompiledListType textListType = new CompiledListType(m);
        // Because the non-null wrapper sits outside a list of non-null segments, neither the list
        // nor any of its elements may be null.
        CompiledNotNullType l = new CompiledNotNullType(textListType);

        // The segment selections are passed twice, once through StringBuilders.listFrom and once
        // as the last argument. The "author" and "contact" fields follow the same pattern with
        // their own lists.
        final CompiledField m1 = new CompiledField(
                "text",
                l,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(textSegmentFields),
                textSegmentFields);

        CompiledNotNullType n1 = new CompiledNotNullType(UserType.INSTANCE);

        final CompiledField m2 = new CompiledField(
                "author",
                n1,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(userFields),
                userFields);

        CompiledNotNullType l2 = new CompiledNotNullType(ConnectionArguments.contactType);

        // messageFields holds exactly four fields, in this order: id, text, author and contact.
        messageFields = CollectionsKt.listOf(new CompiledField[]{
                o,
                m1,
                m2,
                new CompiledField(
                        "contact",
                        l2,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.listFrom(contactFields),
                        contactFields)});
    }
}
