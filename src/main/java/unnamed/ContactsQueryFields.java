/*
 * Builds, once in the static initializer, the compiled Apollo selections for a contacts query: a
 * non-null Int field totalCount and a non-null contactsV2 field of the ContactConnectionV2 type
 * whose selections are that same totalCount list.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactsQueryFields {
    public static final List<CompiledSelection> contactsFields;
    public static final List<CompiledField> totalCountFields;

    static {
        CompiledNotNullType nonNullType = new CompiledNotNullType(IntTypes.INT_TYPE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField("totalCount", nonNullType, null, emptyList, emptyList2, emptyList3));
        // totalCountFields must be assigned first, because the contactsV2 field below reuses this
        // list object as its selections.
        totalCountFields = listOf;
        CompiledNotNullType nonNullType2 = new CompiledNotNullType(ContactConnectionV2Types.contactConnectionV2Type);
        List emptyList4 = CollectionsKt.emptyList();
        List wrapped = StringBuilders.fieldSelections(listOf);
        contactsFields = CollectionsKt.listOf(new CompiledField("contactsV2", nonNullType2, null, emptyList4, wrapped, listOf));
    }
}
