package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telmelia.R;
import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.call.transfer.ParticipantSelectionAction;

import java.util.List;

public final class TransferItemClickListener implements AdapterView.OnItemClickListener {
    public final List items;
    public final ParticipantSelectionAction transferController;
    public final PopupMenuPresenter dialog;
    public final View rootView;

    public TransferItemClickListener(List items, ParticipantSelectionAction transferController, PopupMenuPresenter dialog, View rootView) {
        this.items = items;
        this.transferController = transferController;
        this.dialog = dialog;
        this.rootView = rootView;
    }

    /**
     * position indexes items directly, so the list must match the adapter's rows. An unavailable
     * participant keeps the dialog open and only shows a snackbar.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        TransferParticipant item = (TransferParticipant) this.items.get(position);
        if (item.available) {
            TransferParticipant selected = (TransferParticipant) this.items.get(position);
            transferController.handleEvent(selected);
            dialog.dismiss();
        } else {
            View root = this.rootView;
            root.getClass();
            FragmentExtKt.showSnackbarResource(root, R.string.transfer_already_on_call, null, -1);
        }
    }
}
