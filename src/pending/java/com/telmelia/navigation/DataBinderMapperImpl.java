/*
 * Data-binding mapper for the navigation module that yields no binding of its own. Both
 * getDataBinder overloads return null on every path. When layoutIds maps the id to a positive
 * value, an untagged view is first reported through ResponseHandler.fail; the array form checks
 * only the first view. collectDependencies returns fresh base-adapters, design system and
 * parcelize mappers.
 */
package com.telmelia.navigation;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Empty, so get returns 0 for every id and the tag checks are skipped until entries are stored.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(final int layoutId, final View view) {
    final int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        ResponseHandler.fail("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    final int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        ResponseHandler.fail("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    final ArrayList result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    return result;
  }
}
