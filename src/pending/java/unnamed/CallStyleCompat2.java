/*
 * Builds call-style notifications (incoming, ongoing, screening) for a platform
 * Notification.Builder, following the AndroidX compat call style. State lives in public fields set
 * by the constructor or by restoreFromExtras. addToExtras writes those fields under android.*
 * keys, so a notification can carry the style and rebuild it later. On API 31 and later
 * applyToBuilder uses the platform CallStyle; before that it imitates it with a title, text, large
 * icon, person and the call category. createAction builds a coloured action button marked as a
 * priority action.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.telmelia.R;

public final class CallStyleCompat2 extends NotificationStyle {
    public PendingIntent answerIntent;
    /**
     * Colours are boxed so null means unset; a null colour is left out of the extras and never
     * applied.
     */
    public Integer answerColor;
    /**
     * 1 is incoming, 2 ongoing and 3 screening, matching the branches in applyToBuilder; any other
     * value gets no platform style and no default text.
     */
    public int callType;
    public Integer declineColor;
    public PendingIntent declineIntent;
    public PendingIntent hangUpIntent;
    public boolean isVideo;
    public PersonData person;
    public CharSequence verificationText;
    public IconCompat verificationIcon;

    public CallStyleCompat2(int callType, PersonData person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        // TextUtils.isEmpty is true for a null or empty name, so both are rejected; the helper
        // throws, so throw null only ends the path, and a null person fails earlier, on the name
        // read.
        if (TextUtils.isEmpty(person.name)) {
            CoroutineErrors.throwIllegalArgument("person must have a non-empty a name");
            throw null;
        }
        this.callType = callType;
        this.person = person;
        this.answerIntent = answerIntent;
        this.declineIntent = declineIntent;
        this.hangUpIntent = hangUpIntent;
    }

    @Override
    public final void addToExtras(Bundle bundle) {
        super.addToExtras(bundle);
        bundle.putInt("android.callType", this.callType);
        bundle.putBoolean("android.callIsVideo", this.isVideo);
        PersonData personCompat = this.person;
        if (personCompat != null) {
            // API 28 and later store a platform Person parcelable; older versions store the person
            // as a Bundle under another key, and restoreFromExtras reads it back the same way.
            if (Build.VERSION.SDK_INT >= 28) {
                bundle.putParcelable("android.callPerson", PersonCompat.toParcelable(PlatformCompatUtils.toPerson(personCompat)));
            } else {
                bundle.putParcelable("android.callPersonCompat", personCompat.toBundle());
            }
        }
        IconCompat iconCompat = this.verificationIcon;
        if (iconCompat != null) {
            bundle.putParcelable("android.verificationIcon", iconCompat.g(this.builder.context));
        }
        // Text and intents are written even when null, so their keys are present with null values.
        bundle.putCharSequence("android.verificationText", this.verificationText);
        bundle.putParcelable("android.answerIntent", this.answerIntent);
        bundle.putParcelable("android.declineIntent", this.declineIntent);
        bundle.putParcelable("android.hangUpIntent", this.hangUpIntent);
        Integer num = this.answerColor;
        if (num != null) {
            bundle.putInt("android.answerColor", num.intValue());
        }
        num = this.declineColor;
        if (num != null) {
            bundle.putInt("android.declineColor", num.intValue());
        }
    }

    @Override
    public final void applyToBuilder(CameraHolder cameraHolder) {
        Notification.Builder builder = (Notification.Builder) cameraHolder.builder;
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.CallStyle callStyle = null;
        String defaultText = null;
        // API 31 and later: the platform factory is picked by callType; incoming needs the decline
        // and answer intents, ongoing only hang-up, and screening hang-up and answer.
        if (sdkInt >= 31) {
            int i = this.callType;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // For any other callType, callStyle stays null, none of the styling below
                        // runs, and the method still returns before the fallback, so the builder
                        // gets no call styling.
                        if (Log.isLoggable("NotifCompat", 3)) {
                            String.valueOf(this.callType);
                        }
                    } else {
                        PersonData personData = this.person;
                        personData.getClass();
                        callStyle = AccountCompatSyncHelper1.createScreeningCallStyle(PlatformCompatUtils.toPerson(personData), this.hangUpIntent, this.answerIntent);
                    }
                } else {
                    PersonData personData = this.person;
                    personData.getClass();
                    callStyle = AccountCompatSyncHelper1.createOngoingCallStyle(PlatformCompatUtils.toPerson(personData), this.hangUpIntent);
                }
            } else {
                PersonData personData = this.person;
                personData.getClass();
                callStyle = AccountCompatSyncHelper1.createIncomingCallStyle(PlatformCompatUtils.toPerson(personData), this.declineIntent, this.answerIntent);
            }
            if (callStyle != null) {
                // The style is attached to the builder first, then colours, verification text and
                // icon, and the video flag are set on it.
                callStyle.setBuilder(builder);
                Integer num = this.answerColor;
                if (num != null) {
                    AccountCompatSyncHelper1.setAnswerButtonColor(callStyle, num.intValue());
                }
                Integer declineColor = this.declineColor;
                if (declineColor != null) {
                    AccountCompatSyncHelper1.setDeclineButtonColor(callStyle, declineColor.intValue());
                }
                AccountCompatSyncHelper1.setVerificationText(callStyle, this.verificationText);
                IconCompat iconCompat = this.verificationIcon;
                if (iconCompat != null) {
                    AccountCompatSyncHelper1.setVerificationIcon(callStyle, iconCompat.g(this.builder.context));
                }
                AccountCompatSyncHelper1.setIsVideo(callStyle, this.isVideo);
            }
            return;
        }
        // Fallback for API 30 and below: the person's name becomes the content title.
        PersonData personData = this.person;
        builder.setContentTitle(personData != null ? personData.name : null);
        BaseBundle baseBundle = this.builder.extras;
        // Text already stored under android.text in the builder's extras is used; the default call
        // text is used only when that key is absent or holds null, for example ongoing text for
        // callType 2 with no text set.
        CharSequence charSequence = (baseBundle == null || !baseBundle.containsKey("android.text")) ? null : this.builder.extras.getCharSequence("android.text");
        if (charSequence == null) {
            int i2 = this.callType;
            if (i2 == 1) {
                defaultText = this.builder.context.getResources().getString(R.string.call_notification_incoming_text);
            } else if (i2 == 2) {
                defaultText = this.builder.context.getResources().getString(R.string.call_notification_ongoing_text);
            } else if (i2 == 3) {
                defaultText = this.builder.context.getResources().getString(R.string.call_notification_screening_text);
            }
            // For a callType outside 1 to 3, defaultText stays null, so the content text is set to
            // null.
            charSequence = defaultText;
        }
        builder.setContentText(charSequence);
        PersonData personData1 = this.person;
        if (personData1 != null) {
            IconCompat iconCompat2 = personData1.icon;
            if (iconCompat2 != null) {
                builder.setLargeIcon(iconCompat2.g(this.builder.context));
            }
            PersonData personData2 = this.person;
            // API 28 and later attach the full platform Person; older versions can only add the
            // person's uri.
            if (sdkInt >= 28) {
                personData2.getClass();
                PersonCompat.addPersonToNotification(builder, PlatformCompatUtils.toPerson(personData2));
            } else {
                builder.addPerson(personData2.uri);
            }
        }
        // The call category is set whatever the callType.
        builder.setCategory("call");
    }

    @Override
    public final String getStyleName() {
        // The style is identified by the AndroidX CallStyle class name, not this class's name.
        return "androidx.core.app.NotificationCompat$CallStyle";
    }

    @Override
    public final void restoreFromExtras(Bundle bundle) {
        super.restoreFromExtras(bundle);
        // Absent keys read as 0 and false, so a bundle with no call type restores callType 0,
        // which applyToBuilder treats as unknown.
        this.callType = bundle.getInt("android.callType");
        this.isVideo = bundle.getBoolean("android.callIsVideo");
        // The platform Person is preferred on API 28 and later when present, otherwise the compat
        // bundle is used; if neither key exists, person keeps its previous value.
        if (Build.VERSION.SDK_INT < 28 || !bundle.containsKey("android.callPerson")) {
            if (bundle.containsKey("android.callPersonCompat")) {
                this.person = PersonData.fromBundle(bundle.getBundle("android.callPersonCompat"));
            }
        } else {
            this.person = PlatformCompatUtils.fromPerson((Person) bundle.getParcelable("android.callPerson"));
        }
        // The icon is restored from either the platform icon key or a compat bundle key, checked
        // in that order.
        if (bundle.containsKey("android.verificationIcon")) {
            this.verificationIcon = IconCompat.b((Icon) bundle.getParcelable("android.verificationIcon"));
        } else if (bundle.containsKey("android.verificationIconCompat")) {
            this.verificationIcon = IconCompat.a(bundle.getBundle("android.verificationIconCompat"));
        }
        this.verificationText = bundle.getCharSequence("android.verificationText");
        this.answerIntent = (PendingIntent) bundle.getParcelable("android.answerIntent");
        this.declineIntent = (PendingIntent) bundle.getParcelable("android.declineIntent");
        this.hangUpIntent = (PendingIntent) bundle.getParcelable("android.hangUpIntent");
        // Colours restore to null when their keys are absent, which matches addToExtras leaving
        // null colours out.
        this.answerColor = bundle.containsKey("android.answerColor") ? Integer.valueOf(bundle.getInt("android.answerColor")) : null;
        this.declineColor = bundle.containsKey("android.declineColor") ? Integer.valueOf(bundle.getInt("android.declineColor")) : null;
    }

    /**
     * The no-arg constructor leaves every field at its default and skips the name check, so
     * restoreFromExtras must fill the fields.
     */
    public CallStyleCompat2() {
    }

    /**
     * i is the icon resource, i2 the label string resource, num an explicit colour, and i3 a
     * colour resource that is read only when num is null.
     */
    public final NotificationAction createAction(int i, int i2, Integer num, int i3, PendingIntent pendingIntent) {
        int color = num == null ? this.builder.context.getColor(i3) : num;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.builder.context.getResources().getString(i2));
        // The whole label gets the colour; 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at
        // either edge keeps it.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, spannableStringBuilder.length(), 18);
        Context context = this.builder.context;
        PorterDuff.Mode mode = IconCompat.k;
        context.getClass();
        NotificationAction build = new NotificationActionBuilder(IconCompat.d(context.getResources(), context.getPackageName(), i), spannableStringBuilder, pendingIntent).build();
        // Set on the built action's extras after build, so the flag travels with the returned
        // action.
        build.extras.putBoolean("key_action_priority", true);
        return build;
    }
}
