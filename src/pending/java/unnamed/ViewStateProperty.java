/*
 * A view-tag property whose kind selects one of three value types: 0 is a Boolean flag tag, 1 a
 * text tag, and any other kind a Boolean view-animation tag. The getter, setter and change test
 * all switch on the same kind, so values passed in must match that kind's type or the casts throw.
 * tagKey, data, dataLength and sdkVersion are stored in the inherited fields as given.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewStateProperty extends CompatViewTagger {
    public final int kind;

    public ViewStateProperty(int tagKey, Class data, int dataLength, int sdkVersion, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.data = data;
        this.dataLength = dataLength;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final Object getValueFromView(View view) {
        switch (this.kind) {
            case 0:
                return ViewTagHelper.getFlagTag(view);
            case 1:
                return ViewTagHelper.getTextTag(view);
            default:
                return ViewTagHelper.getViewAnimTag(view);
        }
    }

    @Override
    public final void setValueOnView(View view, Object obj) {
        switch (this.kind) {
            case 0:
                ViewTagHelper.setFlagTag(view, (Boolean) obj);
                return;
            case 1:
                ViewTagHelper.setTextTag(view, (CharSequence) obj);
                return;
            default:
                ViewTagHelper.setViewAnimTag(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // For the Boolean kinds null counts as false. Going from null to false is
                // therefore no update, while null to true is one.
                return !((bool != null ? bool.booleanValue() : false) == (bool2 != null ? bool2.booleanValue() : false));
            case 1:
                // TextUtils.equals compares character content and treats two nulls as equal. For
                // example, "a" as a String and "a" in a StringBuilder count as no update.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                return !((bool3 != null ? bool3.booleanValue() : false) == (bool4 != null ? bool4.booleanValue() : false));
        }
    }
}
