/*
 * Data-binding mapper for the alerts module. It names five dependency mappers to be searched
 * alongside it and answers lookups for this module's layouts. The static block creates an empty
 * lookup table, and any id absent from it reads as 0. Both binding lookups therefore skip the tag
 * check and return null.
 */
package com.telmelia.featurev2.alerts;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Layout id to index table. Zero marks an id this module does not own.
     */
    public static final SparseIntArray layoutIdLookup;

    @Override
    public final List getDataBinderMappers() {
        // Builds a fresh five-element list in a fixed order, including the avatar and navigation
        // mappers, on each call.
        List mappers = new ArrayList(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        mappers.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        mappers.add(new com.telmelia.navigation.DataBinderMapperImpl());
        mappers.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {

        // A view is required to carry a tag only when the id is a known layout.
        if(layoutIdLookup.get(layoutId) > 0) {
            if(view.getTag() == null) {
                ResponseHandler.throwRuntime("view must have a tag");
                return null;
            }
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // The zero-length case is handled first, so views[0] is read only when an element exists.
        if(views.length != 0) {

            if(layoutIdLookup.get(layoutId) > 0) {
                if(views[0].getTag() == null) {
                    ResponseHandler.throwRuntime("view must have a tag");
                    return null;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    static {
        layoutIdLookup = new SparseIntArray(0);
    }
}
