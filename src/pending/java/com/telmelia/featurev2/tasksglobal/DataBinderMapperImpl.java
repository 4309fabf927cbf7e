/*
 * Supplies the data binding mapper for this module: its own layout table is empty, and
 * collectDependencies returns new mapper instances for the eight modules it depends on.
 */
package com.telmelia.featurev2.tasksglobal;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.a3h;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    // This module declares no layouts, so no binding is ever created here.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // Capacity matches the eight mappers added below.
        ArrayList result = new ArrayList(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.tasklist.filters.DataBinderMapperImpl());
        result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final a3h getDataBinder(int layoutId, View view) {
        // SparseIntArray.get yields 0 for a missing key, so with the empty table every layout id
        // returns null here.
        if (this.layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final a3h getDataBinderFromViews(View[] views, int layoutId) {
        // The conditions short-circuit left to right: views[0] is read only when the array is
        // non-empty and the id is in the table, and the method returns null either way.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
