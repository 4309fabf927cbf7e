/*
 * Data binding for a message input bar that copies a SendMessageViewState, held in the bound
 * object's state flow, onto an edit text, a row of image buttons and their tints. A long of dirty
 * bits records what changed: the constructor sets 0x4 for the first bind, bindState sets 0x2 when
 * it swaps the bound object, and onFieldChange sets 0x1 when the flow changes. executeBindings
 * consumes and clears these bits. Button clicks come back through onClick carrying the id each
 * listener was created with. Typed text comes back through accept, which writes the new message
 * into the same flow.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.legacy.SendMessageViewState;
import com.telmelia.feature.messageinput.MessagingInputEditText;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessagingInputBinding extends MessageInputBinding implements Binding, TextConsumer {
    /**
     * Maps the attachments recycler view to slot 9 of the ten slots that mapViews fills; the
     * constructor reads that slot as the RecyclerView.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    public final PageSelectClickListener xClickCallback;
    public final PageSelectClickListener sClickCallback;
    public final PageSelectClickListener uClickCallback;
    public final PageSelectClickListener wClickCallback;
    public final PageSelectClickListener yClickCallback;
    public final PageSelectClickListener tClickCallback;
    public final ObfuscatedHolder editTextWatcher;
    /**
     * Replaced with 4 in the constructor, which makes the first executeBindings attach listeners
     * as well as read the state.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewIndexMap = VIEW_INDEX_MAP = new SparseIntArray();
        viewIndexMap.put(R.id.recyclerView_sendMessage_attachments, 9);
    }

    public MessagingInputBinding(final View[] array) {
        this(array, BaseDataBinding.mapViews(array, 10, MessagingInputBinding.VIEW_INDEX_MAP));
    }

    private MessagingInputBinding(final View[] array, final Object[] mapped) {
        // The button slots reach the superclass out of numeric order (2, 5, 3, 6, 4, 7, 8), so any
        // change to the slot layout has to keep this mapping in step.
        super(null, array[0], (ConstraintLayout)mapped[0], (MessagingInputEditText)mapped[1], (ImageButton)mapped[2], (ImageButton)mapped[5], (ImageButton)mapped[3], (ImageButton)mapped[6], (ImageButton)mapped[4], (ImageButton)mapped[7], (ImageButton)mapped[8], (RecyclerView)mapped[9]);
        super.rootLayout.setTag(null);
        super.editText.setTag(null);
        super.cameraButton.setTag(null);
        super.micButton.setTag(null);
        super.emojiButton.setTag(null);
        super.attachButton.setTag(null);
        super.scheduleButton.setTag(null);
        super.templatesButton.setTag(null);
        super.sendButton.setTag(null);
        this.setRootTags(array);
        // Each listener carries the id that onClick switches on: 2 camera, 3 emoji, 4 schedule, 5
        // mic, 6 templates, 7 send. executeBindings attaches each one to the matching button.
        this.xClickCallback = new PageSelectClickListener(this, 6, 1);
        this.sClickCallback = new PageSelectClickListener(this, 2, 1);
        this.uClickCallback = new PageSelectClickListener(this, 3, 1);
        this.wClickCallback = new PageSelectClickListener(this, 4, 1);
        this.yClickCallback = new PageSelectClickListener(this, 7, 1);
        this.tClickCallback = new PageSelectClickListener(this, 5, 1);
        this.editTextWatcher = new ObfuscatedHolder(this, 1);
        // Setting bit 0x4 under the lock before requestRebind makes the first pass both read the
        // state and attach the text and click listeners.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void accept(final CharSequence charSequence) {
        // getClass is called with no null check first, so accept throws NullPointerException if no
        // object has been bound yet.
        final ContactNotesActions viewState = super.viewState;
        viewState.getClass();
        charSequence.getClass();
        final MutableStateFlow flow = viewState.stateFlow();
        Object value;
        SendMessageViewState copy;
        // This is a compare-and-set loop. The current state is copied with only the message
        // replaced, and the copy is stored only if the flow did not change in between. Otherwise
        // the loop rereads and retries, so a concurrent update is not overwritten.
        do {
            value = flow.getValue();
            copy = SendMessageViewState.copy((SendMessageViewState)value, null, charSequence.toString(), false, false, 27);
        } while (!flow.compareAndSet(value, copy));
    }

    @Override
    public final void onClick(final int n) {
        // Ids outside 2 to 7 are ignored, and so is any click that arrives while no object is
        // bound.
        switch (n) {
            default: {
                break;
            }
            case 7: {
                final ContactNotesActions viewState = super.viewState;
                if (viewState != null) {
                    viewState.onSendClick();
                }
                break;
            }
            case 6: {
                final ContactNotesActions viewState2 = super.viewState;
                if (viewState2 != null) {
                    viewState2.onTemplatesClick();
                }
                break;
            }
            case 5: {
                final ContactNotesActions viewState3 = super.viewState;
                if (viewState3 != null) {
                    viewState3.onMicClick();
                }
                break;
            }
            case 4: {
                final ContactNotesActions viewState4 = super.viewState;
                if (viewState4 != null) {
                    viewState4.onScheduleClick();
                }
                break;
            }
            case 3: {
                final ContactNotesActions viewState5 = super.viewState;
                if (viewState5 != null) {
                    viewState5.onEmojiClick();
                }
                break;
            }
            case 2: {
                final ContactNotesActions viewState6 = super.viewState;
                if (viewState6 != null) {
                    viewState6.onCameraClick();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are read and cleared in one locked step, so a change flagged while this pass
        // runs stays set for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContactNotesActions viewState = super.viewState;
        // Any of the three bits means the displayed state must be refreshed. For example, after
        // bindState alone the mask is 0x2, so the state is reread but the listeners are not
        // attached again.
        final long n = mDirtyFlags & 0x7L;
        int backgroundTintRes = 0;
        boolean showEmojiButton;
        boolean showCameraButton;
        int templatesTintRes;
        int hintTextColorRes;
        CharSequence message;
        boolean showTemplatesButton;
        boolean templatesEnabled;
        boolean showMicButton;
        boolean sendEnabled;
        int textColorRes;
        boolean showScheduleButton;
        int cursorDrawableRes;
        int sendIconRes;
        int sendTintRes;
        readState:
        {
            if (n != 0L) {
                MutableStateFlow flow;
                if (viewState != null) {
                    flow = viewState.stateFlow();
                }
                else {
                    flow = null;
                }
                // The flow is registered under local id 0, the same id onFieldChange accepts, and
                // null is passed when nothing is bound.
                StateFlowBindings.registerStateFlow(this, 0, flow);
                SendMessageViewState sendMessageViewState;
                if (flow != null) {
                    sendMessageViewState = (SendMessageViewState)flow.getValue();
                }
                else {
                    sendMessageViewState = null;
                }
                // With a state present, every value is copied and the block is left early;
                // otherwise all values fall through to zero, false or null below.
                if (sendMessageViewState != null) {
                    sendIconRes = sendMessageViewState.sendIconRes;
                    showEmojiButton = sendMessageViewState.showEmojiButton;
                    showCameraButton = sendMessageViewState.showCameraButton;
                    templatesTintRes = sendMessageViewState.templatesTintRes;
                    cursorDrawableRes = sendMessageViewState.cursorDrawableRes;
                    sendTintRes = sendMessageViewState.sendTintRes;
                    hintTextColorRes = sendMessageViewState.hintTextColorRes;
                    backgroundTintRes = sendMessageViewState.backgroundTintRes;
                    message = sendMessageViewState.message;
                    showTemplatesButton = sendMessageViewState.showTemplatesButton;
                    templatesEnabled = sendMessageViewState.templatesEnabled;
                    textColorRes = sendMessageViewState.textColorRes;
                    showMicButton = sendMessageViewState.showMicButton;
                    showScheduleButton = sendMessageViewState.showScheduleButton;
                    sendEnabled = sendMessageViewState.sendEnabled;
                    break readState;
                }
            }
            textColorRes = 0;
            cursorDrawableRes = 0;
            showMicButton = false;
            showTemplatesButton = false;
            templatesEnabled = false;
            showEmojiButton = false;
            showCameraButton = false;
            templatesTintRes = 0;
            sendEnabled = false;
            sendIconRes = 0;
            hintTextColorRes = 0;
            sendTintRes = 0;
            showScheduleButton = false;
            message = null;
        }
        if (n != 0L) {
            ViewUtils2.setBackgroundTintRes(backgroundTintRes, this.rootLayout);
            HttpMethod2.setTextIfChanged(this.editText, message);
            MessagingInputEditText editText = this.editText;
            editText.getClass();
            // A hint color resource of 0 leaves the existing hint color untouched rather than
            // resolving resource 0.
            if (hintTextColorRes != 0) {
                editText.setHintTextColor(editText.getContext().getColor(hintTextColorRes));
            }
            ViewUtils2.setTextColorRes(this.editText, textColorRes);
            ViewUtils2.setEnabledState(this.cameraButton, showCameraButton, null);
            ViewUtils2.setEnabledState(this.micButton, showMicButton, null);
            ViewUtils2.setEnabledState(this.emojiButton, showEmojiButton, null);
            ViewUtils2.setEnabledState(this.scheduleButton, showScheduleButton, null);
            // The templates button takes two separate flags: templatesEnabled goes to setEnabled
            // and showTemplatesButton goes to setEnabledState.
            this.templatesButton.setEnabled(templatesEnabled);
            ViewUtils2.setColorFilterRes(this.templatesButton, templatesTintRes);
            ViewUtils2.setEnabledState(this.templatesButton, showTemplatesButton, null);
            this.sendButton.setEnabled(sendEnabled);
            ViewUtils2.setImageResourceIfSet(this.sendButton, sendIconRes);
            ViewUtils2.setColorFilterRes(this.sendButton, sendTintRes);
            // setTextCursorDrawable exists only from API level 29, so older devices keep their
            // default cursor.
            if (BaseDataBinding.sdkInt >= 29) {
                this.editText.setTextCursorDrawable(cursorDrawableRes);
            }
        }
        // Listeners are attached only on a pass where bit 0x4 is set, and the code here sets that
        // bit only in the constructor.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            HttpMethod2.setTextChangeListener(this.editText, this.editTextWatcher);
            ViewUtils2.setDebouncedClickListener(this.cameraButton, this.sClickCallback);
            ViewUtils2.setDebouncedClickListener(this.micButton, this.tClickCallback);
            ViewUtils2.setDebouncedClickListener(this.emojiButton, this.uClickCallback);
            ViewUtils2.setDebouncedClickListener(this.scheduleButton, this.wClickCallback);
            ViewUtils2.setDebouncedClickListener(this.templatesButton, this.xClickCallback);
            ViewUtils2.setDebouncedClickListener(this.sendButton, this.yClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any dirty bit remains set.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local field 0 with change id 0 marks the state dirty; anything else returns false
        // and schedules nothing.
        if (n != 0) {
            return false;
        }
        final MutableStateFlow flow = (MutableStateFlow)o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final BindableModel model) {
        // Any model is cast to ContactNotesActions, so a model of another type throws
        // ClassCastException; otherwise the variable is always reported as accepted.
        this.bindState((ContactNotesActions)model);
        return true;
    }

    @Override
    public final void bindState(final ContactNotesActions viewState) {
        // Swapping the bound object sets bit 0x2 and requests a rebind, so the next
        // executeBindings reads from the new object's flow.
        super.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
