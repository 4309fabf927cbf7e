package com.telmelia.feature.conversation.single.thread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.material.appbar.MaterialToolbar;
import com.telmelia.R;
import com.telmelia.common.android.CommonAndroidUtils;

import unnamed.DataBindingInflater;
import unnamed.DetailRowBinding;
import unnamed.DispatchingThunk;
import unnamed.HeaderModel;

/**
 * A toolbar that serves as the header for the activity thread view.
 */
public final class ActivityThreadToolbar extends MaterialToolbar {
    public final DetailRowBinding binding;

    /**
     * Constructs a new activity thread toolbar.
     */
    public ActivityThreadToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        int inflateMarker = DetailRowBinding.INFLATE_MARKER;
        // The final true attaches the inflated layout to this toolbar, so the binding's views
        // become children of it.
        DetailRowBinding inflate = (DetailRowBinding) DataBindingInflater.inflate(inflater, R.layout.view_activity_thread_toolbar, this, true);
        this.binding = inflate;
        // Deferred until the first layout pass, when this view has been measured and placed.
        CommonAndroidUtils.doOnLayout(this, new DispatchingThunk(this, 6));
    }

    /**
     * Sets the data model for the header view.
     *
     * @param model The header model to display.
     */
    public final void setModel(HeaderModel model) {
        // Replaces the state held by the binding; bound rows read from the new model.
        this.binding.setDetailState(model);
    }
}
