package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for text segments, users, contacts and messages. Each list starts with
 * "__typename" (plus "id" for users and contacts), then an inline fragment limited to the named
 * type set.
 */
public abstract class CommonFields {
    public static final List textSegmentFields;
    public static final List userFields;
    public static final List contactFields;
    public static final List messageFields;

    static {
        ScalarType stringType = OptionalValueHandler3.UNIVERSAL_SCALAR;
        CompiledNotNullType d = new CompiledNotNullType(stringType);
        SelectionField c = new SelectionField("__typename", d, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The text segment fragment matches any of these three type names, all under the shared
        // "TextSegment" condition.
        Set i = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List possibleTypes = ModelUtils2.typeList(i);
        List mentionTextSegmentFields = SelectionSets2.mentionTextSegmentFields;
        textSegmentFields = CollectionsKt.listOf(new SelectionNode[]{c, ModelUtils2.inlineFragment(mentionTextSegmentFields, "TextSegment", i, possibleTypes, mentionTextSegmentFields)});

        CompiledNotNullType userTypename = new CompiledNotNullType(stringType);
        SelectionField c2 = new SelectionField("__typename", userTypename, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        ScalarType idType = IdFieldHolder.idField;
        CompiledNotNullType d2 = new CompiledNotNullType(idType);
        SelectionField c3 = new SelectionField("id", d2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set userField = SetsKt.setOf("User");
        List userPossibleTypes = ModelUtils2.typeList(userField);
        List a = UserFragmentSelections.selections;
        userFields = CollectionsKt.listOf(new SelectionNode[]{c2, c3, ModelUtils2.inlineFragment(a, "User", userField, userPossibleTypes, a)});

        CompiledNotNullType n = new CompiledNotNullType(stringType);
        SelectionField c4 = new SelectionField("__typename", n, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledNotNullType contactId = new CompiledNotNullType(idType);
        SelectionField c5 = new SelectionField("id", contactId, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set i2 = SetsKt.setOf("Contact");
        List contactPossibleTypes = ModelUtils2.typeList(i2);
        List contactSelections = FieldDefinitions3.FIELDS;
        contactFields = CollectionsKt.listOf(new SelectionNode[]{c4, c5, ModelUtils2.inlineFragment(contactSelections, "Contact", i2, contactPossibleTypes, contactSelections)});

        CompiledNotNullType id = new CompiledNotNullType(idType);
        // The message selection is id, text, author and contact. The three nested fields reuse the
        // lists built above as their sub-selections.
        final SelectionField o = new SelectionField("id", id, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // "text" is a list of TextSegmentType: the element adapter is wrapped by
        // DelegatingWrapper3, then wrapped again.
        CompiledNotNullType m = new CompiledNotNullType(TextSegmentType.type);
        DelegatingWrapper3 textListType = new DelegatingWrapper3(m);
        CompiledNotNullType l = new CompiledNotNullType(textListType);

        final SelectionField m1 = new SelectionField(
                "text",
                l,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(textSegmentFields),
                textSegmentFields);

        CompiledNotNullType n1 = new CompiledNotNullType(UserType.INSTANCE);

        final SelectionField m2 = new SelectionField(
                "author",
                n1,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(userFields),
                userFields);

        CompiledNotNullType l2 = new CompiledNotNullType(ConnectionArguments.contactType);

        // textSegmentFields, userFields and contactFields must be assigned before this point,
        // because this block embeds them. Keep the assignments in this order when rearranging.
        messageFields = CollectionsKt.listOf(new SelectionField[]{
                o,
                m1,
                m2,
                new SelectionField(
                        "contact",
                        l2,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.listFrom(contactFields),
                        contactFields)});
    }
}
