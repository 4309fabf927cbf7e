/*
 * Data-binding mapper for the person reach-out module. It chains four module mappers, and both
 * lookups read LAYOUT_IDS, insist on a tagged view when a layout is mapped, and return null on
 * every path.
 */
package com.telmelia.featurev2.personreachout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Capacity zero; a missing key reads as 0, which the lookups count as no mapping.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Four mappers: base adapters, design system, inbox picker and navigation.
        ArrayList mappers = new ArrayList(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        mappers.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
        mappers.add(new com.telmelia.navigation.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // A mapping of 0 or less means the view is not inspected and the result is null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged view for a mapped layout is passed to ResponseHandler.throwRuntime; a
            // tagged view gives null.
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
        // Empty input returns null at once; otherwise the first view alone decides whether the tag
        // check applies.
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
