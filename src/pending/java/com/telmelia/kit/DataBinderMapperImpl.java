/*
 * Top-level data-binding mapper whose own lookups always return null and whose main work is
 * listing every module mapper in collectDependencies. Both getDataBinder overloads consult
 * layoutIds first. Only an id mapped to a positive value leads to a tag check, and a missing tag
 * is reported through ResponseHandler.fail. The dependency list covers the base adapters, the
 * design system, each feature module, the identity, media and navigation modules, and telemetry.
 * Each mapper is a new instance on every call.
 */
package com.telmelia.kit;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Starts empty; SparseIntArray.get returns 0 for an id with no entry, which keeps both overloads
   * on their plain null return.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(final int layoutId, final View view) {
    // A positive mapping is required before the view's tag is examined; otherwise the method falls
    // straight through to null.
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
    // Checked first so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    final int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; unlike the single-view overload, a failure here
      // still falls through to the shared null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        ResponseHandler.fail("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List collectDependencies() {
    // Capacity 49 equals the number of add calls below; keep the two in step when a module is
    // added or removed.
    final ArrayList result = new ArrayList(49);
    // The base-adapters mapper comes first, followed by the shared design system mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    // Feature mappers follow in package-name order, which makes a missing or duplicated module
    // easy to spot against the count above.
    result.add(new com.telmelia.featurev2.activity.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.alerts.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.bulkselection.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.calldiagnostics.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.callflowlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.contactfields.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.contactnotes.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editaccess.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editproperty.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversation.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversationdrafts.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.directconversation.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.directconversation.details.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.directconversation.recipientsearch.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.globalsearch.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.calllist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.chatlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.internalthread.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.keypad.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.messagecomposer.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.personreachout.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.settingsdevice.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.taskcreate.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.taskdetail.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.taskhistory.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.tasklist.filters.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.tasksglobal.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.team.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.userdetails.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.workspace.DataBinderMapperImpl());
    // The identity.auth mapper itself lists identity.workspace, so the workspace mapper is
    // reachable both from the next line and through auth.
    result.add(new com.telmelia.identity.auth.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    result.add(new com.telmelia.media.DataBinderMapperImpl());
    // The navigation mapper's own list includes designsystem, so that mapper is also reached
    // twice.
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.telemetry.runtime.DataBinderMapperImpl());
    return result;
  }
}
