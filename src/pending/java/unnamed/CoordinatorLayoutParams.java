/*
 * Layout parameters for CoordinatorLayout children. The attribute constructor reads keyline,
 * behavior resource id, anchor gravity, anchor id and inset edges from styled attributes; when a
 * behavior attribute is present it resolves the class name, creates the behavior by reflection
 * through a per-thread constructor cache in CoordinatorLayout.sConstructors, and calls
 * onAttachedToLayoutParams on it. The other constructors pass their argument only to the base
 * class and leave the coordinator fields at their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public LayoutBehavior behavior;
    /**
     * True whenever the behavior attribute is present, even when its text is empty and behavior
     * stays null.
     */
    public boolean hasBehavior = false;
    public View dependencyView;
    public boolean touchDependency;
    public boolean nestedScrollDependency;
    public int keyline = 0;
    public int anchorGravity = 0;
    public int anchorId = -1;
    public int behaviorResId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int insetTop;
    public int insetLeft;
    public final Rect insetRect = new Rect();

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutBehavior newBehavior;
        this.hasBehavior = false;
        // Index arguments below are positions in StyleableAttrIds.attrIdsFull, so reordering that
        // array changes which attribute each field receives.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrIds.attrIdsFull);
        this.keyline = typedArray.getInteger(0, 0);
        this.behaviorResId = typedArray.getResourceId(1, -1);
        this.anchorGravity = typedArray.getInteger(2, 0);
        this.anchorId = typedArray.getInteger(6, -1);
        this.insetEdge = typedArray.getInt(5, 0);
        this.dodgeInsetEdges = typedArray.getInt(4, 0);
        boolean hasValue = typedArray.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String str = typedArray.getString(3);
            String str2 = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(str)) {
                newBehavior = null;
            } else {
                // Name resolution: a leading dot prefixes the app package, so ".SlideBehavior" in
                // package a.b becomes a.b.SlideBehavior; a name without any dot (46 is '.') gets
                // WIDGET_PACKAGE_NAME prefixed when that is non-empty; any other name is used as
                // written.
                if (str.startsWith(".")) {
                    str = context.getPackageName() + str;
                } else if (str.indexOf(46) < 0) {
                    String str3 = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(str3)) {
                        str = str3 + '.' + str;
                    }
                }
                try {
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    // Cached per thread and per resolved name, so each class is looked up by
                    // reflection once per thread; the public constructor must take
                    // CONSTRUCTOR_PARAMS and receives the same context and attributes.
                    Constructor constructor = (Constructor) map.get(str);
                    if (constructor == null) {
                        constructor = Class.forName(str, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(str, constructor);
                    }
                    newBehavior = (LayoutBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    ResponseHandler.throwRuntimeWithCause("Could not inflate Behavior subclass ".concat(str), e);
                    throw null;
                }
            }
            this.behavior = newBehavior;
        }
        // Recycled after the last attribute read; the behavior, if any, is notified only once
        // every field from the attributes is set.
        typedArray.recycle();
        LayoutBehavior layoutBehavior = this.behavior;
        if (layoutBehavior != null) {
            layoutBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Maps 0 to touchDependency and 1 to nestedScrollDependency; any other value returns false.
     */
    public final boolean isFlagSet(int i) {
        if (i == 0) {
            return this.touchDependency;
        }
        if (i != 1) {
            return false;
        }
        return this.nestedScrollDependency;
    }
}
