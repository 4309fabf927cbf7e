/*
 * Data-binding mapper for the message composer module. It chains seven module mappers, and its two
 * lookups check LAYOUT_IDS, demand a tag on the view of a mapped layout, and hand back null in
 * each return path.
 */
package com.telmelia.featurev2.messagecomposer;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Starts empty; a layout id absent from it reads as 0, which both lookups take to mean the
     * layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Seven mappers in a fixed order; this is the only list here that includes the
        // composertext module's mapper, plus the media one.
        ArrayList mappers = new ArrayList(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telmelia.common.android.DataBinderMapperImpl());
        mappers.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        mappers.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
        mappers.add(new com.telmelia.media.DataBinderMapperImpl());
        mappers.add(new com.telmelia.navigation.DataBinderMapperImpl());
        mappers.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // A missing or non-positive mapping skips the tag check, and the method returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a mapped layout, a null tag is reported through ResponseHandler.throwRuntime; a
            // non-null tag leads straight to null.
            if (tag == null) {
                ResponseHandler.throwRuntime("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // With no views there is no lookup; otherwise only views[0] is checked for a tag.
        if (views.length != 0) {
            int localizedLayoutId = LAYOUT_IDS.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    ResponseHandler.throwRuntime("view must have a tag");
                }
            }
        }
        return null;
    }
}
