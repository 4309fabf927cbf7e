/*
 * Data-binding mapper for this module. collectMappers delegates only to the base adapters mapper,
 * and both binder lookups return null on every path. A layout id mapped above zero in layoutIds
 * requires a tagged view, and a missing tag is reported through ResponseHandler.fail.
 */
package com.telmelia.featurev2.workspace;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * Starts empty. SparseIntArray.get returns 0 for an id with no entry, so such an id skips the
     * tag check below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BaseDataBinderMapper> collectMappers() {
        ArrayList<BaseDataBinderMapper> result = new ArrayList<BaseDataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                ResponseHandler.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns early, before views[0] would be read and throw.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                ResponseHandler.fail("view must have a tag");
            }
        }
        return null;
    }
}
