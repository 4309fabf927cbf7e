/*
 * Data-binding mapper for this module. It lists the dependency mappers to consult and resolves
 * bindings for the module's own layout ids. The lookup table is built empty in the static block,
 * and SparseIntArray.get returns 0 for an absent key. So no layout id passes the > 0 test, and
 * both lookup methods return null.
 */
package com.telmelia.featurev2.activity;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Maps layout ids to internal indices. A value of 0 means the id is not one of this module's
     * layouts.
     */
    public static final SparseIntArray layoutIdLookup;

    @Override
    public final List getDataBinderMappers() {
        // Returns a new list on each call with three mappers in a fixed order. The capacity
        // matches the number added.
        List mappers = new ArrayList(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        mappers.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {

        // The tag check only applies to ids the lookup knows. An unknown id skips straight to
        // null.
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
        // An empty array returns null before views[0] is read, so a zero-length input never causes
        // an index error.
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
