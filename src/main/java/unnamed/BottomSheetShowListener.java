package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telmelia.R;

/**
 * Adjusts only a BottomSheetDialog that has a design_bottom_sheet view.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        View view = null;
        // Other dialog types are ignored.
        BottomSheetDialog expandableBottomSheetDialog = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
        if (expandableBottomSheetDialog != null) {
            view = expandableBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        }
        // If no sheet view is found, nothing is changed.
        if (view != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            // Expanded, not draggable, with no collapsed state (the obfuscated fields I0 and H0 read as
            // draggable and skipCollapsed, by their order in BottomSheetBehavior).
            behavior.setState(3);
            behavior.setDraggable(false);
            behavior.setSkipCollapsed(true);
            view.getLayoutParams().height = -1;
        }
    }
}
