/*
 * Overrides two ci0 hooks: scrollability is read from the TextView's isHorizontallyScrollable, and
 * the view's text direction heuristic is copied onto the StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class DirectionalStaticLayoutHelper extends ci0 {
    @Override  // unnamed.ci0
    public boolean isHorizontallyScrolling(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override  // unnamed.ci0
    public void configureBuilder(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
