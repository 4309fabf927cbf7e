/*
 * Binds a thread screen's view model to its toolbar, app bar, avatar, title and message bar
 * through dirty bits. Bit 1 marks a new state-flow value, bit 2 a new view model, and bit 4 the
 * first pass. The setters and onFieldChange only set bits and request a rebind. executeBindings
 * later reads the state flow and pushes header, hint, visibility and click handlers into the views
 * for whichever bits are set. The bits are only read or written under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.telmelia.R;
import com.telmelia.feature.conversation.single.thread.ActivityThreadToolbar;
import com.telmelia.feature.legacy.SendMessageView;

import kotlinx.coroutines.flow.StateFlow;

public final class NewThreadDialogBinding extends ThreadActivityBinding implements BindingClickCallback {
    /**
     * Maps view ids that have no bound expressions to slots 6 to 9 of the mapped view array.
     */
    public static final android.util.SparseIntArray viewIndexMap;
    /**
     * Pending-change bits: 4 once construction finishes, and 0 after every change has been
     * applied.
     */
    public long dirtyFlags;
    public final PageSelectClickListener mboundView01;
    /**
     * Created on the first pass that needs it and reused afterwards, with its source pointed at
     * the current view model.
     */
    public LazyArgumentProvider navigationHandler;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.frameLayout_newThread_toolbarContainer, 6);
        viewIndexMap.put(R.id.textview_newThreadHeader_toolbarTitle, 7);
        viewIndexMap.put(R.id.fragmentContainerView_newThread, 8);
        viewIndexMap.put(R.id.touchInterceptorLayout_newThread_dialogContainer, 9);
    }

    public NewThreadDialogBinding(final View view) {
        // Collects 10 views. Slots 0 to 5 are cast to the bound views passed to the superclass, so
        // their order must match those casts.
        this(view, BaseDataBinding.mapBindings(view, 10, null, NewThreadDialogBinding.viewIndexMap));
    }

    private NewThreadDialogBinding(final View view, final Object[] array) {
        super(null, view, (ImageView) array[2], (RelativeLayout) array[0], (SendMessageView) array[5], (TextView) array[4], (ActivityThreadToolbar) array[3], (MaterialToolbar) array[1]);
        this.dirtyFlags = -1L;
        this.avatarView.setTag((Object)null);
        this.sendBarLayout.setTag((Object)null);
        this.sendMessageView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.threadToolbar.setTag((Object)null);
        this.appBar.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, (Object)this);
        this.mboundView01 = new PageSelectClickListener(this, 1, 1);
        synchronized(this) {
            // Replaces the initial -1 with bit 4, so the first executeBindings also installs the
            // avatar click listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void onBindingClick(final int sourceId) {
        // A missing view model makes the click a no-op. trySend never suspends, so a command the
        // channel cannot take at that moment is not delivered.
        com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel threadViewModel = this.threadViewModel;
        if (threadViewModel != null) {
            threadViewModel.commandChannel.trySend_JP2dKIU((Object)AvatarClicked.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change flagged during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel activityThreadViewModel = this.threadViewModel;
        // Mask 7 means any of the three bits forces the state to be read again; for example, flags
        // of 4 give 7 & 4 = 4.
        long stateDirtyFlags = 7L & dirtyFlags;
        int hintRes = 0;
        HeaderModel header;
        boolean titleVisible;
        boolean toolbarVisible;
        boolean appBarVisible;
        LazyArgumentProvider handler;
        if (stateDirtyFlags != 0L) {
            StateFlow stateFlow;
            if (activityThreadViewModel != null) {
                stateFlow = activityThreadViewModel.state;
            }
            else {
                stateFlow = null;
            }
            // Registers the flow as observed field 0, the id that onFieldChange turns into bit 1.
            // A null flow is passed when there is no view model.
            BindingFlowUtils.registerFlow(this, 0, stateFlow);
            ThreadUiState value;
            if (stateFlow != null) {
                value = (ThreadUiState) stateFlow.getValue();
            }
            else {
                value = null;
            }
            // Without a state value, all three views are hidden, the header is null, and a hint of
            // 0 leaves the current hint in place.
            if (value != null) {
                hintRes = value.hintResId;
                header = value.header;
                titleVisible = value.titleVisible;
                toolbarVisible = value.toolbarVisible;
                appBarVisible = value.appBarVisible;
            }
            else {
                appBarVisible = false;
                titleVisible = false;
                toolbarVisible = false;
                header = null;
            }
            // Only the first pass or a new view model refreshes the navigation handler.
            if ((dirtyFlags & 0x6L) != 0x0L && activityThreadViewModel != null) {
                handler = this.navigationHandler;
                if (handler == null) {
                    handler = new LazyArgumentProvider();
                    this.navigationHandler = handler;
                }
                handler.source = activityThreadViewModel;
            }
            else {
                handler = null;
            }
        }
        else {
            appBarVisible = false;
            titleVisible = false;
            toolbarVisible = false;
            header = null;
            handler = null;
        }
        // Bit 4 is set only by the constructor, so the avatar listener is installed once.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewUtils2.setDebouncedClickListener(this.avatarView, this.mboundView01);
        }
        if (stateDirtyFlags != 0x0L) {
            SendMessageView sendMessageView = this.sendMessageView;
            sendMessageView.getClass();
            if (hintRes != 0) {
                sendMessageView.setHint(hintRes);
            }
            ViewUtils2.setVisible(this.titleView, titleVisible, null);
            this.threadToolbar.setModel(header);
            ViewUtils2.setVisible(this.threadToolbar, toolbarVisible, null);
            ViewUtils2.setVisible(this.appBar, appBarVisible, null);
        }
        // Each such pass wraps the shared handler in a new ClickHandler for the toolbar's
        // navigation click.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.sendMessageView.setModel(activityThreadViewModel);
            Toolbar threadToolbar = this.threadToolbar;
            threadToolbar.getClass();
            handler.getClass();
            threadToolbar.setNavigationOnClickListener(new ClickHandler(handler, 2));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, because bit 4 is set then.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only changes to observed field 0 are handled; any other change returns false and marks
        // nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setModelVariable(final BaseViewModel viewModel) {
        // A view model of another type fails the cast with ClassCastException; otherwise the
        // variable is always reported as accepted.
        this.setViewModel((com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel)(Object)viewModel);
        return true;
    }

    @Override
    public void setViewModel(final com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel threadViewModel) {
        this.threadViewModel = threadViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the state again and rebuild the navigation and
            // message-bar bindings.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
