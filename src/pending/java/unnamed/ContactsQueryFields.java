package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactsQueryFields {
    public static final List<SelectionNode> contactsFields;
    public static final List<ResponseField> totalCountFields;

    static {
        NonNullType nonNullType = new NonNullType(IntScalar.INT_TYPE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // totalCount is a non-null Int with no arguments and no sub-selections.
        List<ResponseField> listOf = CollectionsKt.listOf(new ResponseField("totalCount", nonNullType, null, emptyList, emptyList2, emptyList3));
        totalCountFields = listOf;
        NonNullType nonNullType2 = FieldTypes.nonNull(ContactConnectionV2Types.contactConnectionV2Type);
        List emptyList4 = CollectionsKt.emptyList();
        List wrapped = StringBuilderHelper.selectionList(listOf);
        // contactsV2 is non-null and selects only totalCount. totalCountFields refers to that same
        // list object.
        contactsFields = CollectionsKt.listOf(new ResponseField("contactsV2", nonNullType2, null, emptyList4, wrapped, listOf));
    }
}
