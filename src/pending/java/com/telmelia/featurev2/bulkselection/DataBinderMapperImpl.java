package com.telmelia.featurev2.bulkselection;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.Failures;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
 public static final SparseIntArray layoutIds;

 static {
  int i = 0;
  SparseIntArray sparseIntArray = new SparseIntArray(i);
  layoutIds = sparseIntArray;
 }

 public DataBinderMapperImpl() {
 }

 @Override
 public final List createMappers(){
  // Only the base adapters mapper is registered, hence capacity 1.
  ArrayList arr = new ArrayList(1);
  arr.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  return arr;
 }
 @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
   // layoutIds is empty, so this test is never true and both overloads return null.
   if (layoutIds.get(layoutId) > 0 && (view.getTag() == null)){
    Failures.fail("view must have a tag");
    return null;
   }

  return null;
 }
 @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      if (views.length != 0 && layoutIds.get(layoutId) > 0 && (views[0].getTag() == null)) {
          Failures.fail("view must have a tag");
      }
    return null;
  }

}
