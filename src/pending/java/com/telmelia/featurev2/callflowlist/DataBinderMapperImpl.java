package com.telmelia.featurev2.callflowlist;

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
  // Dependency mappers in a fixed order; the capacity of 4 matches the four entries added.
  ArrayList arr = new ArrayList(4);
  arr.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  com.telmelia.designsystem.DataBinderMapperImpl mapperImpl = new com.telmelia.designsystem.DataBinderMapperImpl();
  arr.add(mapperImpl);
  com.telmelia.navigation.DataBinderMapperImpl mapperImpl2 = new com.telmelia.navigation.DataBinderMapperImpl();
  arr.add(mapperImpl2);
  com.telmelia.parcelize.DataBinderMapperImpl mapperImpl3 = new com.telmelia.parcelize.DataBinderMapperImpl();
  arr.add(mapperImpl3);
  return arr;
 }
 @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
   // layoutIds is empty, so get() yields 0 for any id and this never fails; null is always
   // returned.
   if (layoutIds.get(layoutId) > 0 && (view.getTag() == null)){
    Failures.fail("view must have a tag");
    return null;
   }

  return null;
 }
 @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      // An empty array stops the && chain before views[0] is read.
      if (views.length != 0 && layoutIds.get(layoutId) > 0 && (views[0].getTag() == null)) {
          Failures.fail("view must have a tag");
      }
    return null;
  }

}
