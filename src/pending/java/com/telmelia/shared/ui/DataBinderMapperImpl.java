/*
 * Data-binding mapper with an empty layout table, so both lookups return null unless a listed
 * layout's view has no tag. a() supplies the base adapters mapper as its only dependency.
 */
package com.telmelia.shared.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.g_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    public static final SparseIntArray layoutIds;

    static {
        // Absent keys read as 0, so every layoutId counts as unknown here.
        layoutIds = new SparseIntArray(0);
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
        // Short-circuit order keeps views[0] from being read when the array is empty.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List a() {
        // Capacity 1 matches the single mapper added.
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
