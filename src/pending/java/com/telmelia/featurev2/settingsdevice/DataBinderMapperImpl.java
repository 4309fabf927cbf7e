/*
 * Data-binding mapper for the settings-device module. It has no layouts of its own and returns the
 * mappers of four other packages: base adapters, common Android, design system and navigation. Its
 * lookups return null after checking that a known layout's view has a tag.
 */
package com.telmelia.featurev2.settingsdevice;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
   /**
    * Empty here, so every id reads as 0 and getDataBinder returns null at its first test.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final List getDataBinderMappers() {
      ArrayList result = new ArrayList(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.telmelia.common.android.DataBinderMapperImpl());
      result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
      result.add(new com.telmelia.navigation.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(int localizedLayoutId, View view) {
      int tag = layoutIds.get(localizedLayoutId);
      if (tag <= 0) {
         return null;
      }
      if (view.getTag() == null) {
         ResponseHandler.throwRuntime("view must have a tag");
         return null;
      }
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinderForViews(View[] view, int layoutID) {
      // An empty array, or an id not mapped above 0, skips the tag check.
      if (view.length != 0 && layoutIds.get(layoutID) > 0 && view[0].getTag() == null) {
         ResponseHandler.throwRuntime("view must have a tag");
      }

      return null;
   }
}
