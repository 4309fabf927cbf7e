/*
 * Turns a parsed vCard into a SharedContact. It derives up to two uppercase initials, picks a
 * first name for the seed, and maps each vCard entry to a typed field of the ContactDetailScreen
 * seed.
 */
package unnamed;

import com.telmelia.navigation.ContactDetailScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ContactSeedMapper {

    public static final List<String> VCARD_EXTENSIONS = CollectionsKt.listOf("vcf", "vcard");

    public static final SharedContact toContactSeed(ParsedVCard parsedVCard) {
        String displayName = parsedVCard.displayName;
        String[] nameParts = new String[2];
        String firstName = parsedVCard.firstName;
        nameParts[0] = firstName;
        String lastName = nameParts[1] = parsedVCard.lastName;
        // listOfNotNull drops only null parts, so a blank first or last name still counts as
        // present here.
        Collection collection = (Collection) CollectionsKt.listOfNotNull(nameParts);
        // without first or last name, the display name is split on spaces instead
        Iterable nameTokens = (Iterable) CollectionsKt.take((Iterable) (collection.isEmpty()
                ? StringsKt.a0(displayName, new char[]{' '}) : collection), 2);
        ArrayList initialChars = new ArrayList<>();

        // Each token gives its first letter or digit. With first name "Anna" and last name "-Lee"
        // the characters are 'A' and 'L', since the hyphen is skipped. A token with no letter or
        // digit adds nothing, so initials can be empty.
        for (Object token : nameTokens) {
            String str = (String) token;
            Character ch = null;
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (Character.isLetterOrDigit(charAt)) {
                    ch = charAt;
                    break;
                }
            }
            if (ch != null) {
                initialChars.add(ch);
            }
        }

        // Locale.ROOT keeps uppercasing independent of the device locale.
        String initials = CollectionsKt.o(initialChars, "", null, null, null, 62).toUpperCase(Locale.ROOT);
        String photoUrl = parsedVCard.photoUrl;

        String seedFirstName = firstName;
        // A present first name is kept even when blank. Without one, the display name stands in
        // only when the last name is also absent, and a blank display name gives null. So first
        // null with last "Lee" gives null, while both null with display "Sam" gives "Sam".
        if (seedFirstName == null) {
            if (lastName == null) {
                seedFirstName = displayName;
            } else {
                seedFirstName = null;
            }

            if (seedFirstName != null) {
                if (StringsKt.isBlank(seedFirstName)) {
                    seedFirstName = null;
                }
            } else {
                seedFirstName = null;
            }
        }
        String seedLastName = parsedVCard.lastName;
        String company = parsedVCard.company;
        String role = parsedVCard.role;
        Iterable items = parsedVCard.items;

        ArrayList fields = new ArrayList<>(CollectionsKt.j(items));

        for (VCardEntry item : (Iterable<VCardEntry>) items) {
            Object companion = ContactDetailScreen.ContactSeed.Field.Companion;
            ContactDetailScreen.ContactSeed.FieldType type;
            // Field type follows the entry kind's ordinal: 0 phone number, 1 email, 2 URL, 3
            // address, so reordering that enum's constants changes the mapping.
            switch (item.kind.ordinal()) {
                case 0:
                    type = ContactDetailScreen.ContactSeed.FieldType.PHONE_NUMBER;
                    break;
                case 1:
                    type = ContactDetailScreen.ContactSeed.FieldType.EMAIL;
                    break;
                case 2:
                    type = ContactDetailScreen.ContactSeed.FieldType.URL;
                    break;
                case 3:
                    type = ContactDetailScreen.ContactSeed.FieldType.ADDRESS;
                    break;
                default:
                    CompositeAdapter.noWhenBranchMatched();
                    return null;
            }

            fields.add(new ContactDetailScreen.ContactSeed.Field(type, item.value, item.label));
        }

        ContactDetailScreen.ContactSeed seed = new ContactDetailScreen.ContactSeed(seedFirstName, seedLastName, company, role, fields);
        // The seed carries the chosen first name, while SharedContact keeps the original display
        // name.
        return new SharedContact(displayName, initials, photoUrl, seed);
    }
}
