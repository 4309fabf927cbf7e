/*
 * Supplies data-binding lookups for this module: it lists the binder mappers of the modules it
 * builds on and resolves layout ids through INTERNAL_LAYOUT_ID_LOOKUP. Both getDataBinder
 * overloads return null on every path and only check for a missing view tag when a layout id maps
 * to a positive value.
 */
package com.telmelia.featurev2.taskdetail;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

  /**
   * SparseIntArray.get yields 0 for a key with no mapping, so an id takes the positive branch
   * below only once an entry for it has been added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<BaseDataBinderMapper> getDataBinderMappers() {
    // Builds a fresh list on every call; the capacity of 12 matches the twelve mappers added,
    // starting with the base adapters mapper.
    List<BaseDataBinderMapper> dataBinderMapperList = new ArrayList<BaseDataBinderMapper>(12);
    dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.activity.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.navigation.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    return dataBinderMapperList;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // An empty array returns before the lookup, which keeps views[0] below in bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Unlike the single-view overload there is no return right after fail; control falls
        // through to the same null result.
        ResponseHandler.fail("view must have a tag");
      }
    }
    return null;
  }

}
