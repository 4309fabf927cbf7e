/*
 * Supplies this module's data-binding mapper: it lists ten other modules' mappers and answers
 * binding lookups from its own layout table. Both getDataBinder overloads only check that a mapped
 * root view has a tag and then return null.
 */
package com.telmelia.featurev2.taskcreate;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so while this array has no entries the > 0
   * tests below are false.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List getDataBinderMappers() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList result = new ArrayList<>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // A mapped layout whose view has no tag is reported through fail, and null is returned either
    // way.
    if(layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      ResponseHandler.fail("view must have a tag");
      return null;
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Checking views.length first keeps views[0] from being read on an empty array.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      ResponseHandler.fail("view must have a tag");
    }
    return null;
  }
}
