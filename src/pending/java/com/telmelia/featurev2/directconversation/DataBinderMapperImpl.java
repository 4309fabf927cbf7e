/*
 * Data-binding mapper for the direct conversation module: it registers no layouts of its own, and
 * a() lists the mappers of ten other modules, among them base adapters, shared Android code, the
 * design system, the details and recipient-search submodules, the message composer, media,
 * navigation and parcelize.
 */
package com.telmelia.featurev2.directconversation;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.a3h;
import unnamed.uj5;

public class DataBinderMapperImpl extends uj5 {
    /**
     * Starts empty; while no ids are stored, get returns the default 0 for every id, so b and c
     * return null without ever throwing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        // The capacity matches the ten entries added below, and each call builds new mapper
        // instances.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.common.android.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.directconversation.details.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.directconversation.recipientsearch.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.messagecomposer.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.media.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.navigation.DataBinderMapperImpl());
        arrayList.add(new com.telmelia.parcelize.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final a3h b(int layoutId, View view) {
        // Throws only for an id stored with a positive value when the view has no tag; an unknown
        // id or a tagged view gives null.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final a3h c(View[] view, int layoutId) {
        // An empty array returns null before view[0] is read; otherwise the first view is checked
        // by the same rule as in b.
        if (view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
