/*
 * Subclasses set up a StaticLayout.Builder for a TextView; isHorizontallyScrolling reads the
 * view's flag through TextViewReflection.invokeGetter, with false as fallback.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutStrategy {
    public abstract void configureBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return ((Boolean) TextViewReflection.invokeGetter(textView, "getHorizontallyScrolling", Boolean.FALSE)).booleanValue();
    }
}
