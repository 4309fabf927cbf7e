/*
 * Data binding for one participant row in a call screen. The constructor pulls ten views out of
 * the inflated layout by index, and executeBindings copies fields of a
 * CallParticipantItemViewModel onto those views. State flows through dirtyFlags: bit 1 means the
 * view model changed, and bit 2 means the one-time initial bind is pending. setViewModel sets bit
 * 1 and asks for a rebind; executeBindings takes and clears the flags, then applies whatever they
 * cover. Clicks come back through two PageSelectClickListener instances, which onListenerEvent
 * maps to the view model's onClick and onRemove.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telmelia.R;
import com.telmelia.feature.call.ongoing.CallAvatarView;

import kotlin.Unit;
import kotlin.math.MathKt;

public final class CallParticipantBinding extends ViewDataBinding implements Binding {
    /**
     * Tells mapBindings to store the view carrying the call participant animations barrier id in
     * slot 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set only through setViewModel, which also marks it dirty; when it is null, executeBindings
     * applies default values.
     */
    public CallParticipantItemViewModel viewModel;
    public final MaterialButton button;
    public final ShapeableImageView avatarImage;
    public final CallAvatarView participantAvatar;
    public final LottieAnimationView animationView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    /**
     * Bit 1 marks a view model change and bit 2 the pending initial bind; setViewModel,
     * executeBindings and hasPendingBindings access it under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final PageSelectClickListener rootClickListener;
    public final PageSelectClickListener buttonClickListener;

    static {
        viewIdMap.put(R.id.barrier_call_participant_animations, 9);
    }

    public CallParticipantBinding(View view) {
        super(0, view, null);
        // Ten slots: 0 is the root ConstraintLayout, 1 to 8 are the row's views, and 9 is the
        // barrier from viewIdMap; the casts below depend on the layout matching these indexes.
        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, viewIdMap);
        Barrier barrier = (Barrier) bindings[9];
        MaterialButton materialButton = (MaterialButton) bindings[8];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[5];
        CallAvatarView callAvatarView = (CallAvatarView) bindings[2];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[7];
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) bindings[6];
        TextView textView = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[3];
        View view2 = (View) bindings[1];
        this.button = materialButton;
        this.avatarImage = shapeableImageView;
        this.participantAvatar = callAvatarView;
        this.animationView = lottieAnimationView;
        this.progressIndicator = circularProgressIndicator;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
        this.dirtyFlags = -1L;
        // Tags are cleared on each bound view, and the root view then gets this binding under
        // R.id.dataBinding, so the binding can be looked up from the view.
        materialButton.setTag(null);
        shapeableImageView.setTag(null);
        callAvatarView.setTag(null);
        lottieAnimationView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        circularProgressIndicator.setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here match the two cases handled in onListenerEvent.
        this.rootClickListener = new PageSelectClickListener(this, 1, 1);
        this.buttonClickListener = new PageSelectClickListener(this, 2, 1);
        synchronized (this) {
            // This leaves only bit 2 pending, so the first executeBindings both fills the views
            // (mask 3 covers bit 2) and installs the click listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        float alpha;
        String displayName;
        int colorRes;
        float iconAlpha;
        int iconRes;
        boolean showsCallIndicator;
        boolean isConnected;
        boolean isSpeaking;
        String avatarUrl;
        int backgroundColorRes;
        int iconColorRes;
        AvatarSource avatarSource;
        boolean isRemovable;
        boolean hasIcon;
        boolean isCurrentUser;
        boolean isActive;
        boolean isNotSharedInbox;
        Integer iconResValue;
        Participant7 participant;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving during the bind
            // sets bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallParticipantItemViewModel callParticipantItemViewModel = this.viewModel;
        // Mask 3 covers both bits, so view values are pushed on the first bind and after each
        // setViewModel.
        long changed = dirty & 3;
        if (changed != 0) {
            if (callParticipantItemViewModel != null) {
                displayName = callParticipantItemViewModel.participantName;
                iconAlpha = callParticipantItemViewModel.iconAlpha;
                isConnected = callParticipantItemViewModel.isConnected;
                alpha = callParticipantItemViewModel.alpha;
                iconColorRes = callParticipantItemViewModel.iconColorRes;
                colorRes = callParticipantItemViewModel.colorRes;
                isRemovable = callParticipantItemViewModel.isRemovable;
                iconResValue = callParticipantItemViewModel.iconRes;
                hasIcon = callParticipantItemViewModel.hasIcon;
                participant = callParticipantItemViewModel.participant;
                avatarSource = callParticipantItemViewModel.avatar;
                isCurrentUser = callParticipantItemViewModel.isCurrentUser;
                isActive = callParticipantItemViewModel.isActive;
                isNotSharedInbox = callParticipantItemViewModel.isNotSharedInbox;
                avatarUrl = callParticipantItemViewModel.avatarUrl;
                backgroundColorRes = callParticipantItemViewModel.backgroundColorRes;
                showsCallIndicator = callParticipantItemViewModel.showsCallIndicator;
            } else {
                displayName = null;
                iconAlpha = 0.0f;
                isConnected = false;
                alpha = 0.0f;
                iconColorRes = 0;
                colorRes = 0;
                isRemovable = false;
                iconResValue = null;
                hasIcon = false;
                participant = null;
                avatarSource = null;
                isCurrentUser = false;
                isActive = false;
                isNotSharedInbox = false;
                avatarUrl = null;
                backgroundColorRes = 0;
                showsCallIndicator = false;
            }
            // A null icon resource becomes 0, and a missing participant counts as not speaking.
            iconRes = iconResValue != null ? iconResValue.intValue() : 0;
            isSpeaking = participant != null ? participant.isSpeaking : false;
        } else {
            alpha = 0.0f;
            displayName = null;
            colorRes = 0;
            iconAlpha = 0.0f;
            iconRes = 0;
            showsCallIndicator = false;
            isConnected = false;
            isSpeaking = false;
            backgroundColorRes = 0;
            isRemovable = false;
            avatarSource = null;
            hasIcon = false;
            isCurrentUser = false;
            isActive = false;
            isNotSharedInbox = false;
            avatarUrl = null;
            iconColorRes = 0;
        }
        if (changed != 0) {
            MaterialButton materialButton = this.button;
            materialButton.getClass();
            // Alpha in 0..1 is scaled to the drawable's 0..255 range; for example, 0.5 gives
            // roundToInt(127.5) = 128.
            materialButton.getBackground().setAlpha(MathKt.roundToInt(iconAlpha * 255.0f));
            ViewUtils2.setBackgroundTintRes(colorRes, this.button);
            ViewUtils2.setIconTintRes(this.button, iconColorRes);
            ViewUtils2.setVisibleIf(this.button, showsCallIndicator, null);
            ViewUtils2.setImageResourceIfSet(this.avatarImage, iconRes);
            ViewUtils2.setVisibleIf(this.avatarImage, hasIcon, null);
            // Values are routed exactly as written: isActive drives setIsSpeaking,
            // participant.isSpeaking drives the animation view, isCurrentUser drives the title
            // visibility, and displayName drives the subtitle text.
            this.participantAvatar.setAvatarParticipant(avatarSource);
            this.participantAvatar.setEmoji(avatarUrl);
            this.participantAvatar.setIsAvatarVisible(isNotSharedInbox);
            this.participantAvatar.setIsSpeaking(isActive);
            ViewUtils2.setVisibleIf(this.animationView, isSpeaking, null);
            ViewUtils2.setVisibleIf(this.progressIndicator, isConnected, null);
            ViewUtils2.setVisibleIf(this.titleText, isCurrentUser, null);
            HttpMethod2.setTextIfChanged(this.subtitleText, displayName);
            ViewUtils2.setTextColorResAlt(this.subtitleText, backgroundColorRes);
            ViewUtils2.setVisibleIf(this.divider, isRemovable, null);
            // View.setAlpha first appeared in API 11, so older levels skip the fade.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.participantAvatar.setAlpha(alpha);
                this.subtitleText.setAlpha(alpha);
            }
        }
        // Click listeners are attached only on a pass that includes bit 2, which is set once in
        // the constructor, so they are not reinstalled on every view model change.
        if ((dirty & 2) != 0) {
            ViewUtils2.setDebouncedClickListener(this.button, this.buttonClickListener);
            ViewUtils2.setDebouncedClickListener(this.rootLayout, this.rootClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void onListenerEvent(int i) {
        if (i == 1) {
            CallParticipantItemViewModel callParticipantItemViewModel = this.viewModel;
            // A missing view model or callback makes the click a no-op; the callback receives the
            // row's participant, which may be null.
            if (callParticipantItemViewModel == null || (callParticipantItemViewModel.onClick == null) || Unit.INSTANCE == null) {
                return;
            }
            callParticipantItemViewModel.onClick.invoke(callParticipantItemViewModel.participant);
            return;
        }
        if (i != 2) {
            return;
        }
        CallParticipantItemViewModel callParticipantItemViewModel2 = this.viewModel;
        if (callParticipantItemViewModel2 == null || (callParticipantItemViewModel2.onRemove == null) || Unit.INSTANCE == null) {
            return;
        }
        callParticipantItemViewModel2.onRemove.invoke(callParticipantItemViewModel2.participant);
    }

    @Override
    public final boolean setViewModel(AbstractEntity abstractEntity) {
        // The cast throws ClassCastException for an entity of another type; the method always
        // returns true.
        this.viewModel = (CallParticipantItemViewModel) abstractEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
