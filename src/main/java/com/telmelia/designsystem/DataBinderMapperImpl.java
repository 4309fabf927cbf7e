/*
 * Answers data-binding lookups for a module with no bound layouts: each getDataBinder overload
 * only checks for a missing view tag before returning null, and collectDependencies sends every
 * other lookup to the base adapters mapper.
 */
package com.telmelia.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl
extends DataBinderMapper {
    /**
     * Holds the layout ids that have bindings. It starts empty, and get returns 0 for any absent
     * id, so the tag checks below fire only if an entry above 0 is added.
     */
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
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int n) {
        if (sparseLayoutIds.get(n) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int n) {
        // An empty array skips the lookup, so views[0] is read only when at least one root view
        // exists.
        if (views.length != 0 && sparseLayoutIds.get(n) > 0 && views[0].getTag() == null) {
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
