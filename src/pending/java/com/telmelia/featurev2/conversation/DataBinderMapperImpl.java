/*
 * Maps layout ids to data-binding classes for the conversation module and lists the mappers of the
 * modules it depends on. Because layoutIds is empty, both lookup methods return null for any id.
 * collectDependencies returns a new list of eleven mapper instances on each call.
 */
package com.telmelia.featurev2.conversation;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    // This module declares no binding layouts, so the map stays empty.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // The capacity matches the eleven mappers added below.
        ArrayList arrayList = new ArrayList(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.activity.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.messagecomposer.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.media.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.navigation.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(int i, View view) {
        int layoutId = layoutIds.get(i);
        if (layoutId <= 0 || view.getTag() != null) {
            return null;
        }
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] viewArr, int i) {
        // The check short-circuits, so for an empty array or an id missing from layoutIds, no view
        // is touched and the method returns null.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
}
