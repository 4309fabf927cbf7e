/*
 * Data-binding mapper for the implementation module that binds nothing itself, and both lookups
 * return null. Its getDataBinderMappers lists six mappers, among them the domain.api mapper, which
 * in turn lists four of its own. The tag checks depend on tagRequiredViewTypes, which starts
 * empty.
 */
package com.telmelia.domain.implementation;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.DataBinding;
import unnamed.ResponseHandler;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  public static final SparseIntArray tagRequiredViewTypes;

  static {
    // No entries are added, so get yields 0 for any layout id and the tag checks stay false.
    tagRequiredViewTypes = new SparseIntArray(0);
  }

  @Override
  public final List getDataBinderMappers() {
    // Capacity 6 matches the six mappers added below.
    final ArrayList result = new ArrayList(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.data.api.DataBinderMapperImpl());
    result.add(new com.telmelia.domain.api.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.voice.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final DataBinding getDataBinder(int layoutId, View view) {
    // With && the tag is read only after the layout is found to need one, so a view is not touched
    // for layouts absent from the array.
    if (DataBinderMapperImpl.tagRequiredViewTypes.get(layoutId) > 0 && view.getTag() == null) {
      ResponseHandler.fail("view must have a tag");
      return null;
    }
    return null;
  }

  @Override
  public final DataBinding getDataBinderForViews(View[] views, int layoutId) {
    // The empty-array case is tested before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if (views.length != 0 && DataBinderMapperImpl.tagRequiredViewTypes.get(layoutId) > 0
        && views[0].getTag() == null) {
      ResponseHandler.fail("view must have a tag");
    }
    return null;
  }
}
