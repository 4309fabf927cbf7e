/*
 * A Drawable that forwards drawing and outline requests to an object chosen by kind. Kind 0 treats
 * the wrapped object as an ActionBarContainer and paints that container's own drawables. Any other
 * kind hands drawing to an AnimatedFrames instance and uses the default Drawable outline. The
 * wrapped object must match its kind, since each path casts it without a check.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarDrawableWrapper extends Drawable {
    public final int kind;
    public final Object wrapped;

    public ActionBarDrawableWrapper(Object wrapped, int kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final void draw(Canvas canvas) {
        int kind = this.kind;
        Object wrapped = this.wrapped;
        switch(kind) {
            case 0:
                {
                    ActionBarContainer container = (ActionBarContainer) wrapped;
                    // When container.x is true, only splitBackground is painted. Otherwise
                    // background is painted first and stackedBackground on top of it, the latter
                    // only while container.y is also true.
                    if (container.x) {
                        Drawable splitBackground = container.w;
                        if (splitBackground != null) {
                            splitBackground.draw(canvas);
                        }
                    } else {
                        Drawable background = container.n;
                        if (background != null) {
                            background.draw(canvas);
                        }
                        Drawable stackedBackground = container.v;
                        if (stackedBackground != null && container.y) {
                            stackedBackground.draw(canvas);
                        }
                    }
                    return;
                }
            default:
                ((AnimatedFrames) wrapped).draw(canvas);
                return;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        int kind = this.kind;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int kind = this.kind;
    }

    @Override
    public final int getOpacity() {
        switch(this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void getOutline(Outline outline) {
        switch(this.kind) {
            case 0:
                {
                    ActionBarContainer container = (ActionBarContainer) this.wrapped;
                    // The outline follows draw: it comes from w when container.x holds, and from
                    // background otherwise. stackedBackground never contributes, and a null
                    // drawable leaves the outline untouched.
                    if (container.x) {
                        if (container.w != null) {
                            container.w.getOutline(outline);
                        }
                    } else {
                        Drawable background = container.n;
                        if (background != null) {
                            background.getOutline(outline);
                        }
                    }
                    return;
                }
            default:
                super.getOutline(outline);
                return;
        }
    }
}
