/*
 * Data-binding mapper for the keypad module. createMappers lists the mappers of the modules it
 * pulls in, and both lookup methods consult LAYOUT_IDS, require a tagged view for a mapped layout,
 * and return null on every return path.
 */
package com.telmelia.featurev2.keypad;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ResponseHandler;
import unnamed.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Created with capacity zero; SparseIntArray.get returns 0 for a missing key, and the lookups
     * treat 0 as not mapped.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final List createMappers() {
        // Five mappers: base adapters first, then common android, design system, navigation and
        // parcelize.
        ArrayList mappers = new ArrayList(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telmelia.common.android.DataBinderMapperImpl());
        mappers.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        mappers.add(new com.telmelia.navigation.DataBinderMapperImpl());
        mappers.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only a positive mapping leads to the tag check; an unknown layout id falls through to
        // null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged view for a mapped layout goes to ResponseHandler.throwRuntime with a
            // message, while a tagged view still gets null.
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
        // An empty array returns null without a lookup; otherwise only the first view's tag is
        // checked.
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
