/*
 * Data-binding mapper with no layout mappings of its own; getDataBinderMappers returns a new list
 * holding only the base adapters mapper. Both binder lookups read the static layoutIdLookup. An id
 * without a positive mapping, or a view that already has a tag, gives null, and only a positive id
 * on an untagged view reaches throwRuntime.
 */
package com.telmelia.featurev2.conversationdrafts;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List getDataBinderMappers() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(int localizedLayoutId, View view) {
        int id = layoutIdLookup.get(localizedLayoutId);
        if (id <= 0 || view.getTag() != null) {
            return null;
        }
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int localizedLayoutId) {
        // An empty views array returns null before views[0] is read, and only the first view's tag
        // is checked.
        int id = views.length;
        if (id == 0) {
            return null;
        }
        int id2 = layoutIdLookup.get(localizedLayoutId);
        if (id2 <= 0 || views[0].getTag() != null) {
            return null;
        }
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
    }
}
