/*
 * Builds SerializableRecord values. One builder uses a bit mask to replace omitted arguments with
 * null or an empty list. The other makes a primary record holding one contact. Both builders stamp
 * the record with the current timestamp, and serializer supplies the serializer object for the
 * type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;

public final class RecordFactory {
    /**
     * Mask bits 2, 4, 8, 16 and 32 null out str2 to str6; 128 nulls str7, 256 swaps the list for
     * an empty one, 512 nulls str8 and 1024 nulls list2. Bits 1 and 64 are not tested, so str is
     * always used as passed. For example, i = 256 | 1024 keeps every string but yields an empty
     * list and a null list4.
     */
    public static SerializableRecord create$default(RecordFactory recordFactory, String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, String str8, List list2, int i) {
        String str9;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        List list3;
        String str16;
        List list4;
        if ((i & 2) != 0) {
            str9 = null;
        } else {
            str9 = str2;
        }
        if ((i & 4) != 0) {
            str10 = null;
        } else {
            str10 = str3;
        }
        if ((i & 8) != 0) {
            str11 = null;
        } else {
            str11 = str4;
        }
        if ((i & 16) != 0) {
            str12 = null;
        } else {
            str12 = str5;
        }
        if ((i & 32) != 0) {
            str13 = null;
        } else {
            str13 = str6;
        }
        if ((i & 128) != 0) {
            str14 = null;
        } else {
            str14 = str7;
        }
        if ((i & 256) != 0) {
            list3 = CollectionsKt.emptyList();
        } else {
            list3 = list;
        }
        if ((i & 512) != 0) {
            str16 = null;
        } else {
            str16 = str8;
        }
        if ((i & 1024) != 0) {
            list4 = null;
        } else {
            list4 = list2;
        }
        // The factory, str and the chosen list are null-checked; an omitted list already became an
        // empty list, so only an explicitly passed null list throws.
        recordFactory.getClass();
        str.getClass();
        list3.getClass();
        String currentTimestamp = TimestampProvider.currentTimestamp();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // str16 is placed fifth, ahead of str12 and str13, so the argument order here does not
        // follow the parameter order. Three slots always get new empty lists, and the two flags
        // are fixed at FALSE then TRUE.
        return new SerializableRecord(str, str9, str10, str11, str16, null, null, null, str12, str13, null, str14, currentTimestamp, null, null, list3, emptyList, null, list4, Boolean.FALSE, Boolean.TRUE, null, emptyList2, emptyList3);
    }

    public static SerializableRecord createPrimary(String str, String str2, String str3, String str4) {
        // All four arguments must be non-null, before any timestamp is taken.
        ArgumentChecks.requireAllNonNull(str, str2, str3, str4);
        DefaultAccount defaultAccount = DefaultAccount.INSTANCE;
        String currentTimestamp = TimestampProvider.currentTimestamp();
        // The single contact is tied to the default account, labelled "Primary", and gets two
        // timestamps taken separately.
        Contact contact = new Contact(defaultAccount, str4, "Primary", null, str3, currentTimestamp, null, TimestampProvider.currentTimestamp());
        List listOf = CollectionsKt.listOf(contact);
        // The one-contact list fills the record's list slot directly, while the list derived from
        // it goes into a later slot.
        ArrayList buildRefinedList = ComposeComponents3.buildRefinedList(listOf);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        String currentTimestamp2 = TimestampProvider.currentTimestamp();
        return new SerializableRecord(str, str2, null, null, null, null, null, null, null, null, null, null, currentTimestamp2, null, null, listOf, emptyList, null, null, Boolean.FALSE, Boolean.TRUE, null, buildRefinedList, emptyList2);
    }

    public final KSerializer<SerializableRecord> serializer() {
        return ContactSerializer2.INSTANCE;
    }
}
