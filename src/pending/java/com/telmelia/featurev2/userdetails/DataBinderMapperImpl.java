/*
 * Data-binding mapper for this module. collectMappers hands the framework eight dependency mappers
 * to consult, while both lookups here return null on every path. A layout id whose entry in
 * layoutIds is above zero requires a tagged view, and a missing tag is reported through
 * ResponseHandler.fail.
 */
package com.telmelia.featurev2.userdetails;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    /**
     * Starts empty. SparseIntArray.get yields 0 for an absent key, so an unlisted layout id skips
     * the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BaseDataBinderMapper> collectMappers() {
        // Capacity matches the eight mappers added below. Each one is a fresh instance per call.
        ArrayList<BaseDataBinderMapper> result = new ArrayList<BaseDataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.personreachout.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.workspace.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An entry above zero marks a layout id this mapper handles. For example, a missing id
        // reads as 0 and falls straight through to return null.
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
        // Returning on an empty array keeps views[0] from being read, which would throw on a
        // zero-length array.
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
