/*
 * Rebuilds parcelable objects from an Android Parcel, using one creator instance per target type,
 * with the kind fixed at construction choosing both the type createFromParcel builds and the
 * element type of the array newArray returns. Each case reads fields in the exact order and
 * encoding the matching writer used: booleans as an int that is true when nonzero, nullable values
 * as a presence int followed by the value only when that int is nonzero, and lists as a count
 * followed by that many elements. Some kinds hand the parcel to the target's own Parcel
 * constructor or to a nested CREATOR, and these continue reading from the current position. Kinds
 * 0 to 28 each have their own type, and any other kind yields the shared GlobalTaskListScreen
 * instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.drm.DrmInitData;
import androidx.media2.exoplayer.external.metadata.emsg.EventMessage;
import androidx.media2.exoplayer.external.metadata.id3.GeobFrame;

import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNote$Mention;
import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNote$Result;
import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNoteScreen;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess$Result;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen;
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompany$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateField$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactField$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactName$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRole$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsField$Result;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty;
import com.telmelia.navigation.GlobalSearchEntityType;
import com.telmelia.navigation.GlobalSearchScreen;
import com.telmelia.navigation.GlobalTaskDetailScreen;
import com.telmelia.navigation.GlobalTaskListScreen;
import com.stripe.android.identity.networking.models.DobParam;
import com.stripe.android.identity.networking.models.FaceFrameDataParam;
import com.stripe.android.identity.networking.models.FaceUploadParam;
import com.stripe.android.uicore.elements.FormFieldId;
import com.stripe.android.uicore.elements.ParameterDestination;
import com.vanniktech.emoji.EmojiTheming;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target type; createFromParcel and newArray switch on it in the same way, so each
     * array's element type matches the objects built for that kind.
     */
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the consumed data; reading
     * fewer or more values than were written shifts every later field of any object that contains
     * this one.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Dereferencing the parcel first makes a null argument fail with
                // NullPointerException before any read. Java evaluates constructor arguments left
                // to right, so the three strings are assigned in the order they were read.
                parcel.getClass();
                return new DobParam(parcel.readString(), parcel.readString(), parcel.readString());
            case 1:
                // The parcel is passed on unread, and the type's own constructor consumes its
                // fields.
                return new DrmInitData(parcel);
            case 2: {
                parcel.getClass();
                // A boolean is stored as an int: 0 reads as false, and any other value, such as 1
                // or -1, reads as true.
                boolean flag = parcel.readInt() != 0;
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                return new EditContactAccess$Result(flag, firstStrings, secondStrings);
            }
            case 3: {
                parcel.getClass();
                EditContactAccess$Result result = null;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Presence marker for the nullable nested result: 0 leaves result null and reads
                // nothing more, while a nonzero value hands the parcel to
                // EditContactAccess$Result.CREATOR, which reads its own fields from here.
                if (parcel.readInt() != 0) {
                    result = EditContactAccess$Result.CREATOR.createFromParcel(parcel);
                }

                return new EditContactAccessScreen(firstText, secondText, result);
            }
            case 4:
                parcel.getClass();
                return new EditContactCompany$Result(parcel.readString());
            case 5:
                parcel.getClass();
                return new EditContactCompanyScreen(parcel.readString());
            case 6:
                parcel.getClass();
                // Layout: two strings, then a boolean int, read in that order.
                return new EditContactDateField$Result(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 7:
                parcel.getClass();
                return new EditContactDateFieldScreen(
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 8:
                parcel.getClass();
                return new EditContactField$Result(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 9:
                parcel.getClass();
                // Layout: five strings followed by a boolean int.
                return new EditContactFieldScreen(
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 10:
                parcel.getClass();
                return new EditContactName$Result(parcel.readString(), parcel.readString());
            case 11:
                parcel.getClass();
                return new EditContactNameScreen(parcel.readString(), parcel.readString());
            case 12:
                parcel.getClass();
                // Mention layout: two ints, then a string; cases 13 and 14 read their mentions
                // through this type's CREATOR.
                return new EditContactNote$Mention(parcel.readInt(), parcel.readInt(), parcel.readString());
            case 13: {
                parcel.getClass();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Element count prefix. A count of 0 yields an empty list, and a negative count
                // makes new ArrayList(count) throw IllegalArgumentException before the loop runs.
                int count = parcel.readInt();
                ArrayList<EditContactNote$Mention> mentions = new ArrayList(count);

                // Each mention is read in sequence from the same parcel, so the loop leaves the
                // position just after the last one.
                for (int position = 0; position != count; ++position) {
                    mentions.add(EditContactNote$Mention.CREATOR.createFromParcel(parcel));
                }

                return new EditContactNote$Result(firstText, secondText, mentions);
            }
            // Same layout as case 13, but this case builds the screen instead of the result.
            case 14: {
                parcel.getClass();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int count = parcel.readInt();
                ArrayList<EditContactNote$Mention> mentions = new ArrayList(count);

                for (int position = 0; position != count; ++position) {
                    mentions.add(EditContactNote$Mention.CREATOR.createFromParcel(parcel));
                }

                return new EditContactNoteScreen(firstText, secondText, mentions);
            }
            case 15:
                parcel.getClass();
                return new EditContactRole$Result(parcel.readString());
            case 16:
                parcel.getClass();
                return new EditContactRoleScreen(parcel.readString());
            case 17: {
                parcel.getClass();
                String text = parcel.readString();
                ArrayList<String> strings = parcel.createStringArrayList();

                int count = parcel.readInt();
                ArrayList<ContactTagOption> options = new ArrayList(count);

                for (int position = 0; position != count; ++position) {
                    options.add(ContactTagOption.CREATOR.createFromParcel(parcel));
                }

                // Here the boolean comes after the option list, while case 18 reads it before its
                // string list; read order follows the writer's layout, not the constructor's
                // parameter order.
                boolean flag = parcel.readInt() != 0;
                return new EditContactTagsField$Result(text, strings, options, flag);
            }
            case 18: {
                parcel.getClass();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // The flag is read fourth but passed as the last constructor argument.
                boolean flag = parcel.readInt() != 0;
                ArrayList<String> strings = parcel.createStringArrayList();

                int count = parcel.readInt();
                ArrayList<ContactTagOption> options = new ArrayList(count);

                for (int position = 0; position != count; ++position) {
                    options.add(ContactTagOption.CREATOR.createFromParcel(parcel));
                }

                return new EditContactTagsFieldScreen(firstText, secondText, thirdText, strings, options, flag);
            }
            case 19:
                parcel.getClass();
                // Six ints, taken in constructor parameter order.
                return new EmojiTheming(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt());
            case 20:
                return new EventMessage(parcel);
            case 21: {
                parcel.getClass();
                // Each nullable float is a presence int and then, if that int is nonzero, the
                // float. For example, 0 yields null and consumes one int, while 1 followed by 0.5
                // yields 0.5 and consumes both.
                Float firstValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float secondValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float thirdValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float fourthValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float fifthValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float sixthValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float seventhValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                ArrayList firstInts;
                // Nullable int list: a presence int, then a count and that many ints only when
                // present, so null and an empty list have distinct encodings (0 versus 1 followed
                // by 0).
                if (parcel.readInt() == 0) {
                    firstInts = null;
                } else {
                    int count = parcel.readInt();
                    firstInts = new ArrayList(count);

                    for (int position = 0; position != count; ++position) {
                        firstInts.add(parcel.readInt());
                    }
                }

                ArrayList secondInts;
                if (parcel.readInt() == 0) {
                    secondInts = null;
                } else {
                    int count = parcel.readInt();
                    secondInts = new ArrayList(count);

                    for (int position = 0; position != count; ++position) {
                        secondInts.add(parcel.readInt());
                    }
                }

                String text = parcel.readString();
                // The optional long and the optional int use the same presence-int scheme as the
                // floats.
                Long longValue = parcel.readInt() == 0 ? null : parcel.readLong();
                Integer intValue;
                if (parcel.readInt() == 0) {
                    intValue = null;
                } else {
                    intValue = parcel.readInt();
                }

                String trailingText = parcel.readString();
                return new FaceFrameDataParam(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, firstInts, secondInts, text, longValue, intValue, trailingText);
            }
            case 22: {
                parcel.getClass();
                FaceFrameDataParam fifthFrame = null;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                int intValue = parcel.readInt();
                Integer optionalInt = parcel.readInt() == 0 ? null : parcel.readInt();
                Float firstOptionalFloat = parcel.readInt() == 0 ? null : parcel.readFloat();
                String seventhText = parcel.readString();
                Float secondOptionalFloat = parcel.readInt() == 0 ? null : parcel.readFloat();
                // An optional boolean takes two ints: presence, then the value, with nonzero
                // meaning true. For example, 1 then 0 yields false, and 0 alone yields null.
                Boolean firstOptionalFlag = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Float thirdOptionalFloat = parcel.readInt() == 0 ? null : parcel.readFloat();
                Boolean secondOptionalFlag = parcel.readInt() == 0 ? null : parcel.readInt() == 0 ? false : true;
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                // Five optional nested frames follow, each a presence int followed, when that int
                // is nonzero, by a frame read through FaceFrameDataParam.CREATOR from the current
                // position.
                FaceFrameDataParam firstFrame = parcel.readInt() == 0 ? null : (FaceFrameDataParam) FaceFrameDataParam.CREATOR.createFromParcel(parcel);
                FaceFrameDataParam secondFrame = parcel.readInt() == 0 ? null : (FaceFrameDataParam) FaceFrameDataParam.CREATOR.createFromParcel(parcel);
                FaceFrameDataParam thirdFrame = parcel.readInt() == 0 ? null : (FaceFrameDataParam) FaceFrameDataParam.CREATOR.createFromParcel(parcel);
                FaceFrameDataParam fourthFrame = parcel.readInt() == 0 ? null : (FaceFrameDataParam) FaceFrameDataParam.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    fifthFrame = (FaceFrameDataParam) FaceFrameDataParam.CREATOR.createFromParcel(parcel);
                }

                return new FaceUploadParam(
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText,
                        sixthText,
                        firstFloat,
                        secondFloat,
                        intValue,
                        optionalInt,
                        firstOptionalFloat,
                        seventhText,
                        secondOptionalFloat,
                        firstOptionalFlag,
                        thirdOptionalFloat,
                        secondOptionalFlag,
                        eighthText,
                        ninthText,
                        firstFrame,
                        secondFrame,
                        thirdFrame,
                        fourthFrame,
                        fifthFrame);
            }
            case 23:
                parcel.getClass();
                // Reads a string, a boolean int, then a nested parcelable resolved with
                // FormFieldId's class loader; the cast throws ClassCastException if that value is
                // not a ParameterDestination.
                return new FormFieldId(parcel.readString(), parcel.readInt() != 0, (ParameterDestination) parcel.readParcelable(FormFieldId.class.getClassLoader()));
            case 24:
                return new Format(parcel);
            case 25:
                return new GeobFrame(parcel);
            case 26: {
                parcel.getClass();
                int count = parcel.readInt();
                ArrayList<GlobalSearchEntityType> entityTypes = new ArrayList(count);

                for (int position = 0; position != count; ++position) {
                    // Enum values are stored by name; a name that matches no
                    // GlobalSearchEntityType constant makes valueOf throw
                    // IllegalArgumentException.
                    entityTypes.add(GlobalSearchEntityType.valueOf(parcel.readString()));
                }

                return new GlobalSearchScreen(entityTypes);
            }
            case 27:
                parcel.getClass();
                return new GlobalTaskDetailScreen(parcel.readString());
            case 28: {
                parcel.getClass();
                int count = parcel.readInt();
                ArrayList<TaskFilterProperty> properties = new ArrayList(count);

                for (int position = 0; position != count; ++position) {
                    properties.add(TaskFilterProperty.valueOf(parcel.readString()));
                }

                // After the enum list, the task filters follow as a parcelable resolved with this
                // screen's class loader.
                return new GlobalTaskFiltersScreen(properties, (TaskFilters) parcel.readParcelable(GlobalTaskFiltersScreen.class.getClassLoader()));
            }
            // Every kind outside 0 to 28 ends here: one int is consumed and discarded so the
            // parcel position moves past it, and the shared singleton is returned instead of a new
            // object.
            default:
                parcel.getClass();
                parcel.readInt();
                return GlobalTaskListScreen.INSTANCE;
        }
    }

    /**
     * Returns an array of length i whose element type matches the object createFromParcel builds
     * for the same kind; a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new DobParam[i];
            case 1:
                return new DrmInitData[i];
            case 2:
                return new EditContactAccess$Result[i];
            case 3:
                return new EditContactAccessScreen[i];
            case 4:
                return new EditContactCompany$Result[i];
            case 5:
                return new EditContactCompanyScreen[i];
            case 6:
                return new EditContactDateField$Result[i];
            case 7:
                return new EditContactDateFieldScreen[i];
            case 8:
                return new EditContactField$Result[i];
            case 9:
                return new EditContactFieldScreen[i];
            case 10:
                return new EditContactName$Result[i];
            case 11:
                return new EditContactNameScreen[i];
            case 12:
                return new EditContactNote$Mention[i];
            case 13:
                return new EditContactNote$Result[i];
            case 14:
                return new EditContactNoteScreen[i];
            case 15:
                return new EditContactRole$Result[i];
            case 16:
                return new EditContactRoleScreen[i];
            case 17:
                return new EditContactTagsField$Result[i];
            case 18:
                return new EditContactTagsFieldScreen[i];
            case 19:
                return new EmojiTheming[i];
            case 20:
                return new EventMessage[i];
            case 21:
                return new FaceFrameDataParam[i];
            case 22:
                return new FaceUploadParam[i];
            case 23:
                return new FormFieldId[i];
            case 24:
                return new Format[i];
            case 25:
                return new GeobFrame[i];
            case 26:
                return new GlobalSearchScreen[i];
            case 27:
                return new GlobalTaskDetailScreen[i];
            case 28:
                return new GlobalTaskFiltersScreen[i];
            // Same fallback as createFromParcel: any unlisted kind gets a GlobalTaskListScreen
            // array.
            default:
                return new GlobalTaskListScreen[i];
        }
    }
}
