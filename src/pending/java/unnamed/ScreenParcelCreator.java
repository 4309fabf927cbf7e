/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator, choosing the type by
 * the index fixed at construction. createFromParcel and newArray switch on the same index, so for
 * each index the created object and the array element type match. Each case reads values in the
 * order the type was written, because Parcel reads advance one shared cursor. A nested CREATOR
 * call consumes its own values before the next read, so reordering any read shifts every value
 * after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector$Parameters;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector$SelectionOverride;

import com.auth0.android.provider.CustomTabsOptions;
import com.google.firebase.perf.metrics.Counter;
import com.telmelia.feature.contact.ContactPropertyParcelable;
import com.telmelia.feature.contact.ContactSuggestionPropertyParcelable;
import com.telmelia.feature.contact.single.ContactPropertyType;
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType;
import com.telmelia.feature.emoji.CustomGoogleCompatEmoji;
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable;
import com.telmelia.feature.settings.picker.schedule.HourMinuteParcelable;
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterResult;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterScreen;
import com.telmelia.featurev2.contactpicker.ContactPicker$Contact;
import com.telmelia.featurev2.contactpicker.ContactPicker$Result;
import com.telmelia.featurev2.contactpicker.ContactPickerScreen;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$Result;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$SelectionMode;
import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen;
import com.telmelia.featurev2.datepicker.DatePicker$Preset;
import com.telmelia.featurev2.datepicker.DatePicker$PresetSpec;
import com.telmelia.featurev2.datepicker.DatePicker$Result;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.taskcreate.CreateTask$TaskCreated;
import com.telmelia.navigation.ContactNewScreen;
import com.telmelia.navigation.ContactSearchScreen;
import com.telmelia.navigation.ContactTagFilterResult;
import com.telmelia.navigation.ContactTagFilterScreen;
import com.telmelia.navigation.ConversationTaskListScreen;
import com.telmelia.navigation.DeviceSettingsScreen;
import com.telmelia.navigation.DirectConversationEntryPoint;
import com.telmelia.navigation.DirectConversationScreen;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryCode;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlinx.datetime.DayOfWeek;

public final class ScreenParcelCreator implements Parcelable.Creator {
    // selects which Parcelable type this creator builds
    public final int type;

    /**
     * Indexes 0 to 28 are handled explicitly; any other value, negatives included, falls to the
     * DirectConversationScreen branch in both methods.
     */
    public ScreenParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // A single nullable string; readString returns null when null was written.
                return new ContactNewScreen(parcel.readString());
            case 1:
                // Five strings, then two string lists; Java evaluates arguments left to right, so
                // the read order is the argument order.
                return new ContactPicker$Contact(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
                        parcel.createStringArrayList());
            case 2:
                // The nested contact is read in place by its own CREATOR, with no presence marker
                // before it.
                return new ContactPicker$Result(ContactPicker$Contact.CREATOR.createFromParcel(parcel));
            case 3:
                // The int is read and discarded only to move the cursor past it; the shared
                // INSTANCE is returned, so unparcelling never makes a second screen object.
                parcel.readInt();
                return ContactPickerScreen.INSTANCE;
            case 4:
                // The enum is stored by name: valueOf throws IllegalArgumentException for a name
                // not in ContactPropertyType and NullPointerException for a null name.
                return new ContactPropertyParcelable(parcel.readString(),
                        ContactPropertyType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
                        parcel.readString());
            case 5:
                parcel.readInt();
                return ContactSearchScreen.INSTANCE;
            case 6:
                // Same layout as case 4 minus the last string, with its own enum type; the same
                // valueOf failure rules apply.
                return new ContactSuggestionPropertyParcelable(parcel.readString(),
                        ContactSuggestionPropertyType.valueOf(parcel.readString()), parcel.readString(),
                        parcel.readString());
            case 7:
                return new ContactTagFilterResult(parcel.readString(), parcel.readString(),
                        parcel.createStringArrayList());
            case 8:
                return new ContactTagFilterScreen(parcel.readString(), parcel.readString(),
                        parcel.createStringArrayList());
            case 9:
                return new ContactTagOption(parcel.readString(), parcel.readString());
            case 10:
                return new ConversationPicker$Conversation(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString());
            case 11: {
                // Layout: a count, then that many conversations. For a count of 2 there are two
                // nested reads; LinkedHashSet keeps the parcel order and collapses entries that
                // are equal.
                int count = parcel.readInt();
                LinkedHashSet set = new LinkedHashSet(count);
                for (int index = 0; index != count; index++) {
                    set.add(ConversationPicker$Conversation.CREATOR.createFromParcel(parcel));
                }
                return new ConversationPicker$Result(set);
            }
            case 12: {
                // Layout: a string, a count of strings, the selection mode's enum name, then an
                // int flag where any non-zero value means true.
                String s = parcel.readString();
                int count = parcel.readInt();
                LinkedHashSet set = new LinkedHashSet(count);
                for (int index = 0; index != count; index++) {
                    set.add(parcel.readString());
                }
                ConversationPicker$SelectionMode mode = ConversationPicker$SelectionMode.valueOf(parcel.readString());
                boolean flag = parcel.readInt() != 0;
                return new ConversationPickerScreen(s, set, mode, flag);
            }
            case 13:
                return new ConversationTaskListScreen(parcel.readString(), parcel.readString());
            case 14:
                // This type reads itself from the Parcel in its constructor, as do cases 22, 26
                // and 27.
                return new Counter(parcel);
            case 15:
                // The nested CountryCode is read first, then the name string; swapping them would
                // misread both.
                return new Country(CountryCode.CREATOR.createFromParcel(parcel), parcel.readString());
            case 16:
                return new CountryCode(parcel.readString());
            case 17:
                parcel.readInt();
                return CreateTask$TaskCreated.INSTANCE;
            case 18:
                return new CreatorFacet(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            case 19: {
                // A count followed by that many facets, each read by CreatorFacet's CREATOR.
                int count = parcel.readInt();
                ArrayList list = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    list.add(CreatorFacet.CREATOR.createFromParcel(parcel));
                }
                return new CreatorFilterResult(list);
            }
            case 20:
                // The filters object is read in place by its own CREATOR, with no presence marker.
                return new CreatorFilterScreen(ContactList$ContactFilters.CREATOR.createFromParcel(parcel));
            case 21: {
                // Layout: a string, a string list, a counted list of nested emoji, then an
                // optional emoji.
                String s = parcel.readString();
                ArrayList<String> list = parcel.createStringArrayList();
                int count = parcel.readInt();
                ArrayList list1 = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    list1.add(CustomGoogleCompatEmoji.CREATOR.createFromParcel(parcel));
                }
                // The leading int marks presence: 0 gives null and nothing more is read; any other
                // value means an emoji follows.
                CustomGoogleCompatEmoji emoji = parcel.readInt() == 0 ? null
                        : CustomGoogleCompatEmoji.CREATOR.createFromParcel(parcel);
                return new CustomGoogleCompatEmoji(s, list, list1, emoji);
            }
            case 22:
                return new CustomTabsOptions(parcel);
            case 23:
                return new DatePicker$Preset(parcel.readString(), parcel.readString(),
                        (DatePicker$PresetSpec) parcel.readParcelable(DatePicker$Preset.class.getClassLoader()));
            case 24:
                return new DatePicker$Result((DatePicker$Selection) parcel.readParcelable(DatePicker$Result.class
                        .getClassLoader()));
            case 25: {
                // Layout: a DayOfWeek name, an int boolean where non-zero is true, then two
                // HourMinuteParcelable values, read in argument order.
                Parcelable.Creator<HourMinuteParcelable> creator = HourMinuteParcelable.CREATOR;
                return new DayScheduleParcelable(DayOfWeek.valueOf(parcel.readString()),
                        parcel.readInt() != 0,
                        creator.createFromParcel(parcel),
                        creator.createFromParcel(parcel));
            }
            case 26:
                return new DefaultTrackSelector$Parameters(parcel);
            case 27:
                return new DefaultTrackSelector$SelectionOverride(parcel);
            case 28:
                parcel.readInt();
                return DeviceSettingsScreen.INSTANCE;
            default:
                // This branch covers every index not listed above, so an out-of-range type still
                // reads two strings and an enum name.
                return new DirectConversationScreen(parcel.readString(), parcel.readString(),
                        DirectConversationEntryPoint.valueOf(parcel.readString()));
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The mapping must mirror createFromParcel, so a new type index needs a case in both
        // switches.
        switch (this.type) {
            case 0:
                return new ContactNewScreen[i];
            case 1:
                return new ContactPicker$Contact[i];
            case 2:
                return new ContactPicker$Result[i];
            case 3:
                return new ContactPickerScreen[i];
            case 4:
                return new ContactPropertyParcelable[i];
            case 5:
                return new ContactSearchScreen[i];
            case 6:
                return new ContactSuggestionPropertyParcelable[i];
            case 7:
                return new ContactTagFilterResult[i];
            case 8:
                return new ContactTagFilterScreen[i];
            case 9:
                return new ContactTagOption[i];
            case 10:
                return new ConversationPicker$Conversation[i];
            case 11:
                return new ConversationPicker$Result[i];
            case 12:
                return new ConversationPickerScreen[i];
            case 13:
                return new ConversationTaskListScreen[i];
            case 14:
                return new Counter[i];
            case 15:
                return new Country[i];
            case 16:
                return new CountryCode[i];
            case 17:
                return new CreateTask$TaskCreated[i];
            case 18:
                return new CreatorFacet[i];
            case 19:
                return new CreatorFilterResult[i];
            case 20:
                return new CreatorFilterScreen[i];
            case 21:
                return new CustomGoogleCompatEmoji[i];
            case 22:
                return new CustomTabsOptions[i];
            case 23:
                return new DatePicker$Preset[i];
            case 24:
                return new DatePicker$Result[i];
            case 25:
                return new DayScheduleParcelable[i];
            case 26:
                return new DefaultTrackSelector$Parameters[i];
            case 27:
                return new DefaultTrackSelector$SelectionOverride[i];
            case 28:
                return new DeviceSettingsScreen[i];
            default:
                return new DirectConversationScreen[i];
        }
    }
}
