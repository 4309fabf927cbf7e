/*
 * Shifts a view with translationY during window-inset animations. onExit saves the view's screen
 * y, transform measures how far the view has moved since then and offsets it back by that
 * distance, apply shrinks the offset toward 0 as the running animation's fraction advances, and
 * onEnter clears the offset. transform relies on onExit having set initialY first, and the offset
 * it computes is what apply later scales down.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationCallback2 extends KeyValueTable {
    public int translationY;
    public final View view;

    /**
     * A single two-element buffer is reused across calls; getLocationOnScreen fills it as x then
     * y, and only the y at index 1 is read.
     */
    public final int[] locationBuffer = new int[2];
    public int initialY;

    public ViewTranslationCallback2(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onEnter$ui_release(InterpolatorBridge animation) {
        this.view.setTranslationY(0.0F);
    }

    @Override
    public void onExit$ui_release(InterpolatorBridge animation) {
        this.view.getLocationOnScreen(this.locationBuffer);
        this.initialY = this.locationBuffer[1];
    }

    @Override
    public WindowInsetsCompat apply(WindowInsetsCompat insets, List<InterpolatorBridge> runningAnimations) {
        // The loop stops at the first running animation whose type mask matches and ignores the
        // rest; if none match, animation is null and the translation is left unchanged.
        Iterator iterator = runningAnimations.iterator();
        InterpolatorBridge animation;
        while(true) {
            if (iterator.hasNext()) {
                animation = (InterpolatorBridge)iterator.next();
                // only animations that include the IME type (mask 8)
                if ((animation.backend.getTypeMask() & 8) == 0) {
                    continue;
                }
            } else {
                animation = null;
            }
            break;
        }

        if (animation != null) {
            // lerpInt receives the animation's fraction, the stored offset and 0 as the target.
            float translation = InterpolationUtils.lerpInt(animation.backend.getFraction(), this.translationY, 0);
            this.view.setTranslationY(translation);
        }

        return insets;
    }

    @Override
    public MultiTypeHolder2 transform(InterpolatorBridge animation, MultiTypeHolder2 typeState) {
        this.view.getLocationOnScreen(this.locationBuffer);
        int yTranslation = this.locationBuffer[1];
        // Worked example: if initialY was 1200 and the view is now at 800, translationY becomes
        // 400, and that positive translation moves the view 400 px down, back to its earlier
        // position on screen.
        this.translationY = this.initialY - yTranslation;
        this.view.setTranslationY(this.translationY);
        return typeState;
    }
}
