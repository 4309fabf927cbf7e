package unnamed;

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
        DelegatingTypeAdapter d = new DelegatingTypeAdapter(stringType);
        SelectionField c = new SelectionField("__typename", d, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The text segment fragment matches any of these three type names, all under the shared
        // "TextSegment" condition.
        Set i = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List possibleTypes = ModelUtils2.typeList(i);
        List mentionTextSegmentFields = SelectionSets2.mentionTextSegmentFields;
        textSegmentFields = CollectionsKt.listOf(new SelectionNode[]{c, ModelUtils2.inlineFragment(mentionTextSegmentFields, "TextSegment", i, possibleTypes, mentionTextSegmentFields)});

        DelegatingTypeAdapter userTypename = new DelegatingTypeAdapter(stringType);
        SelectionField c2 = new SelectionField("__typename", userTypename, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        ScalarType idType = IdFieldHolder.idField;
        DelegatingTypeAdapter d2 = new DelegatingTypeAdapter(idType);
        SelectionField c3 = new SelectionField("id", d2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set userField = SetsKt.setOf("User");
        List userPossibleTypes = ModelUtils2.typeList(userField);
        List a = UserFragmentSelections.selections;
        userFields = CollectionsKt.listOf(new SelectionNode[]{c2, c3, ModelUtils2.inlineFragment(a, "User", userField, userPossibleTypes, a)});

        DelegatingTypeAdapter n = new DelegatingTypeAdapter(stringType);
        SelectionField c4 = new SelectionField("__typename", n, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        DelegatingTypeAdapter contactId = new DelegatingTypeAdapter(idType);
        SelectionField c5 = new SelectionField("id", contactId, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set i2 = SetsKt.setOf("Contact");
        List contactPossibleTypes = ModelUtils2.typeList(i2);
        List contactSelections = FieldDefinitions3.FIELDS;
        contactFields = CollectionsKt.listOf(new SelectionNode[]{c4, c5, ModelUtils2.inlineFragment(contactSelections, "Contact", i2, contactPossibleTypes, contactSelections)});

        DelegatingTypeAdapter id = new DelegatingTypeAdapter(idType);
        // The message selection is id, text, author and contact. The three nested fields reuse the
        // lists built above as their sub-selections.
        final SelectionField o = new SelectionField("id", id, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // "text" is a list of TextSegmentType: the element adapter is wrapped by
        // DelegatingWrapper3, then wrapped again.
        DelegatingTypeAdapter m = CallDiagnosticsUiKt.createAccountHelper(TextSegmentType.type);
        DelegatingWrapper3 textListType = new DelegatingWrapper3(m);
        DelegatingTypeAdapter l = new DelegatingTypeAdapter(textListType);

        final SelectionField m1 = new SelectionField(
                "text",
                l,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(textSegmentFields),
                textSegmentFields);

        DelegatingTypeAdapter n1 = CallDiagnosticsUiKt.createAccountHelper(UserType.INSTANCE);

        final SelectionField m2 = new SelectionField(
                "author",
                n1,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.listFrom(userFields),
                userFields);

        DelegatingTypeAdapter l2 = CallDiagnosticsUiKt.createAccountHelper(ConnectionArguments.contactType);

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
