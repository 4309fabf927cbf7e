/*
 * Data-binding mapper for this module. It binds no layouts itself and lists six other packages'
 * mappers in getDataBinderMappers. Its lookups only check that a known layout's view carries a
 * tag, and otherwise return null.
 */
package com.telmelia.featurev2.phoneuserpicker;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
   /**
    * Nothing in this class puts entries here, so get returns SparseIntArray's default 0 and both
    * lookups take their null path.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final List getDataBinderMappers() {
      ArrayList result = new ArrayList(6);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
      result.add(new com.telmelia.featurev2.workspace.DataBinderMapperImpl());
      result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
      result.add(new com.telmelia.navigation.DataBinderMapperImpl());
      result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(int localizedLayoutId, View view) {
      int tag = layoutIds.get(localizedLayoutId);
      if (tag <= 0) {
         return null;
      }
      if (view.getTag() == null) {
         // If throwRuntime returns, the null below is still the result.
         ResponseHandler.throwRuntime("view must have a tag");
         return null;
      }
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinderForViews(View[] view, int layoutID) {
      // Only the first view's tag is checked; an empty array goes straight to null.
      if (view.length != 0 && layoutIds.get(layoutID) > 0 && view[0].getTag() == null) {
         ResponseHandler.throwRuntime("view must have a tag");
      }

      return null;
   }
}
