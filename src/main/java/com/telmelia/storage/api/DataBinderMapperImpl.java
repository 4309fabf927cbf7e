/*
 * Data binding mapper for a module with no layouts of its own: it hands lookups on to the base
 * adapters mapper, and each getDataBinder overload only checks the view tag and then returns null.
 */
package com.telmelia.storage.api;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // The one dependency lets the data binding runtime fall through to the base adapters
        // mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        SparseIntArray sparseIntArray = viewTagIds;
        // SparseIntArray.get returns 0 for an absent id, so while viewTagIds stays empty this
        // check never throws.
        if (sparseIntArray.get(i) <= 0 || view.getTag() != null) {
        } else {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArray, int layoutId) {
        // An empty array skips the check; otherwise only the first view's tag is tested.
        if (viewArray.length != 0 && viewTagIds.get(layoutId) > 0 && viewArray[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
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
