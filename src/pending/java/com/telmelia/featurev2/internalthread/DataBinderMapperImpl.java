/*
 * Data binding mapper for the internal thread module. It lists four dependency mappers and returns
 * null from its lookups after checking that views of tagged layouts carry a tag.
 */
package com.telmelia.featurev2.internalthread;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * A layout is tag-checked only when this table holds a positive value for it; missing keys
     * read as 0.
     */
    public static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Sized for the four mappers added below.
        ArrayList result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            Object tagObj = view.getTag();
            if (tagObj == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // Guards the views[0] read below against an empty array.
        if (views.length==0) {
            return null;
        }
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            // Only the first view is inspected, whatever the array length.
            Object tagObj = views[0].getTag();
            if (tagObj == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
