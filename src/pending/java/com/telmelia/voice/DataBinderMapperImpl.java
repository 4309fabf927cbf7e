/*
 * Data-binding mapper for this module. Its layout lookup table is empty, so both binder lookups
 * return null on every path, and collectDependencies declares the base adapters mapper as its one
 * dependency.
 */
package com.telmelia.voice;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // SparseIntArray.get returns 0 for a missing key, so only layouts with a positive mapped
        // id reach the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A mapped layout whose view has no tag is reported and null is returned.
                ResponseHandler.reportError("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty views array skips the lookup entirely and returns null.
        if (views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is checked; a missing tag is reported, but null is
                // still returned.
                final Object tag = views[0].getTag();
                if (tag == null) {
                    ResponseHandler.reportError("view must have a tag");
                }
            }
        }
        return null;
    }
}
