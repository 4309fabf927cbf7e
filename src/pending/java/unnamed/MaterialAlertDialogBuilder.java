/*
 * Builds an alert dialog whose window background is a shape drawable filled with a surface colour
 * and inset by theme-defined margins. The constructor resolves a themed context and reads four
 * inset sizes from styled attributes, with resource defaults. It swaps start and end for
 * right-to-left layouts, picks the fill colour, and on API 28 or later applies the platform dialog
 * corner radius when one is set. create() puts that inset background on the dialog window and
 * gives the decor view a touch listener built from the dialog and the same insets. The remaining
 * methods call the superclass and cast the result back to this builder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.telmelia.R;

public final class MaterialAlertDialogBuilder extends dr {

    public final Rect insets;
    public final iaa background;

    public MaterialAlertDialogBuilder(Context context, int themeOverlay) {
        TypedValue dialogThemeValue = ye8.B(context.getTheme(), R.attr.materialAlertDialogTheme);
        // A missing materialAlertDialogTheme attribute yields 0, which means no extra theme
        // wrapper is applied.
        int dialogThemeOverlay = dialogThemeValue == null ? 0 : dialogThemeValue.data;
        Context initialContext = fph.H(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        if (dialogThemeOverlay != 0) {
            initialContext = new im4(initialContext, dialogThemeOverlay);
        }
        int rippleOverlay;
        // An explicit themeOverlay argument wins; only 0 falls back to the theme attribute, and
        // that fallback is 0 too when the attribute is absent.
        if (themeOverlay != 0) {
            rippleOverlay = themeOverlay;
        } else {
            TypedValue fallbackThemeValue = ye8.B(context.getTheme(), R.attr.materialAlertDialogTheme);
            rippleOverlay = fallbackThemeValue == null ? 0 : fallbackThemeValue.data;
        }
        super(initialContext, rippleOverlay);
        Context dialogContext = getContext();
        Resources.Theme dialogTheme = dialogContext.getTheme();
        tlh.g(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        tlh.h(dialogContext, null, csc.m, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, new int[0]);
        TypedArray themeArray = dialogContext.obtainStyledAttributes(null, csc.m, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Indices 2, 3, 1 and 0 of the csc.m attributes give start, top, end and bottom. Each
        // falls back to its mtrl_alert_dialog_background_inset dimension resource when not set.
        int insetStart = themeArray.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = themeArray.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = themeArray.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = themeArray.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray is recycled right after its reads, as the platform requires for obtained
        // styled attributes.
        themeArray.recycle();
        int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
        // Direction 1 is right-to-left, so start and end trade sides. For example, start 24 and
        // end 16 give left 16 and right 24 in RTL, but left 24 and right 16 otherwise.
        this.insets = new Rect(layoutDirection == 1 ? insetEnd : insetStart, insetTop, layoutDirection == 1 ? insetStart : insetEnd, insetBottom);
        TypedValue surfaceColor = ye8.E(dialogContext, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        // A colour resource reference takes precedence; otherwise the raw attribute data is the
        // colour.
        int surfaceColorInt = surfaceColor.resourceId != 0 ? dialogContext.getColor(surfaceColor.resourceId) : surfaceColor.data;
        TypedArray overlayArray = dialogContext.obtainStyledAttributes(null, csc.m, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the same attribute set overrides the surface colour only when the style
        // defines it.
        int overlayColor = overlayArray.getColor(4, surfaceColorInt);
        overlayArray.recycle();
        iaa shapeDrawable = new iaa(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        shapeDrawable.n(dialogContext);
        shapeDrawable.r(ColorStateList.valueOf(overlayColor));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerValue = new TypedValue();
            dialogTheme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, true);
            float cornerRadius = cornerValue.getDimension(getContext().getResources().getDisplayMetrics());
            // The corner radius is applied only when the theme gives a real dimension that is not
            // negative; other value types leave the drawable's default shape.
            if (cornerValue.type == TypedValue.TYPE_DIMENSION && cornerRadius >= 0.0f) {
                shapeDrawable.setShapeAppearanceModel(shapeDrawable.e.a.a(cornerRadius));
            }
        }
        this.background = shapeDrawable;
    }

    public final MaterialAlertDialogBuilder withPositiveButton(int text, DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(text, listener);
    }

    public final MaterialAlertDialogBuilder withNegativeButton(int text) {
        // The negative button is added with a null click listener.
        return (MaterialAlertDialogBuilder) super.setNegativeButton(text, null);
    }

    @Override
    public final er create() {
        er dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        iaa dialogBackground = this.background;
        // The decor view's elevation is passed on only when a background exists.
        if (dialogBackground != null) {
            dialogBackground.q(decorView.getElevation());
        }
        Rect insets = this.insets;
        // Wrapping the background in an InsetDrawable keeps the visible dialog surface inside the
        // computed margins while the window itself fills the decor view.
        window.setBackgroundDrawable(new InsetDrawable(dialogBackground, insets.left, insets.top, insets.right, insets.bottom));
        // The touch listener gets the same insets used for the background, so it sees the same
        // margins that were drawn.
        decorView.setOnTouchListener(new lu8(dialog, insets));
        return dialog;
    }

    public final MaterialAlertDialogBuilder withView(View dialogView) {
        return (MaterialAlertDialogBuilder) super.setView(dialogView);
    }

    @Override
    public final dr a(pn8 listener) {
        a.k = listener;
        return this;
    }

    @Override
    public final dr setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    @Override
    public final dr setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    @Override
    public final dr setTitle(CharSequence title) {
        return (MaterialAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    public final dr setView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }
}
