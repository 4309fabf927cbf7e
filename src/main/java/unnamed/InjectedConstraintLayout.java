/*
 * A ConstraintLayout base that pulls its dependencies from a Hilt view component during
 * construction. generatedComponent creates one ViewComponentManager lazily and returns its
 * component. The constructor casts that component to the SendMessageView injector and injects this
 * view, so outside edit mode only a SendMessageView instance can be constructed without a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.feature.legacy.SendMessageView;
import com.telmelia.feature.legacy.SendMessageView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Created on first use, so the manager exists for the constructor's injection call and is
        // reused afterward.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public InjectedConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Skipped while isInEditMode reports a design-time preview. The flag guards against
        // injecting more than once.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            SendMessageView_GeneratedInjector injector = (SendMessageView_GeneratedInjector) generatedComponent();
            injector.injectSendMessageView((SendMessageView) this);
        }
    }
}
