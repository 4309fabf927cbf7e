/*
 * Data-binding mapper for the recipient search module; it declares no layouts of its own, and a()
 * returns a single base adapters mapper.
 */
package com.telmelia.featurev2.directconversation.recipientsearch;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.a3h;
import unnamed.uj5;

public class DataBinderMapperImpl extends uj5 {
    /**
     * While empty, any id reads as 0, so the positive check in b and c fails and both return null.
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
        // A tagged view or an id without a positive entry returns null; only an untagged view with
        // a registered id throws.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final a3h c(View[] view, int layoutId) {
        // Checking the length before view[0] keeps an empty array from causing an index error.
        if (view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
