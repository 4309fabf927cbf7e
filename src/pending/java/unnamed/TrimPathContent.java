/*
 * Trim-path content for a Lottie shape. It builds start, end and offset progress animations from
 * the model, registers them with the layer and listens to all three. Whenever any of them updates,
 * it passes the notification on to every listener added through addListener, in the order they
 * were added.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements NamedItemsListener, AnimationListener {
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final FloatKeyframeAnimation endProgress;
    public final FloatKeyframeAnimation offsetProgress;
    public final FloatKeyframeAnimation startProgress;
    public final ShapeTrimPath$Type type;

    public TrimPathContent(AnimationLayer animationLayer, ShapeTrimPathModel shapeTrimPathModel) {
        this.hidden = shapeTrimPathModel.hidden;
        this.type = (ShapeTrimPath$Type) shapeTrimPathModel.type;
        // All three animations are registered with the layer before this object subscribes to
        // them. start is read from the model directly, while end and offset are cast to
        // ItemListPage first.
        FloatKeyframeAnimation createAnimation = shapeTrimPathModel.start.createAnimation();
        this.startProgress = createAnimation;
        FloatKeyframeAnimation createAnimation2 = ((ItemListPage) shapeTrimPathModel.end).createAnimation();
        this.endProgress = createAnimation2;
        FloatKeyframeAnimation createAnimation3 = ((ItemListPage) shapeTrimPathModel.offset).createAnimation();
        this.offsetProgress = createAnimation3;
        animationLayer.addAnimation(createAnimation);
        animationLayer.addAnimation(createAnimation2);
        animationLayer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    @Override // unnamed.AnimationListener
    public final void onValuesChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // The size is read on each pass, so a listener added during notification is also
            // called in the same round.
            if (i < arrayList.size()) {
                ((AnimationListener) arrayList.get(i)).onValuesChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.NamedItemsListener
    public final void onItemsChanged(List list, List list2) {
    }
}
