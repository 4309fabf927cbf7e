/*
 * Lists the data-binding mappers of the modules this feature uses, and resolves a layout id to a
 * binding for this module. layoutIdMap is created empty. While it stays empty every lookup yields
 * 0, so the tag check is skipped and both binder methods return null.
 */
package com.telmelia.featurev2.tasklist.filters;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key. The binder methods treat 0 or less as a
     * layout this module does not map.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<BaseDataBinderMapper> getDataBinderMappers() {
        // The capacity of 10 matches the ten mappers added below, and callers receive them in this
        // order.
        ArrayList<BaseDataBinderMapper> orig = new ArrayList<>(10);
        orig.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        orig.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        orig.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
        orig.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
        orig.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
        orig.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
        orig.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
        orig.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        orig.add(new com.telmelia.navigation.DataBinderMapperImpl());
        orig.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return orig;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // The tag check runs only when the layout maps to a positive id. Even then, a view that
        // has a tag still leads to the null return below.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns early, so views[0] is never read out of bounds.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
