/*
 * Reads a fixed set of layout attributes from XML into public fields, using ATTRIBUTE_ORDER to
 * translate each styleable index into the branch that handles it. readAttributes visits only the
 * attributes actually present and passes each field's current value as the default, so a field
 * keeps its prior value when its attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ParsedLayoutAttributes {
    // Maps styleable indices to the attribute cases handled in readAttributes.
    public static final SparseIntArray ATTRIBUTE_ORDER = new SparseIntArray();
    public int startMargin;
    public int endMargin;
    public int maxCount;
    public float scale;
    public float alpha;
    public float radius;
    public int gravity;
    public String label;
    public int iconResId;

    static {
        // Styleable indices 0 to 9 map to branches 1 to 10. An index with no entry reads back as 0
        // from SparseIntArray.get and matches no branch, so it is ignored.
        ATTRIBUTE_ORDER.append(3, 1);
        ATTRIBUTE_ORDER.append(5, 2);
        ATTRIBUTE_ORDER.append(9, 3);
        ATTRIBUTE_ORDER.append(2, 4);
        ATTRIBUTE_ORDER.append(1, 5);
        ATTRIBUTE_ORDER.append(0, 6);
        ATTRIBUTE_ORDER.append(4, 7);
        ATTRIBUTE_ORDER.append(8, 8);
        ATTRIBUTE_ORDER.append(7, 9);
        ATTRIBUTE_ORDER.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet set) {
        // The TypedArray is recycled only after the loop has finished, and no value may be read
        // from it after that.
        TypedArray array = context.obtainStyledAttributes(set, ViewStyleables.LAYOUT_ATTRIBUTES);
        int indexCount = array.getIndexCount();

        for (int i = 0; i < indexCount; ++i) {
            int index = array.getIndex(i);
            // getIndex(i) returns the styleable index of the i-th attribute that was set, not i
            // itself, so attributes that were not set are never visited.
            switch (ATTRIBUTE_ORDER.get(index)) {
                case 1:
                    this.alpha = array.getFloat(index, this.alpha);
                    break;
                case 2:
                    this.maxCount = array.getInt(index, this.maxCount);
                    break;
                case 3:
                    if (array.peekValue(index).type == 3) {
                        array.getString(index);
                    } else {
                        String easingName = EasingUtils.easingNames[array.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    array.getInt(index, 0);
                    break;
                case 5:
                    this.startMargin = ConstraintSetBuilder.readReferenceId(array, index, this.startMargin);
                    break;
                case 6:
                    this.endMargin = array.getInteger(index, this.endMargin);
                    break;
                case 7:
                    this.scale = array.getFloat(index, this.scale);
                    break;
                case 8:
                    this.gravity = array.getInteger(index, this.gravity);
                    break;
                case 9:
                    this.radius = array.getFloat(index, this.radius);
                    break;
                case 10:
                    // Type 1 is a resource reference and type 3 is a string. A string with a slash
                    // after its first character, such as "a/b" (indexOf 1) but not "/b" (indexOf
                    // 0), is also resolved as a resource id.
                    int type = array.peekValue(index).type;
                    if (type == 1) {
                        this.iconResId = array.getResourceId(index, -1);
                    } else if (type == 3) {
                        this.label = array.getString(index);
                        if (this.label.indexOf("/") > 0) {
                            this.iconResId = array.getResourceId(index, -1);
                        }
                    } else {
                        array.getInteger(index, this.iconResId);
                    }
            }
        }

        array.recycle();
    }
}
