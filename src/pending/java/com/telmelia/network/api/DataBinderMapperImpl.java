package com.telmelia.network.api;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.BoundViewBinding;
import unnamed.ResponseHandler;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Starts empty, so every lookup returns 0. Both binder methods then return null without
     * reading the view.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectMappers() {
        // Only the base-adapters mapper is delegated to.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BoundViewBinding getDataBinder(int layoutId, View root) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = root.getTag();
            if (tag == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final BoundViewBinding getDataBinderByViews(View[] array, int layoutId) {
        // The length check comes first, so an empty array never reaches array[0].
        if ((array.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)) {
            if (array[0].getTag() == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
