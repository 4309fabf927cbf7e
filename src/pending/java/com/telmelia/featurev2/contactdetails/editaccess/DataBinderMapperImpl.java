/*
 * Acts as the data-binding mapper for this module. It registers no layouts of its own and lists
 * four mappers from other modules as its dependencies.
 */
package com.telmelia.featurev2.contactdetails.editaccess;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.BindingErrors;
import unnamed.BoundViewBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // The table is created empty and nothing here adds to it, so get returns 0 for every
        // layout id and both getDataBinder overloads return null.
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BoundViewBinding getDataBinder(int layoutId, View view) {
        // A view without a tag is reported through BindingErrors.fail, but with the empty table
        // this branch is not reached.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            BindingErrors.fail("view must have a tag");
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final BoundViewBinding getDataBinder(View[] views, int layoutId) {
        // An empty view array also yields null, without any tag check.
        if (views.length != 0 && layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                BindingErrors.fail("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
