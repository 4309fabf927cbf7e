/*
 * Creates the views used during layout inflation. A set of factory methods builds compatibility
 * widgets with their default style attributes. createView loads any other View class by name
 * through reflection and caches its (Context, AttributeSet) constructor in a shared static map.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telmelia.R;

import java.lang.reflect.Constructor;

public class ViewInflater {

    /**
     * The two-argument signature that inflation expects on a View constructor.
     */
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class,
            AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{
            android.R.attr.accessibilityHeading
    };
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{
            android.R.attr.accessibilityPaneTitle
    };
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{
            android.R.attr.screenReaderFocusable
    };

    /**
     * Candidate package prefixes for a bare tag name such as "Button".
     */
    public static final String[] WIDGET_PACKAGES = new String[]{
            "android.widget.", "android.view.", "android.webkit."
    };

    /**
     * Keyed by the bare name, not the full class name, and shared by all instances.
     */
    public static final ArrayMap2 CONSTRUCTOR_CACHE = new ArrayMap2(0);

    /**
     * Reused by each createView call as the argument array for the constructor.
     */
    public final Object[] constructorArgs = new Object[2];

    public CompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new CompatAutoCompleteTextView(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public CompatButton createButton(Context context, AttributeSet attrs) {
        return new CompatButton(context, attrs, R.attr.buttonStyle);
    }

    public CompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new CompatCheckBox(context, attrs, R.attr.checkboxStyle);
    }

    /**
     * Text views and edit texts use the two-argument constructor, which applies the widget's
     * default style.
     */
    public CompatTextView createTextView(Context context, AttributeSet attrs) {
        return new CompatTextView(context, attrs);
    }

    public CompatEditText createEditText(Context context, AttributeSet attrs) {
        return new CompatEditText(context, attrs);
    }

    public final View createView(Context context, String name,
                                 String prefix) {

        // On a cache hit, the prefix is ignored and the cached constructor is reused.
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);
        try {
            if (constructor == null) {
                ClassLoader classLoader = context.getClassLoader();
                // For example, name "Button" with prefix "android.widget." loads
                // "android.widget.Button". A null prefix treats name as already fully qualified.
                String fullPackageName = prefix != null
                        ? prefix.concat(name)
                        : name;
                // The class is loaded without initializing it. asSubclass throws if the class is
                // not a View, and that exception is caught below.
                Class<? extends View> clazz = Class.forName(fullPackageName, false, classLoader)
                        .asSubclass(View.class);
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                // Only constructors that were found get cached, so a failed lookup is tried again
                // on the next call.
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
