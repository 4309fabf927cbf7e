/*
 * Data binding mapper for the call list module, built like the home module's mapper: a list of
 * five dependency mappers, including the clipboard module's, and per-layout methods driven by an
 * empty INTERNAL_LAYOUT_ID_LOOKUP.
 */
package com.telmelia.featurev2.home.calllist;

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
        final ArrayList list = new ArrayList(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        list.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
        list.add(new com.telmelia.navigation.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public final a3h b(final int layoutId, final View viewParam) {
        // An unknown id reads as 0 from the lookup, and because the lookup is empty, this check
        // returns null for every layout id.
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
        if (array.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(n) <= 0) {
            return null;
        }
        // This is reached only for a non-empty array and a registered layout id, and just the
        // first view's tag is checked.
        if (array[0].getTag() == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }
}
