/*
 * Click handler that resolves a transfer action in priority order. If the disabled flag is set it
 * shows a snackbar; otherwise, if the menu flag is set it opens the popup presenter; otherwise it
 * acts on the options list. All of these choices are fixed at construction.
 */
package unnamed;

import android.view.View;

import java.util.List;

import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.call.transfer.ParticipantSelectionAction;

import kotlin.collections.CollectionsKt;

public final class TransferClickListener implements View.OnClickListener {
    public final boolean disabled;
    public final View anchorView;
    public final PopupMenuPresenter navigator;
    public final boolean showMenu;
    public final List options;
    public final int emptyMessageRes;
    public final ParticipantSelectionAction selectionHandler;
    public final int disabledMessageRes;

    /**
     * disabledMessageRes is the third constructor argument even though it is stored as the last
     * field.
     */
    public TransferClickListener(boolean disabled, View anchorView, int disabledMessageRes, boolean showMenu, PopupMenuPresenter navigator, List options, int emptyMessageRes, ParticipantSelectionAction selectionHandler) {
        this.disabled = disabled;
        this.anchorView = anchorView;
        this.navigator = navigator;
        this.showMenu = showMenu;
        this.options = options;
        this.emptyMessageRes = emptyMessageRes;
        this.selectionHandler = selectionHandler;
        this.disabledMessageRes = disabledMessageRes;
    }

    @Override
    public final void onClick(View it) {
        boolean disabled = this.disabled;
        // Snackbars are anchored on anchorView, not on the clicked view passed in.
        View view = this.anchorView;
        if (disabled) {
            FragmentExtKt.showSnackbarResource(view, this.disabledMessageRes, null, -1);
        } else if (this.showMenu) {
            this.navigator.show();
        } else {
            List list = this.options;
            // With no options, a snackbar explains why. Otherwise only the first option is
            // handled, and any others are ignored.
            if (list.isEmpty()) {
                FragmentExtKt.showSnackbarResource(view, this.emptyMessageRes, null, -1);
            } else {
                this.selectionHandler.handleEvent((TransferOption) CollectionsKt.first(list));
            }
        }
    }
}
