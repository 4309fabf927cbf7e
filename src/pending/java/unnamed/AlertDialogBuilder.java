/*
 * Collects dialog settings in a DialogParams and turns them into an ErrorDialogData in create. The
 * setters only store values and return the builder for chaining. create copies each value that was
 * set onto the new dialog's DialogController, so changes made after create do not reach a dialog
 * that already exists. The params context is wrapped in the resolved dialog theme, and create
 * builds the dialog from that same context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

public class AlertDialogBuilder {
    /**
     * Holds every pending setting, including the themed context, the inflater and any list
     * adapter, all of which create reads.
     */
    public final DialogParams params;
    /**
     * Stores the id as received. The one-argument constructor passes an already-resolved theme,
     * which the two-argument constructor resolves once more for the context wrapper.
     */
    public final int themeResId;

    public AlertDialogBuilder(Context context) {
        this(context, ErrorDialogData.resolveDialogTheme(0, context));
    }

    public AlertDialogBuilder(Context context, int i) {
        this.params = new DialogParams(new ContextThemeWrapper(context, ErrorDialogData.resolveDialogTheme(i, context)));
        this.themeResId = i;
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogParams = this.params;
        // The label is looked up from the string resource right away, through the themed context.
        dialogParams.negativeButtonText = dialogParams.context.getText(i);
        dialogParams.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogParams = this.params;
        dialogParams.positiveButtonText = dialogParams.context.getText(i);
        dialogParams.positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence charSequence) {
        this.params.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.customView = view;
        // Clearing the layout id means create installs this view, not an inflated layout.
        this.params.customViewLayoutId = 0;
        return this;
    }

    public ErrorDialogData create() {
        ErrorDialogData dialog = new ErrorDialogData(this.params.context, this.themeResId);
        DialogParams dialogParams = this.params;
        DialogController controller = dialog.alert;
        View view = dialogParams.customTitleView;
        // A custom title view replaces both the title text and the icon; those two are applied
        // only when no custom title view is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = dialogParams.title;
            if (charSequence != null) {
                controller.title = charSequence;
                // The text is pushed into a title view only if the controller already has one;
                // otherwise only the stored title changes.
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = dialogParams.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon view that was hidden becomes visible once it
                    // has a drawable.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = dialogParams.message;
        if (charSequence2 != null) {
            controller.message = charSequence2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = dialogParams.positiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
            // only when its text was set.
            controller.setButton(-1, charSequence3, dialogParams.positiveButtonListener);
        }
        CharSequence charSequence4 = dialogParams.negativeButtonText;
        if (charSequence4 != null) {
            controller.setButton(-2, charSequence4, dialogParams.negativeButtonListener);
        }
        // A list is built only when an adapter was supplied. Single-choice lists use the
        // single-choice item layout and choice mode 1, CHOICE_MODE_SINGLE.
        if (dialogParams.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) dialogParams.inflater.inflate(controller.listLayoutId, null);
            int i = dialogParams.isSingleChoice ? controller.singleChoiceItemLayoutId : controller.listItemLayoutId;
            ListAdapter listAdapter = dialogParams.adapter;
            if (listAdapter == null) {
                listAdapter = new StableIdArrayAdapter(dialogParams.context, i, android.R.id.text1, null);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = dialogParams.checkedItem;
            if (dialogParams.onItemClickListener != null) {
                listView.setOnItemClickListener(new DialogItemClickListener(dialogParams, controller));
            }
            if (dialogParams.isSingleChoice) {
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        View view2 = dialogParams.customView;
        // A custom view takes precedence over a layout id; in both cases view spacing is reset to
        // unspecified.
        if (view2 != null) {
            controller.customView = view2;
            controller.customViewLayoutId = 0;
            controller.viewSpacingSpecified = false;
        } else if (dialogParams.customViewLayoutId != 0) {
            controller.customView = null;
            controller.customViewLayoutId = dialogParams.customViewLayoutId;
            controller.viewSpacingSpecified = false;
        }
        // These defaults are applied on every create: the dialog can always be cancelled by back
        // and by an outside touch, and no cancel or dismiss listener is left set.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = dialogParams.onKeyListener;
        // A key listener is set only when one was given.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setOnKeyListener(DialogKeyListener onKeyListener) {
        // Stored on the params and applied later, in create.
        this.params.onKeyListener = onKeyListener;
        return this;
    }
}
