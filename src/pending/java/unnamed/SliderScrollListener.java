package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

/* Forwards scroll-change events from the view tree observer to the slider. */
public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider slider;

    public SliderScrollListener(Slider slider) {
        this.slider = slider;
    }

    /**
     * Runs on every scroll change the registered view tree observer reports, and passes it
     * straight to the slider.
     */
    @Override
    public final void onScrollChanged() {
        slider.G();
    }
}
