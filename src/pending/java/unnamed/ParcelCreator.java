/*
 * Rebuilds 30 parcelable types from a Parcel through one Parcelable.Creator, with the type chosen
 * by the kind fixed at construction. createFromParcel and newArray switch on the same kind, so one
 * instance both restores objects and creates arrays of that type. Most branches read primitives,
 * strings and nested parcelables in order and pass them to a constructor. Seven types instead take
 * the Parcel and read it themselves, and three screen singletons consume one int and return their
 * shared instance.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.media2.exoplayer.external.metadata.id3.ApicFrame;
import androidx.media2.exoplayer.external.metadata.id3.BinaryFrame;
import androidx.media2.exoplayer.external.metadata.id3.ChapterFrame;
import androidx.media2.exoplayer.external.metadata.id3.ChapterTocFrame;
import androidx.media2.exoplayer.external.metadata.id3.CommentFrame;
import androidx.media2.exoplayer.external.video.ColorInfo;

import com.auth0.android.provider.BrowserPicker;
import com.google.android.material.badge.BadgeState$State;
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;
import com.telmelia.feature.call.CallRecipientParcelable;
import com.telmelia.feature.call.incoming.CallInviteParcelable;
import com.telmelia.feature.contact.ContactItemParcelable;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet;
import com.telmelia.featurev2.contactlist.filters.AccessFilterResult;
import com.telmelia.featurev2.contactlist.filters.AccessFilterScreen;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen;
import com.telmelia.navigation.AccountVerificationScreen;
import com.telmelia.navigation.AlertListScreen;
import com.telmelia.navigation.BatteryOptimizationPromptScreen;
import com.telmelia.navigation.CallDiagnosticsScreen;
import com.telmelia.navigation.CallFlowsListScreen;
import com.telmelia.navigation.CallTagFilterResult;
import com.telmelia.navigation.CallTagFilterScreen;
import com.telmelia.navigation.CompanyFilterResult;
import com.telmelia.navigation.CompanyFilterScreen;
import com.telmelia.navigation.ContactListScreen;
import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.identity.networking.models.CollectedDataParam;
import com.stripe.android.identity.networking.models.DobParam;
import com.stripe.android.identity.networking.models.DocumentUploadParam;
import com.stripe.android.identity.networking.models.FaceUploadParam;
import com.stripe.android.identity.networking.models.IdNumberParam;
import com.stripe.android.identity.networking.models.NameParam;
import com.stripe.android.identity.networking.models.PhoneParam;
import com.stripe.android.identity.networking.models.RequiredInternationalAddress;
import com.vanniktech.ui.Color;

import java.util.LinkedHashMap;
import java.util.Locale;

import support.ada.embed.widget.AdaEmbedView$Settings;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type built by both methods. Each value from 0 through 28 picks one type, and any
     * other value, including negatives, falls to ContactListScreen.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are sequential, so each branch must read fields in exactly the order they
        // were written. Moving, adding or dropping one read shifts every later field and corrupts
        // the object.
        switch (this.kind) {
            case 0:
                return new AccessFacet(parcel.readString(), parcel.readString());
            case 1:
                // An int presence flag precedes an optional nested object. A 0 yields null without
                // reading further; any nonzero value means an AccessFacet follows and is read by
                // its CREATOR.
                return new AccessFilterResult(parcel.readInt() != 0 ? AccessFacet.CREATOR.createFromParcel(parcel) : null);
            case 2:
                // No presence flag precedes the filters, so a value must always have been written
                // at this position.
                return new AccessFilterScreen(ContactList$ContactFilters.CREATOR.createFromParcel(parcel));
            case 3:
                // Singleton screens still consume one int to keep the parcel position aligned,
                // then return the shared INSTANCE instead of a new object.
                parcel.readInt();
                return AccountVerificationScreen.INSTANCE;
            case 4:
                // The result code comes first, then a flagged optional Intent read through
                // Intent.CREATOR.
                return new ActivityResult(parcel.readInt(), parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null);
            case 5:
                // Five strings come first, then two maps, a flag, an int and one last string.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                // Each map is a size int followed by that many key-string and value pairs. A size
                // of 2 reads two pairs, and 0 leaves an empty map. LinkedHashMap keeps the
                // parcel's entry order.
                int firstSize = parcel.readInt();
                LinkedHashMap firstMap = new LinkedHashMap(firstSize);
                for (int i = 0; i < firstSize; i++) {
                    firstMap.put(parcel.readString(), parcel.readValue(Object.class.getClassLoader()));
                }
                int secondSize = parcel.readInt();
                LinkedHashMap secondMap = new LinkedHashMap(secondSize);
                for (int i2 = 0; i2 < secondSize; i2++) {
                    secondMap.put(parcel.readString(), parcel.readValue(Object.class.getClassLoader()));
                }
                // Booleans travel as ints, where any nonzero value means true.
                boolean flag = parcel.readInt() != 0;
                int number = parcel.readInt();
                String last = parcel.readString();
                return new AdaEmbedView$Settings(first, second, third, fourth, fifth, firstMap, secondMap, flag, number, last);
            case 6:
                parcel.readInt();
                return AlertListScreen.INSTANCE;
            case 7:
                return new ApiRequest$Options(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                // These types take the whole Parcel and read their own fields, so their read order
                // lives in those constructors.
                return new ApicFrame(parcel);
            case 9:
                // Builds a state with preset values, then assigns fields from the parcel in a
                // fixed order. The serialized Integer, Boolean and Locale reads may yield null,
                // and the casts keep that null.
                BadgeState$State state = new BadgeState$State(0);
                state.z = 255;
                state.Y = -2;
                state.Z = -2;
                state.j0 = -2;
                state.q0 = Boolean.TRUE;
                state.c = parcel.readInt();
                state.e = (Integer) parcel.readSerializable();
                state.i = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = parcel.readInt();
                state.X = parcel.readString();
                state.Y = parcel.readInt();
                state.Z = parcel.readInt();
                state.j0 = parcel.readInt();
                state.l0 = parcel.readString();
                state.m0 = parcel.readString();
                state.n0 = parcel.readInt();
                state.p0 = (Integer) parcel.readSerializable();
                state.r0 = (Integer) parcel.readSerializable();
                state.s0 = (Integer) parcel.readSerializable();
                state.t0 = (Integer) parcel.readSerializable();
                state.u0 = (Integer) parcel.readSerializable();
                state.v0 = (Integer) parcel.readSerializable();
                state.w0 = (Integer) parcel.readSerializable();
                state.z0 = (Integer) parcel.readSerializable();
                state.x0 = (Integer) parcel.readSerializable();
                state.y0 = (Integer) parcel.readSerializable();
                state.q0 = (Boolean) parcel.readSerializable();
                state.k0 = (Locale) parcel.readSerializable();
                state.A0 = (Boolean) parcel.readSerializable();
                state.B0 = (Integer) parcel.readSerializable();
                return state;
            case 10:
                parcel.readInt();
                return BatteryOptimizationPromptScreen.INSTANCE;
            case 11:
                return new BinaryFrame(parcel);
            case 12:
                return new BrowserPicker(parcel);
            case 13:
                return new CallDiagnosticsScreen(parcel.readString());
            case 14:
                return new CallFlowsListScreen(parcel.readString());
            case 15:
                // Java evaluates arguments left to right, so the read order is the argument order.
                // The fifth argument is an optional Integer: a 0 flag gives null and reads nothing
                // more, while flag 1 followed by 42 gives Integer 42.
                return new CallInviteParcelable(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readString(), parcel.readString(),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        (PhoneNumberValueParcelable) parcel.readParcelable(CallInviteParcelable.class.getClassLoader()),
                        parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 16:
                // readParcelable uses the owning class's class loader so that the nested type
                // recorded in the parcel can be resolved.
                return new CallRecipientParcelable((PhoneNumberValueParcelable) parcel.readParcelable(CallRecipientParcelable.class.getClassLoader()), parcel.readString());
            case 17:
                // The string list is read whole; createStringArrayList consumes its own length
                // prefix.
                return new CallTagFilterResult(parcel.createStringArrayList());
            case 18:
                return new CallTagFilterScreen(parcel.readString());
            case 19:
                return new ChapterFrame(parcel);
            case 20:
                return new ChapterTocFrame(parcel);
            case 21:
                // A tri-state Boolean: a first int of 0 gives null, otherwise a second int
                // decides. So 1 then 0 gives FALSE, and 1 then 1 gives TRUE.
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Both document uploads go through readParcelable, which resolves each one from
                // the class information stored with it.
                DocumentUploadParam documentUploadParam = (DocumentUploadParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                DocumentUploadParam documentUploadParam2 = (DocumentUploadParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                // Unlike its neighbours, the face upload uses a presence flag and its own CREATOR
                // rather than readParcelable.
                FaceUploadParam faceUploadParam = parcel.readInt() != 0 ? FaceUploadParam.CREATOR.createFromParcel(parcel) : null;
                IdNumberParam idNumberParam = (IdNumberParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                DobParam dobParam = (DobParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                NameParam nameParam = (NameParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                RequiredInternationalAddress requiredInternationalAddress = (RequiredInternationalAddress) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                PhoneParam phoneParam = (PhoneParam) parcel.readParcelable(CollectedDataParam.class.getClassLoader());
                // The trailing string is read last, after every nested parcelable, matching its
                // place as the final constructor argument.
                return new CollectedDataParam(optionalFlag, documentUploadParam, documentUploadParam2, faceUploadParam, idNumberParam, dobParam, nameParam, requiredInternationalAddress, phoneParam, parcel.readString());
            case 22:
                return new Color(parcel.readInt());
            case 23:
                return new ColorInfo(parcel);
            case 24:
                return new CommentFrame(parcel);
            case 25:
                // The result and the screen both carry a bare string list; only the target type
                // differs.
                return new CompanyFilterResult(parcel.createStringArrayList());
            case 26:
                return new CompanyFilterScreen(parcel.createStringArrayList());
            case 27:
                // Shares kind 2's layout: one ContactFilters read through its CREATOR, wrapped in
                // a different screen type.
                return new ContactFiltersScreen(ContactList$ContactFilters.CREATOR.createFromParcel(parcel));
            case 28:
                // Seven strings in a row, mapped in order onto the seven constructor arguments.
                return new ContactItemParcelable(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                // Reached for kind 29 and every value outside 0 to 28; a nonzero int gives true.
                return new ContactListScreen(parcel.readInt() != 0);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Creates a typed array of length i for the same kind as createFromParcel, so both
        // switches must keep the same kind-to-type mapping. An i of 0 gives an empty array.
        switch (this.kind) {
            case 0:
                return new AccessFacet[i];
            case 1:
                return new AccessFilterResult[i];
            case 2:
                return new AccessFilterScreen[i];
            case 3:
                return new AccountVerificationScreen[i];
            case 4:
                return new ActivityResult[i];
            case 5:
                return new AdaEmbedView$Settings[i];
            case 6:
                return new AlertListScreen[i];
            case 7:
                return new ApiRequest$Options[i];
            case 8:
                return new ApicFrame[i];
            case 9:
                return new BadgeState$State[i];
            case 10:
                return new BatteryOptimizationPromptScreen[i];
            case 11:
                return new BinaryFrame[i];
            case 12:
                return new BrowserPicker[i];
            case 13:
                return new CallDiagnosticsScreen[i];
            case 14:
                return new CallFlowsListScreen[i];
            case 15:
                return new CallInviteParcelable[i];
            case 16:
                return new CallRecipientParcelable[i];
            case 17:
                return new CallTagFilterResult[i];
            case 18:
                return new CallTagFilterScreen[i];
            case 19:
                return new ChapterFrame[i];
            case 20:
                return new ChapterTocFrame[i];
            case 21:
                return new CollectedDataParam[i];
            case 22:
                return new Color[i];
            case 23:
                return new ColorInfo[i];
            case 24:
                return new CommentFrame[i];
            case 25:
                return new CompanyFilterResult[i];
            case 26:
                return new CompanyFilterScreen[i];
            case 27:
                return new ContactFiltersScreen[i];
            case 28:
                return new ContactItemParcelable[i];
            default:
                // Matches createFromParcel's default, so an out-of-range kind still builds
                // ContactListScreen arrays.
                return new ContactListScreen[i];
        }
    }
}
