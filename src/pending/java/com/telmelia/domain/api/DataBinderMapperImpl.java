/*
 * Data-binding mapper for this module that binds no layouts itself. It lists four other modules'
 * mappers through getDataBinderMappers, and both lookup methods return null. The tag check fails
 * only for a layout id recorded in tagRequiredViewTypes.
 */
package com.telmelia.domain.api;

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
    // Created empty, so get returns 0 for every layout id and neither tag check below fires.
    tagRequiredViewTypes = new SparseIntArray(0);
  }

  @Override
  public final List getDataBinderMappers() {
    // Capacity 4 matches the four mappers added below.
    final ArrayList result = new ArrayList(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.auth.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    result.add(new com.telmelia.voice.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final DataBinding getDataBinder(int layoutId, View view) {
    if (DataBinderMapperImpl.tagRequiredViewTypes.get(layoutId) > 0 && view.getTag() == null) {
      ResponseHandler.fail("view must have a tag");
      return null;
    }
    return null;
  }

  @Override
  public final DataBinding getDataBinderForViews(View[] views, int layoutId) {
    // The length test comes first, so views[0] is read only when the array is non-empty.
    if (views.length != 0 && DataBinderMapperImpl.tagRequiredViewTypes.get(layoutId) > 0
        && views[0].getTag() == null) {
      ResponseHandler.fail("view must have a tag");
    }
    return null;
  }
}
