/*
 * Data-binding mapper for the conversation details module; it has no layouts of its own, and a()
 * names only the base adapters mapper.
 */
package com.telmelia.featurev2.directconversation.details;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.a3h;
import unnamed.uj5;

public class DataBinderMapperImpl extends uj5 {
    /**
     * Empty unless filled elsewhere, so get yields 0 for any id and b and c fall through to null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final a3h b(int layoutId, View view) {
        // Throws only for a positive stored id when the view is untagged; an unknown id or a
        // tagged view gives null.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final a3h c(View[] view, int layoutId) {
        // The length check comes first, so an empty array gives null instead of an index error.
        if (view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
