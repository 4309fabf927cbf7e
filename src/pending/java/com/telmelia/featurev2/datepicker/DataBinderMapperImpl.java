/*
 * Data-binding mapper for this module that binds no layouts itself. getMappers returns four other
 * mappers to search, and both getDataBinder overloads return null. tagRequirements starts empty,
 * so every lookup in it gives 0 and the tag checks never throw.
 */
package com.telmelia.featurev2.datepicker;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view needs a tag;
   * SparseIntArray.get returns 0 for ids that are not in it.
   */
  public static final SparseIntArray tagRequirements;

  static {
    tagRequirements = new SparseIntArray(0);
  }

  @Override
  public final List<BaseDataBinderMapper> getMappers() {
    ArrayList<BaseDataBinderMapper> result = new ArrayList<BaseDataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    int localizedLayoutId = tagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        ResponseHandler.throwRuntime("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] view, int layoutId) {
    // An empty array returns null before view[0] is read.
    if (view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        ResponseHandler.throwRuntime("view must have a tag");
      }
    }
    return null;
  }
}
