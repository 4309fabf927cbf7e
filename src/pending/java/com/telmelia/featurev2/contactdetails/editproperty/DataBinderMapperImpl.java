/*
 * Supplies the data binding mappers this module depends on and resolves layouts of its own through
 * viewIds. getMappers lists four mapper instances in a fixed order, and both getDataBinder
 * overloads look the layout up in viewIds before reading a view tag.
 */
package com.telmelia.featurev2.contactdetails.editproperty;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    @Override
    public final List getMappers() {
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.navigation.DataBinderMapperImpl());
        result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // SparseIntArray.get returns 0 for a missing key. Because viewIds is created empty, any
        // layoutId (for example 7) yields 0, the tag check is skipped, and null is returned.
        int localizedLayoutId = viewIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
            } else {
                ResponseHandler.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length test comes first and short-circuits, so an empty array returns null without
        // reading views[0].
        if (views.length != 0 && viewIds.get(layoutId) > 0) {
            Object object = views[0].getTag();
            if (object != null) {
            } else {
                ResponseHandler.fail("view must have a tag");
            }
        }
        return null;
    }

    static {
        viewIds = new SparseIntArray(0);
    }

    public static final SparseIntArray viewIds;
}
