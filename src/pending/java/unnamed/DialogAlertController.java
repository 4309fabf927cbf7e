/*
 * Holds the configuration and views of an alert dialog built on ErrorDialogData and a Window. The
 * constructor reads layout ids and a show-title flag from the alertDialogStyle theme attributes,
 * then has the dialog request window feature 1. setButton stores each button's text together with
 * a Message from a handler that reaches the dialog only through a WeakReference. The static
 * helpers search a view tree for a text editor and pick or inflate a container view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.telmelia.R;

import java.lang.ref.WeakReference;

public final class DialogAlertController {
    public Drawable icon;
    public View customView;
    public NestedScrollView scrollView;
    public int listItemLayoutId;
    public TextView titleView;
    public TextView subTitleView;
    public CharSequence title;
    public CharSequence message;
    public View customPanel;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public final ErrorDialogData dialog;
    public final Window window;
    public final int buttonPanelId;
    public final int iconId;
    public final boolean showTitle;
    public int checkedItem = -1;
    public ImageView iconView;
    public final ButtonMessageHandler handler;
    /**
     * Built during field initialisation, so it exists before the constructor body runs.
     */
    public final ButtonHandlerLambda buttonHandler = new ButtonHandlerLambda(this, 1);
    public final int layoutId;
    public AlertController$RecycleListView listView;
    public ListAdapter adapter;
    public final int listLayoutId;
    public final Context context;
    public boolean viewInitialized = false;

    public DialogAlertController(Context context, ErrorDialogData errorDialogData, Window window) {
        this.context = context;
        this.dialog = errorDialogData;
        this.window = window;
        ButtonMessageHandler messageHandler = new ButtonMessageHandler();
        // Holding the dialog weakly means pending button messages in the handler do not keep the
        // dialog from being garbage-collected.
        messageHandler.dialogRef = new WeakReference(errorDialogData);
        this.handler = messageHandler;
        // Indices into StyleableAttrs.alertDialog: 0, 4, 7 and 3 supply resource ids, defaulting
        // to 0, and 6 supplies the title flag, defaulting to true. Indices 2, 5 and 1 are read but
        // their values are dropped.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleableAttrs.alertDialog, R.attr.alertDialogStyle, 0);
        this.layoutId = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.listLayoutId = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.buttonPanelId = attributes.getResourceId(7, 0);
        this.iconId = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        // The TypedArray must not be used after recycle, so every value is read before this call.
        attributes.recycle();
        errorDialogData.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that scans each group's children from last to first and returns true at
     * the first view whose onCheckIsTextEditor is true. A plain View that is not a text editor
     * returns false at once.
     */
    public static boolean hasEditText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasEditText(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks view when it is non-null, otherwise view2. When view wins, view2 is first detached
     * from its parent. A chosen ViewStub is inflated and the inflated view is returned in its
     * place. Both null returns null, and a chosen view that is neither ViewStub nor ViewGroup
     * fails the cast.
     */
    public static ViewGroup ensureContainer(View view, View view2) {
        if (view == null) {
            if (!(view2 instanceof ViewStub)) {
                return (ViewGroup) view2;
            }
            return (ViewGroup) ((ViewStub) view2).inflate();
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (!(view instanceof ViewStub)) {
            return (ViewGroup) view;
        }
        return (ViewGroup) ((ViewStub) view).inflate();
    }

    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message buttonMessage;
        if (listener != null) {
            // The message carries whichButton as what and the listener as obj. A null listener
            // stores a null message, which leaves the button without a click message.
            buttonMessage = this.handler.obtainMessage(whichButton, listener);
        } else {
            buttonMessage = null;
        }
        // -3, -2 and -1 match DialogInterface BUTTON_NEUTRAL, BUTTON_NEGATIVE and BUTTON_POSITIVE,
        // and fill the neutral, negative and positive fields in turn.
        if (whichButton == -3) {
            this.neutralButtonText = text;
            this.neutralButtonMessage = buttonMessage;
        } else if (whichButton == -2) {
            this.negativeButtonText = text;
            this.negativeButtonMessage = buttonMessage;
        } else {
            // Any other value goes to ImageHelper.throwIllegalArgument and nothing is stored.
            if (whichButton != -1) {
                ImageHelper.throwIllegalArgument("Button does not exist");
                return;
            }
            this.positiveButtonText = text;
            this.positiveButtonMessage = buttonMessage;
        }
    }
}
