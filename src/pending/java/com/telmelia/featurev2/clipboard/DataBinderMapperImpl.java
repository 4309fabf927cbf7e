/*
 * Data-binding mapper for a module that registers no layouts of its own. Its layout table is
 * created empty, so every lookup falls through to a null binding. It declares one dependency
 * mapper, from the base adapters library.
 */
package com.telmelia.featurev2.clipboard;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.LayoutBinding;
import unnamed.ResponseHandler;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Created empty; SparseIntArray.get returns 0 for a missing key, so a layout id counts as
     * known only if its stored value is above 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final List getDataBinderMappers() {
        // Holds exactly one dependency mapper.
        ArrayList arrayList = new ArrayList(1);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl dataBinderMapperImpl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl);
        return arrayList;
    }

    @Override
    public final LayoutBinding getDataBinder(int layoutId, View view) {
        // With the empty table, every id reads 0 and returns null here.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final LayoutBinding getDataBinderForViews(View[] views, int layoutId) {
        LayoutBinding dataBinder;
        // An empty view array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        // && short-circuits, so views[0] is inspected only when the layout id is in the table.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            dataBinder = null;
            ResponseHandler.throwRuntime("view must have a tag");
        } else {
            dataBinder = null;
        }
        return dataBinder;
    }
}
