/*
 * Data binding mapper for a module with no layouts of its own: it lists the base adapters mapper
 * as its only dependency, and each getDataBinder method checks the view tag and returns null.
 */
package com.telmelia.parcelize;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;
import unnamed.DataBoundView;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    @Override
    public final List getDataBinderMappers() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBoundView getDataBinder(int i, View view) {
        SparseIntArray sparseIntArray = viewTagIds;
        // SparseIntArray.get returns 0 for absent ids, so while viewTagIds stays empty
        // ResponseHandler.throwRuntime is never reached.
        if (sparseIntArray.get(i) <= 0 || view.getTag() != null) {
        } else {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBoundView getDataBinderForViews(View[] viewArray, int layoutId) {
        // Only the first view's tag is tested, and an empty array skips the check.
        if (viewArray.length != 0 && viewTagIds.get(layoutId) > 0 && viewArray[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
