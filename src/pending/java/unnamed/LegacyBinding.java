/*
 * Abstract a3h subclass that keeps references to an image, a progress bar and four views, plus a
 * ViewState presenter field that this class never assigns; subclasses supply bind(ViewState).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telmelia.feature.legacy.ViewState;

public abstract class LegacyBinding extends a3h {

    public final ImageView imageView;
    public final LinearProgressIndicator progressIndicator;
    public final View headerView;
    public final View bodyView;
    public final View footerView;
    public final View actionView;
    public ViewState presenter;


    public LegacyBinding(BindingComponent bindingComponent, View root, ImageView imageView, LinearProgressIndicator progressIndicator, View headerView, View bodyView, View footerView, View actionView) {
        // The superclass receives 0, the root view and the binding component, in that order.
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.actionView = actionView;

    }
    public static final int TYPE = 0;

    public abstract void bind(ViewState item);

}
