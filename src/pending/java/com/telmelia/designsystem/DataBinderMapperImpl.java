package com.telmelia.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.BoundLayout;
import unnamed.ResponseHandler;

/**
 * Binder mapper for a module with no bound layouts. The id table is built empty, so lookups return
 * 0 and both getDataBinder overloads return null.
 */
public class DataBinderMapperImpl
extends BaseDataBinderMapper {
    public static final SparseIntArray sparseLayoutIds;

    static {
        sparseLayoutIds = new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BoundLayout getDataBinder(int n, View view) {
        // A missing tag is only reported for ids mapped to a positive value.
        if (sparseLayoutIds.get(n) > 0 && view.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final BoundLayout getDataBinder(View[] views, int n) {
        // An empty array returns null without reading views[0].
        if (views.length != 0 && sparseLayoutIds.get(n) > 0 && views[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
