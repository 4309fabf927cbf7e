/*
 * Aggregates data-binding mappers. collectMappers returns the base adapters, identity auth,
 * identity workspace and network api mappers, in that order. The local layout table starts empty,
 * so both binder lookups return null after an optional check for a tagged root view.
 */
package com.telmelia.network.ktor;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.BoundViewBinding;
import unnamed.ResponseHandler;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectMappers() {
        // The capacity matches the four mappers added below.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.identity.auth.DataBinderMapperImpl());
        result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        result.add(new com.telmelia.network.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BoundViewBinding getDataBinder(int layoutId, View root) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table the tag check is
        // skipped.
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
        // Short-circuiting keeps an empty array from reaching array[0]; only the first view's tag
        // is checked.
        if ((array.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)) {
            if (array[0].getTag() == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
