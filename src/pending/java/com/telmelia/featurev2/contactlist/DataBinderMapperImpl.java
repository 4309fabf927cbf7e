/*
 * Registers six data binding mappers, including those of the avatar and bulk selection modules,
 * and answers lookups for this module's own layouts from viewIds.
 */
package com.telmelia.featurev2.contactlist;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    @Override
    public final List getMappers() {
        ArrayList result = new ArrayList(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.bulkselection.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // With viewIds empty, get yields 0 for any id (for example 7), so the tag branch is
        // skipped and null is returned.
        int localizedLayoutId = viewIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
            } else {
                ResponseHandler.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length test runs first and short-circuits, so an empty array never reaches views[0]
        // and the method returns null.
        if (views.length != 0 && viewIds.get(layoutId) > 0) {
            Object object = views[0].getTag();
            if (object != null) {
            } else {
                ResponseHandler.fail("view must have a tag");
            }
        }
        return null;
    }

    static {
        // Created with capacity 0, and nothing here fills it, so every lookup in this class yields
        // 0.
        viewIds = new SparseIntArray(0);
    }

    public static final SparseIntArray viewIds;
}
