/*
 * Data-binding mapper for this module. getMappers lists the binder mappers of the other modules,
 * and both getDataBinder overloads look the layout id up in layoutIds before checking the view
 * tag. Each path through the getDataBinder overloads returns null.
 */
package com.telmelia.featurev2.contactdetails.contactfields;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ErrorUtils;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Created with capacity 0 and not filled in this class; SparseIntArray.get yields 0 for a
   * missing key, so an unmapped layout id skips the tag check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List getMappers() {
    // Capacity 9 matches the nine mappers added below.
    List result = new ArrayList<>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editaccess.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editproperty.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.personreachout.DataBinderMapperImpl());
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
    // Returning at once on an empty array keeps views[0] from throwing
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
