/*
 * Keeps a bottom sheet's content clear of the top inset and switches the window's light-status-bar
 * setting as the sheet moves. The constructor derives lightIconsOverride once from the sheet's
 * background colour, and attachWindow records the window's own setting in lightIcons. Every
 * layout, slide and state callback runs applyTopInset, which either pads the view by the overlap
 * and applies the override, or clears the padding and restores the recorded setting.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsController extends BottomSheetCallbackBase {

  public final InsetsSnapshot bounds;
  public Window window;
  public boolean lightIcons;
  /**
   * Null when no background colour was found; otherwise whether that colour counts as light. When
   * null, applyTopInset falls back to lightIcons.
   */
  public final Boolean lightIconsOverride;

  public BottomSheetInsetsController(
      View containerView,
      InsetsSnapshot bounds
  ) {
    this.bounds = bounds;

    BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(containerView);
    ColorStateList tint;
    BaseShapeDrawable materialShapeDrawable = behavior.materialShapeDrawable;
    // Colour sources are tried in order: the behaviour's shape drawable fill, then the view's
    // background tint, then a colour list pulled from the background drawable.
    tint = materialShapeDrawable != null
        ? materialShapeDrawable.drawableState.fillColor
        : containerView.getBackgroundTintList();

    if (tint == null) {
      ColorStateList backgroundColor = ReflectionUtils.extractColorStateList(containerView.getBackground());
      Integer color = backgroundColor != null ? backgroundColor.getDefaultColor() : null;
      if (color != null) {
        lightIconsOverride = UiUtilsKt.isLightColor(color);
      } else {
        lightIconsOverride = null;
      }
    } else {
      lightIconsOverride = UiUtilsKt.isLightColor(tint.getDefaultColor());
    }
  }

  @Override
  public final void onLayoutChanged(View view) {
    applyTopInset(view);
  }

  @Override
  public final void onSlide(View view, float slideOffset) {
    applyTopInset(view);
  }

  @Override
  public final void onStateChanged(int newState, View view) {
    applyTopInset(view);
  }

  public final void applyTopInset(View view) {
    // Example: with a top inset of 24 and the sheet's top at 10, the top padding becomes 24 - 10 =
    // 14.
    if (view.getTop() < bounds.getTopInset()) {
      if (window != null) {
        boolean lightIcons = this.lightIconsOverride == null
            ? this.lightIcons
            : this.lightIconsOverride;

        window.getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window)
            : sdk >= 30 ? new InsetsControllerApi30(window)
            : new InsetsControllerBase(window)).setLightStatusBars(lightIcons);
      }

      view.setPadding(
          view.getPaddingLeft(),
          bounds.getTopInset() - view.getTop(),
          view.getPaddingRight(),
          view.getPaddingBottom()
      );
    } else if (view.getTop() != 0) {
      // Reached when the top is at or below the inset and not 0. With both the top and the inset
      // at 0, neither branch runs.
      if (window != null) {
        window.getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window)
            : sdk >= 30 ? new InsetsControllerApi30(window)
            : new InsetsControllerBase(window)).setLightStatusBars(lightIcons);
      }

      view.setPadding(
          view.getPaddingLeft(),
          0,
          view.getPaddingRight(),
          view.getPaddingBottom()
      );
    }
  }

  public final void attachWindow(Window window) {
    // Only a change of window reads the setting; a null window is stored but nothing is read.
    if (this.window != window) {
      this.window = window;
      if (window != null) {
        window.getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        lightIcons = (sdk >= 35 ? new InsetsControllerApi35(window)
            : sdk >= 30 ? new InsetsControllerApi30(window)
            : new InsetsControllerBase(window)).isLightStatusBars();
      }
    }
  }
}
