/*
 * Forwards a click on a dialog list item to the item click listener stored in the dialog params,
 * passing the dialog and the clicked position. It then dismisses the dialog unless keepOpen is
 * set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams parent;
    public final DialogAlertController dialogWrapper;

    public DialogItemClickListener(DialogParams parent, DialogAlertController dialogWrapper) {
        this.parent = parent;
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DialogParams params = this.parent;
        DialogInterface.OnClickListener listener = params.itemClickListener;
        DialogAlertController wrapper = this.dialogWrapper;
        // The listener runs before any dismissal, so it still receives the dialog while it is
        // showing.
        listener.onClick(wrapper.dialog, position);
        // keepOpen is read at click time, so a change to params after construction still takes
        // effect.
        if (!params.keepOpen) {
            wrapper.dialog.dismiss();
        }
    }
}
