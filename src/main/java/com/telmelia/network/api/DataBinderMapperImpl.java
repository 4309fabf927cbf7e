/*
 * Supplies a data-binding mapper that binds no layouts itself. Its layout lookup table starts
 * empty, so both getDataBinder overloads end up returning null. They check for a tagged root view
 * only when the table yields a positive id. collectDependencies hands the framework the base
 * adapters mapper as the only dependency.
 */
package com.telmelia.network.api;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled here; SparseIntArray.get yields 0 for any absent
     * key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // While the table stays empty this is 0, so the tag check is skipped and the method falls
        // through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] array, int layoutId) {
        // The length test runs first so that array[0] is never read from an empty array; only the
        // first view's tag is checked.
        if ((array.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)) {
            if (array[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** No layout of this module is bound, so every tag maps to 0. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /** This module declares no binding variables of its own. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
