/*
 * Maps layouts to data bindings for this module by delegating to two other mappers. Its own two
 * lookups return null, and they throw only when tagIds holds a positive id for the layout and the
 * view has no tag.
 */
package com.telmelia.telemetry.runtime;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override
    public final List collectBinderMappers() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // A layout missing from tagIds reads as 0, so the lookup returns null; throwRuntime is
        // reached only for a known layout whose view has no tag.
        if (tagIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinders(View[] views, int layoutId) {
        // Only the first view's tag is checked, and an empty array returns null.
        if (views.length != 0) {
            int tagId = tagIds.get(layoutId);
            if (tagId > 0) {
                View view = views[0];
                if (view.getTag() == null) {
                    ResponseHandler.throwRuntime("view must have a tag");
                    return null;
                }
            }
        }
        return null;
    }
}
