/*
 * ConstraintLayout that inflates view_no_data_placeholder into itself through data binding and
 * keeps the binding. setModel passes a PersonInfoModel to that binding as its data, and an extra
 * callback is scheduled for the view's layout.
 */
package com.telmelia.feature.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;
import com.telmelia.common.android.CommonAndroidUtils;

import unnamed.DispatchingFunction0;
import unnamed.DataBindingUtil;
import unnamed.PersonInfoBinding;
import unnamed.PersonInfoModel;

public final class NoDataPlaceholderView extends ConstraintLayout
{
    public final PersonInfoBinding binding;

    public NoDataPlaceholderView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        // Passing true as the last argument attaches the inflated content directly under this
        // layout, with no extra wrapper.
        PersonInfoBinding inflated = (PersonInfoBinding) DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.view_no_data_placeholder, this, true );
        this.binding = inflated;
        CommonAndroidUtils.doOnLayout( this, new DispatchingFunction0( this, 26 ) );
    }

    public final void setModel( PersonInfoModel model )
    {
        this.binding.setData( model );
    }
}
