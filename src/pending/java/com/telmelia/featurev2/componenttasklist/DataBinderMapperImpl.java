/*
 * Data-binding mapper for the component task list module. It lists the mappers of the ten modules
 * it draws on, including the base adapters, design system, clipboard, pickers, workspace,
 * navigation and parcelize. Its own layout table is created empty, so with the table as built here
 * its binder lookups return null. The lookups check for a view tag only when a layout id is
 * present in the table.
 */
package com.telmelia.featurev2.componenttasklist;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.LayoutBinding;
import unnamed.ResponseHandler;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Starts empty; a key counts as known only if its stored value is above 0, because a missing
     * key reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final List getDataBinderMappers() {
        // The capacity of 10 matches the ten mappers added below, so the list never needs to grow.
        ArrayList arrayList = new ArrayList(10);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl dataBinderMapperImpl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        // The base adapters mapper is added first.
        arrayList.add(dataBinderMapperImpl);
        com.telmelia.designsystem.DataBinderMapperImpl dataBinderMapperImpl2 = new com.telmelia.designsystem.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl2);
        com.telmelia.featurev2.clipboard.DataBinderMapperImpl dataBinderMapperImpl3 = new com.telmelia.featurev2.clipboard.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl3);
        com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl dataBinderMapperImpl4 = new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl4);
        com.telmelia.featurev2.datepicker.DataBinderMapperImpl dataBinderMapperImpl5 = new com.telmelia.featurev2.datepicker.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl5);
        com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl dataBinderMapperImpl6 = new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl6);
        com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl dataBinderMapperImpl7 = new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl7);
        com.telmelia.identity.workspace.DataBinderMapperImpl dataBinderMapperImpl8 = new com.telmelia.identity.workspace.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl8);
        com.telmelia.navigation.DataBinderMapperImpl dataBinderMapperImpl9 = new com.telmelia.navigation.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl9);
        com.telmelia.parcelize.DataBinderMapperImpl dataBinderMapperImpl10 = new com.telmelia.parcelize.DataBinderMapperImpl();
        arrayList.add(dataBinderMapperImpl10);
        return arrayList;
    }

    @Override
    public final LayoutBinding getDataBinder(int layoutId, View view) {
        // A missing id reads 0 from SparseIntArray, so an id not in the table returns null before
        // the view is touched.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final LayoutBinding getDataBinderForViews(View[] views, int layoutId) {
        LayoutBinding dataBinder;
        // Guards the views[0] read below; an empty array yields null.
        if (views.length == 0) {
            return null;
        }
        // && short-circuits, so the tag of the first view is read only when the layout id is in
        // the table. Otherwise the method falls through to null.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            dataBinder = null;
            ResponseHandler.throwRuntime("view must have a tag");
        } else {
            dataBinder = null;
        }
        return dataBinder;
    }
}
