/*
 * Data binding mapper for the chat list module. It gathers the binding mappers of the modules it
 * depends on and checks view tags for layouts listed in a table. createMappers lists the other
 * mappers, while getDataBinder and getDataBinderForViews only check the tag and then return null.
 */
package com.telmelia.featurev2.home.chatlist;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * SparseIntArray.get yields 0 for an absent key, so a layout is checked only if it is stored
     * with a positive value.
     */
    public static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.conversationdrafts.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            Object tagObj = view.getTag();
            if (tagObj == null) {
                // When a tagged layout's view has no tag, the error is reported through
                // ResponseHandler.throwRuntime.
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // Checked first, so views[0] is never read from an empty array.
        if (views.length==0) {
            return null;
        }
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            Object tagObj = views[0].getTag();
            if (tagObj == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
