package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.common.file.VCardParser;
import com.telmelia.feature.legacy.SendMessageView;

/**
 * View base that injects its dependencies when it is built. The constructor casts this to
 * SendMessageView, so only that subclass can extend it without a ClassCastException.
 */
public abstract class InjectedConstraintLayout extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The component manager is created on first request and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    public InjectedConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Layout previews skip injection. The injected flag keeps a second pass from injecting
        // twice.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            SendMessageView_GeneratedInjector injector = (SendMessageView_GeneratedInjector) generatedComponent();
            SendMessageView view = (SendMessageView) this;
            SingletonComponentImpl singletonComponent = ((ViewComponentImpl) injector).singletonComponent;
            view.messageComposer = (MessageComposer) singletonComponent.messageComposerProvider.get();
            view.vCardParser = (VCardParser) singletonComponent.vCardParserProvider.get();
            view.filePicker = (FilePicker) singletonComponent.filePickerProvider.get();
        }
    }
}
