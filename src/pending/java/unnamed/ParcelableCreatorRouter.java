/*
 * Rebuilds one of thirty Parcelable types from a Parcel, with the type picked by the opcode given
 * to the constructor. Codes 0 to 28 each map to one class, and any other value maps to
 * VerificationPageStaticContentSelfieCapturePage. createFromParcel reads fields in a fixed order
 * that must match the order the matching writer used. newArray makes a typed array with the same
 * mapping, so the two switches must stay aligned case by case. Nullable values are read as an int
 * flag, where 0 means null. Enums are read as their name strings, and collections as an int count
 * followed by that many elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.metadata.id3.TextInformationFrame;
import androidx.media2.exoplayer.external.metadata.id3.UrlLinkFrame;
import androidx.media2.exoplayer.external.metadata.scte35.TimeSignalCommand;
import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.TrackSelectionParameters;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import com.telmelia.feature.conversation.list.TeamConversationAction;
import com.telmelia.feature.conversation.list.TeamConversationActionType;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.telmelia.featurev2.taskdetail.TaskDetail$DeletedResult;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;
import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.navigation.TaskPagerFilter;
import com.telmelia.navigation.TeamScreen;
import com.telmelia.navigation.UserDetailScreen;
import com.stripe.android.core.model.StripeFile;
import com.stripe.android.core.model.StripeFilePurpose;
import com.stripe.android.identity.networking.models.Requirement;
import com.stripe.android.identity.networking.models.VerificationPageIconType;
import com.stripe.android.identity.networking.models.VerificationPageRequirements;
import com.stripe.android.identity.networking.models.VerificationPageStaticConsentLineContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetLineContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentConsentPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentCountryNotListedPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCaptureModels;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCapturePage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentExperiment;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentOTPPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentSelfieCapturePage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentSelfieModels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

// One creator class serving several Parcelable types, selected by opcode.
public final class ParcelableCreatorRouter implements Parcelable.Creator {

   /**
    * Set once at construction and final, so each instance serves exactly one type in both methods.
    */
   public final int opcode;

   public ParcelableCreatorRouter(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      // Java evaluates constructor arguments left to right, so in each case the reads happen in
      // the order the arguments are written. Reordering arguments changes which parcel value lands
      // in which field.
      switch (this.opcode) {
         case 0:
            // Reads a string, a flagged long, a string, a flagged purpose name, a flagged int and
            // three strings. For the int the test is written the other way round (non-zero means
            // present), but 0 still gives null as for the other flags.
            return new StripeFile(parcel.readString(),
                  parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                  parcel.readInt() == 0 ? null : StripeFilePurpose.valueOf(parcel.readString()),
                  parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(),
                  parcel.readString(), parcel.readString());
         case 1:
            return new TaskDetail$DeletedResult(parcel.readString());
         case 2: {
            // Enum.valueOf throws IllegalArgumentException if the written name matches no
            // TaskList$QuickFilter constant, and NullPointerException if the string read is null.
            TaskList$QuickFilter quickFilter = TaskList$QuickFilter.valueOf(parcel.readString());
            // Each nested parcelable is read with the class loader of TaskFilters and then cast to
            // the expected type.
            PhoneUserPicker$User user = (PhoneUserPicker$User) parcel.readParcelable(TaskFilters.class.getClassLoader());
            ConversationPicker$Conversation conversation = (ConversationPicker$Conversation) parcel.readParcelable(TaskFilters.class.getClassLoader());
            DatePicker$Selection selection = (DatePicker$Selection) parcel.readParcelable(TaskFilters.class.getClassLoader());
            int size = parcel.readInt();
            // A negative count makes the set constructor throw IllegalArgumentException. With a
            // count of 3 the loop reads three parcelables, but equal elements collapse, so the set
            // may hold fewer. LinkedHashSet keeps them in read order.
            LinkedHashSet set = new LinkedHashSet<>(size);
            for (int index = 0; index != size; index++) {
               set.add(parcel.readParcelable(TaskFilters.class.getClassLoader()));
            }
            // Booleans travel as ints, and any non-zero value reads as true.
            boolean flag = parcel.readInt() != 0;
            return new TaskFilters(quickFilter, user, conversation, selection, set, flag);
         }
         case 3:
            return new TaskHistoryScreen(parcel.readString());
         case 4:
            // createStringArrayList reads a whole string list in one call. Then come a flagged
            // Boolean that is itself an int, a string, two flagged longs and a final string.
            return new TaskPagerFilter(parcel.createStringArrayList(),
                  parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                  parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                  parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString());
         case 5:
            // Two ints, an int read as a boolean, a string and an action type name, in that order.
            return new TeamConversationAction(parcel.readInt(), parcel.readInt(),
                  parcel.readInt() != 0, parcel.readString(),
                  TeamConversationActionType.valueOf(parcel.readString()));
         case 6:
            // One int is read and dropped to move the parcel position past it. The shared
            // TeamScreen.INSTANCE is returned instead of a new object.
            parcel.readInt();
            return TeamScreen.INSTANCE;
         case 7:
            // Here and in cases 10 to 14, the type's own constructor takes the Parcel and reads
            // its fields itself, so that class sets the order.
            return new TextInformationFrame(parcel);
         case 8:
            // Two longs, read first then second; the Timer case below has the same layout.
            return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
         case 9:
            return new Timer(parcel.readLong(), parcel.readLong());
         case 10:
            return new Trace(parcel, false);
         case 11:
            return new TrackGroup(parcel);
         case 12:
            return new TrackGroupArray(parcel);
         case 13:
            return new TrackSelectionParameters(parcel);
         case 14:
            return new UrlLinkFrame(parcel);
         case 15:
            return new UserDetailScreen(parcel.readString());
         case 16: {
            // Requirements are stored as a count plus one enum name per entry. An unknown name
            // makes Requirement.valueOf throw and aborts the whole read.
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               list.add(Requirement.valueOf(parcel.readString()));
            }
            return new VerificationPageRequirements(list);
         }
         case 17:
            // The icon type name is not flagged here, unlike in case 19, so a null string read
            // here makes valueOf throw NullPointerException.
            return new VerificationPageStaticConsentLineContent(VerificationPageIconType.valueOf(parcel.readString()),
                  parcel.readString());
         case 18: {
            String title = parcel.readString();
            String subtitle = parcel.readString();
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               // Each line item is read through that class's CREATOR from the same parcel, which
               // moves the shared position forward. So the items must sit back to back after the
               // count.
               list.add(VerificationPageStaticContentBottomSheetLineContent.CREATOR.createFromParcel(parcel));
            }
            return new VerificationPageStaticContentBottomSheetContent(title, subtitle, list);
         }
         case 19:
            // An int flag comes before the optional icon name, with 0 meaning no icon; two strings
            // follow.
            return new VerificationPageStaticContentBottomSheetLineContent(parcel.readInt() != 0
                  ? VerificationPageIconType.valueOf(parcel.readString()) : null, parcel.readString(),
                  parcel.readString());
         case 20: {
            // Five strings come before the count. Each consent line is then read by that type's
            // CREATOR.
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               list.add(VerificationPageStaticConsentLineContent.CREATOR.createFromParcel(parcel));
            }
            return new VerificationPageStaticContentConsentPage(first, second, third, fourth, fifth, list);
         }
         case 21:
            return new VerificationPageStaticContentCountryNotListedPage(parcel.readString(),
                  parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 22:
            // A string, then a float.
            return new VerificationPageStaticContentDocumentCaptureModels(parcel.readString(),
                  parcel.readFloat());
         case 23:
            // Twelve values in a fixed mix of ints, floats and strings. A nested capture-models
            // object is read in place by its CREATOR in eighth position, and the ninth value is an
            // int read as a boolean. Only the last float is optional, flagged by the int before
            // it.
            return new VerificationPageStaticContentDocumentCapturePage(parcel.readInt(), parcel.readString(),
                  parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(),
                  parcel.readInt(),
                  VerificationPageStaticContentDocumentCaptureModels.CREATOR.createFromParcel(parcel),
                  parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(),
                  parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null);
         case 24: {
            String first = parcel.readString();
            int size = parcel.readInt();
            // Keys and values alternate as strings after the count. A repeated key keeps the later
            // value, so the map can end up smaller than the count; LinkedHashMap keeps
            // first-insertion order.
            LinkedHashMap map = new LinkedHashMap<>(size);
            for (int index = 0; index != size; index++) {
               map.put(parcel.readString(), parcel.readString());
            }
            String second = parcel.readString();
            String third = parcel.readString();
            return new VerificationPageStaticContentDocumentSelectPage(first, map, second, third);
         }
         case 25: {
            // Two strings, then a string-to-string map read the same way as in case 24.
            String first = parcel.readString();
            String second = parcel.readString();
            int size = parcel.readInt();
            LinkedHashMap map = new LinkedHashMap<>(size);
            for (int index = 0; index != size; index++) {
               map.put(parcel.readString(), parcel.readString());
            }
            return new VerificationPageStaticContentExperiment(first, second, map);
         }
         case 26: {
            // Three lists of parcelables, each with its own count, alternate with pairs of
            // strings. All elements use the class loader of
            // VerificationPageStaticContentIndividualPage.
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               list.add(parcel.readParcelable(VerificationPageStaticContentIndividualPage.class.getClassLoader()));
            }
            String first = parcel.readString();
            String second = parcel.readString();
            int size1 = parcel.readInt();
            ArrayList list1 = new ArrayList<>(size1);
            for (int index = 0; index != size1; index++) {
               list1.add(parcel.readParcelable(VerificationPageStaticContentIndividualPage.class.getClassLoader()));
            }
            String third = parcel.readString();
            String fourth = parcel.readString();
            int size2 = parcel.readInt();
            ArrayList list2 = new ArrayList<>(size2);
            for (int index = 0; index != size2; index++) {
               list2.add(parcel.readParcelable(VerificationPageStaticContentIndividualPage.class.getClassLoader()));
            }
            return new VerificationPageStaticContentIndividualPage(list, first, second, list1, third, fourth, list2);
         }
         case 27: {
            // Three strings, then a count and that many consent lines read by their CREATOR.
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               list.add(VerificationPageStaticConsentLineContent.CREATOR.createFromParcel(parcel));
            }
            return new VerificationPageStaticContentIndividualWelcomePage(first, second, third, list);
         }
         case 28:
            // Six strings in order.
            return new VerificationPageStaticContentOTPPage(parcel.readString(), parcel.readString(),
                  parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         // Every opcode outside 0 to 28, negatives included, lands here. The fields are a long run
         // of ints and floats around one nested parcelable, then two strings and a final string
         // list.
         default:
            return new VerificationPageStaticContentSelfieCapturePage(parcel.readInt(), parcel.readString(),
                  parcel.readInt(), parcel.readInt(),
                  (VerificationPageStaticContentSelfieModels) parcel.readParcelable(VerificationPageStaticContentSelfieCapturePage.class.getClassLoader()),
                  parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                  parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(),
                  parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readString(),
                  parcel.readString(), parcel.createStringArrayList());
      }
   }

   @Override
   public Object[] newArray(int size) {
      switch (this.opcode) {
         case 0:
            return new StripeFile[size];
         case 1:
            return new TaskDetail$DeletedResult[size];
         case 2:
            return new TaskFilters[size];
         case 3:
            return new TaskHistoryScreen[size];
         case 4:
            return new TaskPagerFilter[size];
         case 5:
            return new TeamConversationAction[size];
         case 6:
            return new TeamScreen[size];
         case 7:
            return new TextInformationFrame[size];
         case 8:
            return new TimeSignalCommand[size];
         case 9:
            return new Timer[size];
         case 10:
            return new Trace[size];
         case 11:
            return new TrackGroup[size];
         case 12:
            return new TrackGroupArray[size];
         case 13:
            return new TrackSelectionParameters[size];
         case 14:
            return new UrlLinkFrame[size];
         case 15:
            return new UserDetailScreen[size];
         case 16:
            return new VerificationPageRequirements[size];
         case 17:
            return new VerificationPageStaticConsentLineContent[size];
         case 18:
            return new VerificationPageStaticContentBottomSheetContent[size];
         case 19:
            return new VerificationPageStaticContentBottomSheetLineContent[size];
         case 20:
            return new VerificationPageStaticContentConsentPage[size];
         case 21:
            return new VerificationPageStaticContentCountryNotListedPage[size];
         case 22:
            return new VerificationPageStaticContentDocumentCaptureModels[size];
         case 23:
            return new VerificationPageStaticContentDocumentCapturePage[size];
         case 24:
            return new VerificationPageStaticContentDocumentSelectPage[size];
         case 25:
            return new VerificationPageStaticContentExperiment[size];
         case 26:
            return new VerificationPageStaticContentIndividualPage[size];
         case 27:
            return new VerificationPageStaticContentIndividualWelcomePage[size];
         case 28:
            return new VerificationPageStaticContentOTPPage[size];
         default:
            // Same fallback as the default in createFromParcel, so both methods agree for any
            // unlisted opcode.
            return new VerificationPageStaticContentSelfieCapturePage[size];
      }
   }
}
