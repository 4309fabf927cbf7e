/*
 * Data-binding mapper for the composer text module. It lists three module mappers, and both
 * lookups check LAYOUT_IDS, require a tag on a mapped layout's view, and return null in every
 * return path.
 */
package com.telmelia.featurev2.messagecomposer.composertext;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Base adapters, design system and avatar, in that order.
        ArrayList result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        Object tag;
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // && short-circuits, so getTag runs only for a mapped layout; an unmapped id returns null
        // without reading the tag.
        if (localizedLayoutId > 0 && (tag = view.getTag()) == null) {
            ResponseHandler.throwRuntime("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        Object tag;
        if (views.length != 0) {
            int localizedLayoutId = LAYOUT_IDS.get(layoutId);
            // An empty array skips the lookup entirely; otherwise only the first view's tag is
            // read.
            if (localizedLayoutId > 0 && (tag = views[0].getTag()) == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            }
        }
        return null;
    }
}
