/*
 * Data-binding mapper for the global search module: no layouts of its own, and a() lists eight
 * mappers covering base adapters, shared Android code, the design system, avatar, date picker,
 * inbox picker, navigation and parcelize.
 */
package com.telmelia.featurev2.globalsearch;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.a3h;
import unnamed.uj5;

public class DataBinderMapperImpl extends uj5 {
    /**
     * An empty SparseIntArray returns 0 for missing keys, so with no entries b and c return null
     * for every id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        // Capacity 8 matches the entries added; each call returns a new list of new mapper
        // instances.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.common.android.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.navigation.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final a3h b(int layoutId, View view) {
        // Null for an unknown id or a view that carries a tag; only a positive stored id together
        // with an untagged view throws.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final a3h c(View[] view, int layoutId) {
        // An empty array is answered with null before the first element is read; otherwise only
        // view[0]'s tag is checked.
        if (view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
