/*
 * Data binding mapper for the home module that lists the mappers of the modules it depends on and
 * answers lookups for its own layouts from INTERNAL_LAYOUT_ID_LOOKUP. Because that lookup is built
 * empty, the per-layout methods return null at their first applicable check.
 */
package com.telmelia.featurev2.home;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseHandler;
import unnamed.a3h;
import unnamed.uj5;

public class DataBinderMapperImpl extends uj5 
{
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    
    @Override
    public final List a() {
        // The capacity of 13 matches the thirteen mappers added below.
        final ArrayList list = new ArrayList(13);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.home.calllist.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.home.chatlist.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.tasklist.filters.DataBinderMapperImpl());
        list.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        list.add(new com.telmelia.navigation.DataBinderMapperImpl());
        list.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public final a3h b(final int layoutId, final View viewParam) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty lookup any id, say 42,
        // gives 0 and the method returns null here.
        if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (viewParam.getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }
    
    @Override
    public final a3h c(final View[] array, final int n) {
        // An empty view array returns null before the lookup or the first view's tag is read, so
        // array[0] is only touched when there is one.
        if (array.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(n) <= 0) {
            return null;
        }
        if (array[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
    
    static {
        // Created with capacity 0 and nothing put into it.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }
}
