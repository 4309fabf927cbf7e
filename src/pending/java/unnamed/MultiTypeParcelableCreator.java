/*
 * Rebuilds objects of many unrelated Parcelable types from a Parcel, with one creator instance per
 * type picked by the integer given to the constructor. createFromParcel either hands the parcel to
 * the type's own parcel constructor or reads the fields itself in a fixed order and calls the
 * type's ordinary constructor. Singleton screens are returned after their one int is consumed.
 * newArray uses the same id to allocate a typed array. Ids 0 to 28 each map to one type, and any
 * other id falls through to Metadata in both methods, so the two switches must stay in step.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.media2.exoplayer.external.extractor.mp4.MdtaMetadataEntry;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.metadata.icy.IcyInfo;
import androidx.media2.exoplayer.external.metadata.id3.InternalFrame;
import androidx.media2.exoplayer.external.source.hls.HlsTrackMetadataEntry;

import com.telmelia.feature.conversation.LocalAttachmentParcelable;
import com.telmelia.feature.conversation.list.HomeConversationAction;
import com.telmelia.feature.conversation.list.HomeConversationActionType;
import com.telmelia.feature.settings.picker.schedule.HourMinuteParcelable;
import com.telmelia.featurev2.avatar.MeAvatarScreen;
import com.telmelia.featurev2.inboxpicker.InboxPicker;
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty;
import com.telmelia.navigation.GlobalTaskPagerScreen;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.navigation.InboxTaskListScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.InternalThreadScreen;
import com.telmelia.navigation.KeypadScreen;
import com.telmelia.navigation.MessageComposerScreen;
import com.telmelia.navigation.TaskPagerFilter;
import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.identity.IdentityVerificationSheet;
import com.stripe.android.identity.networking.models.IdNumberParam;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class MultiTypeParcelableCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed; it decides which branch both methods take, so
     * one instance serves exactly one type.
     */
    public final int typeId;

    public MultiTypeParcelableCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read values in exactly the order and with the same types the object was
        // written in; a skipped or extra read shifts every later value and corrupts the result or
        // throws.
        switch (this.typeId) {
            case 0: {
                String first = parcel.readString();
                String second = parcel.readString();
                // A non-zero marker precedes an optional int value
                Integer position = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // The filter is read inline through its CREATOR rather than readParcelable, so no
                // class name is read before its fields.
                TaskPagerFilter filter = TaskPagerFilter.CREATOR.createFromParcel(parcel);
                return new GlobalTaskPagerScreen(first, second, position, filter);
            }
            case 1:
                // Types with their own Parcel constructor read their fields themselves, leaving
                // the parcel positioned just after them.
                return new HlsTrackMetadataEntry(parcel);
            case 2: {
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                // Booleans are stored as ints, with any non-zero value meaning true.
                boolean flag = parcel.readInt() != 0;
                String text = parcel.readString();
                // Enum values travel as their names; Enum.valueOf throws IllegalArgumentException
                // for a name that is not a constant and NullPointerException for a null string.
                HomeConversationActionType type = HomeConversationActionType.valueOf(parcel.readString());
                return new HomeConversationAction(firstInt, secondInt, flag, text, type);
            }
            case 3: {
                int hour = parcel.readInt();
                int minute = parcel.readInt();
                return new HourMinuteParcelable(hour, minute);
            }
            case 4:
                return new IcyHeaders(parcel);
            case 5:
                return new IcyInfo(parcel);
            case 6: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                return new IdNumberParam(first, second, third);
            }
            case 7: {
                int id = parcel.readInt();
                int argCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read.
                ArrayList args = new ArrayList<>(argCount);
                for (int index = 0; index != argCount; index++) {
                    // Arguments are read with readParcelable, which reads the class name written
                    // before each one and resolves it with this class's loader, while the values
                    // below use readValue, which takes any type Parcel can write.
                    args.add(parcel.readParcelable(IdentifierResolvableString.class.getClassLoader()));
                }
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList<>(valueCount);
                for (int index = 0; index != valueCount; index++) {
                    values.add(parcel.readValue(IdentifierResolvableString.class.getClassLoader()));
                }
                // The id read first is passed second, between the two lists.
                return new IdentifierResolvableString(args, id, values);
            }
            case 8: {
                boolean flag = parcel.readInt() != 0;
                return new IdentityVerificationSheet.Configuration.BiometricConsentConfiguration(flag);
            }
            case 9: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                return new InboxPicker.Inbox(first, second, third, fourth);
            }
            case 10: {
                int count = parcel.readInt();
                // A LinkedHashSet keeps the written order and drops any inbox equal to one already
                // added, so the result can hold fewer entries than count.
                LinkedHashSet inboxes = new LinkedHashSet<>(count);
                for (int index = 0; index != count; index++) {
                    inboxes.add(InboxPicker.Inbox.CREATOR.createFromParcel(parcel));
                }
                return new InboxPicker.Result(inboxes);
            }
            case 11: {
                int count = parcel.readInt();
                LinkedHashSet selected = new LinkedHashSet<>(count);
                for (int index = 0; index != count; index++) {
                    selected.add(parcel.readString());
                }
                // The selection mode follows the whole set of selected ids, so it is read only
                // after the loop.
                InboxPicker.SelectionMode mode = InboxPicker.SelectionMode.valueOf(parcel.readString());
                return new InboxPickerScreen(selected, mode);
            }
            case 12: {
                String id = parcel.readString();
                return new InboxTaskDetailScreen(id);
            }
            case 13: {
                String first = parcel.readString();
                int count = parcel.readInt();
                ArrayList properties = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    // Each property is decoded by enum name, under the same valueOf rules as
                    // above.
                    properties.add(TaskFilterProperty.valueOf(parcel.readString()));
                }
                // The filters come after the property list and are null if a null was written.
                TaskFilters filters = (TaskFilters) parcel.readParcelable(InboxTaskFiltersScreen.class
                        .getClassLoader());
                return new InboxTaskFiltersScreen(first, properties, filters);
            }
            case 14:
                // The int is read and discarded only to move past it; the shared instance is
                // returned, so no state comes from the parcel.
                parcel.readInt();
                return InboxTaskListScreen.INSTANCE;
            case 15: {
                String first = parcel.readString();
                String second = parcel.readString();
                // A non-zero marker precedes an optional int value
                Integer position = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                TaskPagerFilter filter = TaskPagerFilter.CREATOR.createFromParcel(parcel);
                return new InboxTaskPagerScreen(first, second, position, filter);
            }
            case 16: {
                // A missing sender makes requireNonNull throw NullPointerException, while a
                // missing fill-in intent is passed on as null.
                IntentSender sender = (IntentSender) Objects.requireNonNull(
                        parcel.readParcelable(IntentSender.class.getClassLoader()));
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
            }
            case 17:
                return new InternalFrame(parcel);
            case 18: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                return new InternalThreadScreen(first, second, third);
            }
            case 19:
                parcel.readInt();
                return KeypadScreen.INSTANCE;
            case 20: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                // The file comes through Java serialization; the cast throws ClassCastException if
                // a different serializable type was written.
                File file = (File) parcel.readSerializable();
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                return new LocalAttachmentParcelable(first, second, third, file, firstLong, secondLong);
            }
            case 21:
                return new MdtaMetadataEntry(parcel);
            case 22:
                parcel.readInt();
                return MeAvatarScreen.INSTANCE;
            case 23:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 24: {
                // The framework description is parsed first, and its fields are then copied into a
                // MediaDescriptionCompat.
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                if (created == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) created;
                String mediaId = MediaDescriptionApi21.getMediaId(description);
                CharSequence title = MediaDescriptionApi21.getTitle(description);
                CharSequence subtitle = MediaDescriptionApi21.getSubtitle(description);
                CharSequence descriptionText = MediaDescriptionApi21.getDescription(description);
                Bitmap iconBitmap = MediaDescriptionApi21.getIconBitmap(description);
                Uri iconUri = MediaDescriptionApi21.getIconUri(description);
                Bundle extras = MediaDescriptionApi21.getExtras(description);
                if (extras != null) {
                    // Only a non-null bundle is passed to MediaBundles.unparcel.
                    extras = MediaBundles.unparcel(extras);
                }
                Uri mediaUri;
                if (extras != null) {
                    // The media URI may be carried inside the extras under a reserved key.
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                Bundle resultExtras = null;
                if (mediaUri != null) {
                    // Extras holding only the media URI and the null-bundle flag stand for no extras
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            || extras.size() != 2) {
                        // Both reserved keys are stripped so they do not appear in the result's
                        // extras; for example the URI plus a key k leaves just k, while the URI
                        // plus the flag alone gives null extras.
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        resultExtras = extras;
                    }
                } else {
                    // Without a URI in the extras, the bundle, or null, is kept as it is.
                    resultExtras = extras;
                }
                // When the extras held no URI, the URI is taken from the framework description
                // instead.
                Uri resolvedMediaUri = mediaUri == null ? MediaDescriptionApi23.getMediaUri(description) : mediaUri;
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, resultExtras, resolvedMediaUri);
                compat.z = description;
                return compat;
            }
            case 25:
                return new MediaMetadataCompat(parcel);
            case 26:
                return new MediaSessionCompat.QueueItem(parcel);
            case 27: {
                // The wrapped object is read with a null class loader, and both other constructor
                // arguments are null.
                Parcelable inner = parcel.readParcelable(null);
                return new MediaSessionCompat.Token(inner, null, null);
            }
            case 28:
                parcel.readInt();
                return MessageComposerScreen.INSTANCE;
            default:
                // Any id other than 0 to 28 lands here, negative ones included.
                return new Metadata(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must map each id to the same class as createFromParcel so the arrays can hold the
        // objects it returns; size goes straight to the allocation, so a negative size throws
        // NegativeArraySizeException.
        switch (this.typeId) {
            case 0:
                return new GlobalTaskPagerScreen[size];
            case 1:
                return new HlsTrackMetadataEntry[size];
            case 2:
                return new HomeConversationAction[size];
            case 3:
                return new HourMinuteParcelable[size];
            case 4:
                return new IcyHeaders[size];
            case 5:
                return new IcyInfo[size];
            case 6:
                return new IdNumberParam[size];
            case 7:
                return new IdentifierResolvableString[size];
            case 8:
                return new IdentityVerificationSheet.Configuration.BiometricConsentConfiguration[size];
            case 9:
                return new InboxPicker.Inbox[size];
            case 10:
                return new InboxPicker.Result[size];
            case 11:
                return new InboxPickerScreen[size];
            case 12:
                return new InboxTaskDetailScreen[size];
            case 13:
                return new InboxTaskFiltersScreen[size];
            case 14:
                return new InboxTaskListScreen[size];
            case 15:
                return new InboxTaskPagerScreen[size];
            case 16:
                return new IntentSenderRequest[size];
            case 17:
                return new InternalFrame[size];
            case 18:
                return new InternalThreadScreen[size];
            case 19:
                return new KeypadScreen[size];
            case 20:
                return new LocalAttachmentParcelable[size];
            case 21:
                return new MdtaMetadataEntry[size];
            case 22:
                return new MeAvatarScreen[size];
            case 23:
                return new MediaBrowserCompat.MediaItem[size];
            case 24:
                return new MediaDescriptionCompat[size];
            case 25:
                return new MediaMetadataCompat[size];
            case 26:
                return new MediaSessionCompat.QueueItem[size];
            case 27:
                return new MediaSessionCompat.Token[size];
            case 28:
                return new MessageComposerScreen[size];
            default:
                return new Metadata[size];
        }
    }
}
