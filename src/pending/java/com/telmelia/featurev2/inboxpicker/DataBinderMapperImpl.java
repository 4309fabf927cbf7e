/*
 * Data binding mapper for the inbox picker module. createMappers lists the five dependency
 * mappers, and the two lookup methods only enforce the view-tag rule before returning null.
 */
package com.telmelia.featurev2.inboxpicker;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * Absent keys read as 0, so only layouts stored with a positive value require a tag.
     */
    public static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        ArrayList result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.common.android.DataBinderMapperImpl());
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
                // A missing required tag goes to ResponseHandler.throwRuntime instead of producing
                // a binding.
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is touched.
        if (views.length==0) {
            return null;
        }
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            // For multi-view layouts, only the first view's tag is checked.
            Object tagObj = views[0].getTag();
            if (tagObj == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
