/*
 * Data-binding mapper whose own layout table is created empty, so both lookup methods fall through
 * to null. The table only throws when a layout id it holds meets an untagged view. a() supplies
 * two further mappers, one from the base adapters library and one from a common module.
 */
package com.telmelia.network.retrofit.retrofit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.g_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    public static final SparseIntArray layoutIds;

    static {
        // SparseIntArray.get returns 0 for absent keys, so any layoutId fails the > 0 test until
        // an entry is added.
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final g_2 b(View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final g_2 c(View[] views, int layoutId) {
        // The length test runs first so views[0] is never read from an empty array.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List a() {
        ArrayList<b_2> result = new ArrayList<b_2>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.common.android.DataBinderMapperImpl());
        return result;
    }
}
