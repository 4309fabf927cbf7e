/*
 * A drop-down popup for an AppCompatSpinner: it anchors a modal, focusable list popup to the
 * spinner, sizes and positions it from the spinner's padding, width and layout direction, and
 * keeps the spinner's selection checked in the list. show() recomputes the layout before
 * displaying. On a first display it registers a global layout listener on the spinner and hands
 * that listener to the popup's dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

import com.telmelia.R;

public final class SpinnerPopupWindow extends PopupMenuPresenter implements SpinnerPopup {
    public final AppCompatSpinner spinner;
    public SpinnerListAdapter adapter;
    public CharSequence prompt;
    /**
     * Added to the horizontal offset in left-to-right layouts and subtracted in right-to-left
     * ones.
     */
    public int dropDownHorizontalOffset;
    public final Rect tempRect;

    public SpinnerPopupWindow(AppCompatSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.tempRect = new Rect();
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popupWindow.setFocusable(true);
        this.itemClickListener = new DropdownItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setDropDownHorizontalOffset(int offset) {
        this.dropDownHorizontalOffset = offset;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popupWindow;
        // Captured before show(), so the layout listener below is registered only when the popup
        // was not already open, which avoids stacking duplicate listeners.
        boolean wasShowing = popupWindow.isShowing();
        this.updateDropDownLayout();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not call for the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        this.show();
        DropDownListView listView = this.listView;
        // Choice mode 1 is ListView.CHOICE_MODE_SINGLE, so the setItemChecked call below marks
        // exactly one row.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        int selectedPosition = this.spinner.getSelectedItemPosition();
        // Re-read after show(); the null check guards the step that restores the selection.
        listView = this.listView;
        if (popupWindow.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedPosition);
            if (listView.getChoiceMode() != 0) {
                listView.setItemChecked(selectedPosition, true);
            }
        }

        if (wasShowing) {
            return;
        }

        ViewTreeObserver viewTreeObserver = this.spinner.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }

        GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 1);
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        popupWindow.setOnDismissListener(new PopupDismissListener2(this, layoutListener));
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Every adapter passed in must be a SpinnerListAdapter; super.setAdapter runs first, so a
        // wrong type fails after the base popup already holds the adapter.
        this.adapter = (SpinnerListAdapter) adapter;
    }

    public final void updateDropDownLayout() {
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner spinner = this.spinner;
        // This writes into the spinner's shared scratch rect, so its padding values are
        // overwritten on each call.
        Rect padding = spinner.mTempRect;
        int backgroundOffset;
        // Background padding shifts the popup so that its visible edge lines up: the right padding
        // in right-to-left layout (direction 1) and the negated left padding otherwise. With no
        // background, the rect is zeroed so the width cap below ignores it.
        if (background != null) {
            background.getPadding(padding);
            boolean reflectionChecked = AndroidReflectionCompat.reflectionChecked;
            if (spinner.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }

        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        int requestedWidth = spinner.mDropDownWidth;
        // -2 and -1 are the ViewGroup.LayoutParams values WRAP_CONTENT and MATCH_PARENT. For wrap,
        // take a 1080 px screen with 8 px background padding on each side and content 1200 wide:
        // the content caps at 1064, then the max with an inner spinner width of 268 keeps 1064.
        if (requestedWidth == -2) {
            int contentWidth = spinner.compatMeasureContentWidth(this.adapter, popupWindow.getBackground());
            int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            setContentWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        } else if (requestedWidth == -1) {
            setContentWidth(width - paddingLeft - paddingRight);
        } else {
            setContentWidth(requestedWidth);
        }

        boolean reflectionChecked = AndroidReflectionCompat.reflectionChecked;
        // LTR example: paddingLeft 16, offset 0 and left background padding 8 give 16+0-8 = 8. RTL
        // example: width 300, paddingRight 16, drop-down width 268 and right background padding 8
        // give 300-16-268-0+8 = 24.
        this.horizontalOffset = spinner.getLayoutDirection() == 1
                ? width - paddingRight - this.dropDownWidth - this.dropDownHorizontalOffset + backgroundOffset
                : paddingLeft + this.dropDownHorizontalOffset + backgroundOffset;
    }
}
