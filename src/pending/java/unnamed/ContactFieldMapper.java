/*
 * Turns a navigation destination or action into a list of key-value attributes. The caseId fixed
 * at construction chooses which destination type is expected and which of its fields are reported.
 * invoke casts the first argument to that type, builds each key from the optional prefix and a
 * field name, and returns an empty list for types with nothing to report. Two cases only throw,
 * and any caseId outside 0 to 28 is treated as ContactNewScreen.
 */
package unnamed;

import com.telmelia.navigation.ContactFilterScreen;
import com.telmelia.navigation.ContactListScreen;
import com.telmelia.navigation.ContactNewScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ContactFieldMapper implements Function2 {
    public final int caseId;

    public ContactFieldMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object destination, Object prefixArg) {
        // Shared fallback key for the three contactId cases (21, 26, 28), used when no prefix is
        // given.
        String contactIdKey = "contactId";
        // The prefix may be null; a non-null argument that is not a String fails this cast before
        // any case runs.
        String prefix = (String) prefixArg;
        switch (this.caseId) {
            case 0: {
                TagFilterRoute it = (TagFilterRoute) destination;
                // The unused cast is still a type check: a destination of another type throws
                // ClassCastException instead of yielding an empty list. The same holds for every
                // empty-list case below.
                return CollectionsKt.emptyList();
            }
            case 1: {
                TagPickerRoute it2 = (TagPickerRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 2: {
                TagManagerRoute it3 = (TagManagerRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 3: {
                GoToTagFilter it4 = (GoToTagFilter) destination;
                // With a prefix the key gets a dot separator, so prefix nav gives nav.template,
                // while null gives template. The value is the template's toString form.
                List listOf = CollectionsKt.createListBuilder();
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".template") : "template"), it4.template.toString()));
                return CollectionsKt.build(listOf);
            }
            case 4: {
                TagCreateRoute it5 = (TagCreateRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 5: {
                ContactListScreen it6 = (ContactListScreen) destination;
                List listOf = CollectionsKt.createListBuilder();
                // Unlike the other cases, the key is an AnalyticsEvent4 rather than a StringKey,
                // and the value is a boxed Boolean, not a string.
                listOf.add(new Attribute(new AnalyticsEvent4(prefix != null ? prefix.concat(".isFiltersEnabled") : "isFiltersEnabled"), Boolean.valueOf(it6.isFiltersEnabled)));
                return CollectionsKt.build(listOf);
            }
            case 6: {
                ApplyFilters it7 = (ApplyFilters) destination;
                List listOf = CollectionsKt.createListBuilder();
                // The filters value is flattened with toString, so the attribute carries only its
                // text form.
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".filters") : "filters"), it7.filters.toString()));
                return CollectionsKt.build(listOf);
            }
            case 7: {
                RefreshAction it8 = (RefreshAction) destination;
                return CollectionsKt.emptyList();
            }
            case 8:
                // This case never returns: it throws whatever TextHelpers.newClassCastException
                // builds from the destination.
                throw TextHelpers.newClassCastException(destination);
            case 9: {
                ContactSortRoute it9 = (ContactSortRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 10:
                // Like case 8, this always throws.
                throw TextHelpers.newClassCastException(destination);
            case 11: {
                ContactImportRoute it10 = (ContactImportRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 12: {
                ContactExportRoute it11 = (ContactExportRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 13: {
                ContactSyncRoute it12 = (ContactSyncRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 14: {
                ContactSettingsRoute it13 = (ContactSettingsRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 15: {
                ContactSearchRoute it14 = (ContactSearchRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 16: {
                ContactMergeRoute it15 = (ContactMergeRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 17: {
                ContactShareRoute it16 = (ContactShareRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 18: {
                ContactGroupsRoute it17 = (ContactGroupsRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 19: {
                SearchInputAction it18 = (SearchInputAction) destination;
                List listOf = CollectionsKt.createListBuilder();
                // The text is stored directly, unlike template and filters, which go through
                // toString.
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".text") : "text"), it18.text));
                return CollectionsKt.build(listOf);
            }
            case 20: {
                ShowContactTagFilter it19 = (ShowContactTagFilter) destination;
                List listOf = CollectionsKt.createListBuilder();
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".templateKey") : "templateKey"), it19.templateKey));
                return CollectionsKt.build(listOf);
            }
            case 21: {
                ContactDetailRoute it20 = (ContactDetailRoute) destination;
                List listOf = CollectionsKt.createListBuilder();
                // With prefix null the key is contactIdKey, that is contactId; with prefix p it is
                // p.contactId.
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".contactId") : contactIdKey), it20.contactId));
                return CollectionsKt.build(listOf);
            }
            case 22: {
                ContactCreateRoute it21 = (ContactCreateRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 23: {
                ContactFilterRoute it22 = (ContactFilterRoute) destination;
                List listOf = CollectionsKt.createListBuilder();
                ContactFilterScreen contactFilterScreen = it22.screen;
                // The screen attribute is optional: when it is null, the list comes back empty
                // rather than holding a null entry.
                if (contactFilterScreen != null) {
                    listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".screen") : "screen"), contactFilterScreen.toString()));
                }
                return CollectionsKt.build(listOf);
            }
            case 24: {
                ContactBlockedRoute it23 = (ContactBlockedRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 25: {
                ContactFavoritesRoute it24 = (ContactFavoritesRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 26: {
                ToggleContactSelection it25 = (ToggleContactSelection) destination;
                List listOf = CollectionsKt.createListBuilder();
                // Toggle actions report the contact id under the same key as detail routes, both
                // through contactIdKey.
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".contactId") : contactIdKey), it25.contactId));
                return CollectionsKt.build(listOf);
            }
            case 27: {
                ContactSelectionRoute it26 = (ContactSelectionRoute) destination;
                return CollectionsKt.emptyList();
            }
            case 28: {
                ContactEditRoute it27 = (ContactEditRoute) destination;
                List listOf = CollectionsKt.createListBuilder();
                String contactId = it27.contactId;
                // Same optional pattern as case 23: a null contactId yields an empty list, so an
                // edit route does not always produce one attribute.
                if (contactId != null) {
                    listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".contactId") : contactIdKey), contactId));
                }
                return CollectionsKt.build(listOf);
            }
            // Catches every caseId not listed, such as 29 or -1, and casts to ContactNewScreen; a
            // mismatched destination throws ClassCastException.
            default: {
                ContactNewScreen it28 = (ContactNewScreen) destination;
                List listOf = CollectionsKt.createListBuilder();
                listOf.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".contactJson") : "contactJson"), it28.contactJson));
                return CollectionsKt.build(listOf);
            }
        }
    }
}
