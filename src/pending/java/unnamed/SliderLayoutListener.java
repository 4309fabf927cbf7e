/*
 * Calls G() on the stored Slider on every global layout pass of the view tree this listener is
 * registered with.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Slider slider;

    public SliderLayoutListener(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onGlobalLayout() {
        slider.G();
    }
}
