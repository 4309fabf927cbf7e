/*
 * The data binding mapper for this module, with the same lookup logic as the top-level mapper.
 * Both lookups return null, and a registered layout whose first view has no tag sends "view must
 * have a tag" to ResponseHandler.throwRuntime. createMappers names the mappers this module depends
 * on.
 */
package com.telmelia.common.android;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * SparseIntArray.get gives 0 for absent ids, so a layout counts as registered only with a
     * positive stored value.
     */
    public static final SparseIntArray viewIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        if (viewIds.get(layoutId) > 0) {
            if (view.getTag() != null) {
                return null;
            }
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] dataBindingComponent, int layoutId) {
        if (dataBindingComponent.length != 0) {
            if (viewIds.get(layoutId) > 0 && dataBindingComponent[0].getTag() == null) {
                ResponseHandler.throwRuntime("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final List<BaseDataBinderMapper> createMappers() {
        // Capacity 2 matches the two mappers added: the library's base adapters and the design
        // system module.
        ArrayList accountStatusModel = new ArrayList(2);
        accountStatusModel.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        return accountStatusModel;
    }
}
