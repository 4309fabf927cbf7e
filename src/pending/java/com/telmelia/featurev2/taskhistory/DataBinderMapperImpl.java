/*
 * Data-binding mapper for this module that names three other mappers as its dependencies. bindView
 * and bindViews always return null, after checking that a view of a listed layout carries a tag.
 */
package com.telmelia.featurev2.taskhistory;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewBinder;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Starts with no entries. get yields 0 for an id that is not present, so the tag check is
     * passed over for that id.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List collectDependencies() {
        // Capacity 3 matches the three mappers added.
        ArrayList result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewBinder bindView(int layoutId, View view) {
        if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final ViewBinder bindViews(View[] views, int layoutId) {
        // Only the first view's tag is checked, and an empty array skips the check.
        if (views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
