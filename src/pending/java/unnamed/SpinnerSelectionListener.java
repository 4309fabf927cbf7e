/*
 * Item selection listener that, for any real selection (position other than -1), makes the
 * presenter's drop-down list show its selection highlight again; clearing the selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupMenuPresenter presenter;

    @Override
    public void onItemSelected(final AdapterView parent, final View view, final int pos, final long id) {
        if (pos != -1) {
            final var dropDownList = this.presenter.dropDownList;
            // The drop-down list may not exist yet, in which case nothing happens.
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }

    }

    @Override
    public void onNothingSelected(final AdapterView parent) {
    }

    public SpinnerSelectionListener(final PopupMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
