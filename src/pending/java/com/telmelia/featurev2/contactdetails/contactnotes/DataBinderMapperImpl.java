/*
 * Data-binding mapper for the contact notes module. getMappers lists the binder mappers of the
 * other modules, and both getDataBinder overloads check the view tag only for layout ids found in
 * layoutIds. Every path through the getDataBinder overloads ends by returning null.
 */
package com.telmelia.featurev2.contactdetails.contactnotes;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ErrorUtils;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Starts empty with capacity 0; get returns 0 for an absent key, so the tag check runs only for
   * ids stored here with a positive value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List getMappers() {
    // Capacity 8 equals the number of mappers added below.
    List result = new ArrayList<>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.messagecomposer.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
    result.add(new com.telmelia.media.DataBinderMapperImpl());
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        ErrorUtils.fail("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The empty check must come first, because views[0] would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        ErrorUtils.fail("view must have a tag");
      }
    }
    return null;
  }
}
