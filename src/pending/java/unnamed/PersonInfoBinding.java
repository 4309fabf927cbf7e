/*
 * Binds a ContactBottomSheetItem to three TextViews: title, subtitle and detail. setData and the
 * constructor record dirty bits under the object's lock and request a rebind. executeBindings then
 * takes and clears those bits and, when either relevant bit is set, writes all three strings.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class PersonInfoBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final TextView detail;
    public long mDirtyFlags;
    public ContactBottomSheetItem mData;
    public final TextView subtitle;
    public final TextView title;

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a setData racing with this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactBottomSheetItem data = this.mData;
        // Mask 3 covers the data bit 1 set by setData and the initial bit 2 set by the
        // constructor. For example, flags 2 after construction with no data give j2 = 2, so all
        // three views receive null.
        long j2 = j & 3;
        String title = null;
        String subtitle = null;
        String detail = null;
        // With null data, the three strings stay null, so the views are still written, with null.
        if (j2 != 0 && data != null) {
            String str = data.title;
            String str2 = data.subtitle;
            detail = data.detail;
            title = str;
            subtitle = str2;
        }
        if (j2 != 0) {
            HttpMethod2.setTextIfChanged(this.detail, detail);
            HttpMethod2.setTextIfChanged(this.subtitle, subtitle);
            HttpMethod2.setTextIfChanged(this.title, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(AbstractEntity abstractEntity) {
        // The cast is unchecked here: a value of another type throws ClassCastException, while
        // null passes and clears the data.
        setData((ContactBottomSheetItem) (Object) abstractEntity);
        return true;
    }

    public final void setData(ContactBottomSheetItem contactBottomSheetItem) {
        this.mData = contactBottomSheetItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public PersonInfoBinding(View[] views) {
        super(0, views[0], null);
        // mapBindings returns three views in order: index 0 becomes subtitle, index 1 title and
        // index 2 detail.
        Object[] values = ViewDataBinding.mapBindings(views, 3, null);
        TextView textView = (TextView) values[0];
        TextView textView2 = (TextView) values[1];
        this.subtitle = textView;
        this.title = textView2;
        this.mDirtyFlags = -1L;
        this.detail = (TextView) values[2];
        this.detail.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(views);
        // Only bit 2 is left set, so the first executeBindings writes the views even if setData
        // has not been called yet.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
