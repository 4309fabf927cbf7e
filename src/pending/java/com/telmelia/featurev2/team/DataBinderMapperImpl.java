/*
 * Data binding mapper for the team module: it binds no layouts itself and, through
 * collectDependencies, hands back new mapper instances of the six modules it depends on.
 */
package com.telmelia.featurev2.team;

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
        // Six slots, one per mapper added.
        ArrayList result = new ArrayList(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.common.android.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final a3h getDataBinder(int layoutId, View view) {
        // A missing key reads as 0 from SparseIntArray, so every id returns null while the table
        // is empty.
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
        // An empty array or an unknown id skips the tag check before views[0] would be read; the
        // result is always null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
