/*
 * The top-level data binding mapper: getDataBinder and getDataBinderForViews look the layout id up
 * in viewIds and check the root view's tag, and createMappers lists the per-module mappers this
 * one combines. Both lookup methods return null on every path. Their only other effect is passing
 * "view must have a tag" to ResponseHandler.throwRuntime when a registered layout's view has no
 * tag.
 */
package com.telmelia;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.ResponseHandler;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, so only ids stored with
     * a positive value count as registered. It is created empty with initial capacity 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // Example: for a layout id not in viewIds, get yields 0, the test fails, and the method
        // returns null without looking at the view.
        if (viewIds.get(layoutId) > 0) {
            // A tagged view also ends in null; the tag is only tested for presence, never read.
            if (view.getTag() != null) {
                return null;
            }
            // Reached only for a registered layout whose view has no tag; the null return after it
            // runs if throwRuntime comes back.
            ResponseHandler.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] dataBindingComponent, int layoutId) {
        // An empty array skips every check and returns null without touching viewIds.
        if (dataBindingComponent.length != 0) {
            // Only the first view's tag is tested, and && short-circuits, so for an unregistered
            // layout the tag is never read.
            if (viewIds.get(layoutId) > 0 && dataBindingComponent[0].getTag() == null) {
                ResponseHandler.throwRuntime("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final List<BaseDataBinderMapper> createMappers() {
        // Capacity 60 equals the number of mappers added below, so the list never grows while it
        // is being filled.
        ArrayList accountStatusModel = new ArrayList(60);
        // The library's base adapters mapper is placed first. The entries after it follow the
        // module package names: common, data, design system, domain, feature and the featurev2
        // screens, then identity, kit, media, navigation, network, storage, telemetry and voice.
        accountStatusModel.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry is the mapper class of the same simple name from another package. Each is
        // referenced by its full name because every one is called DataBinderMapperImpl, like this
        // class.
        accountStatusModel.add(new com.telmelia.common.android.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.data.api.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.data.implementation.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.designsystem.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.domain.api.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.domain.implementation.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.feature.DataBinderMapperImpl());
        // The featurev2 block has one mapper per screen package, including nested ones such as
        // contactdetails.contactfields or home.calllist. Adding a package means adding its line
        // here and keeping the initial capacity in step with the count.
        accountStatusModel.add(new com.telmelia.featurev2.activity.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.alerts.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.calldiagnostics.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.callflowlist.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.clipboard.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactdetails.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactdetails.contactfields.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactdetails.contactnotes.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactdetails.editaccess.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactdetails.editproperty.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactlist.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.contactpicker.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.conversation.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.conversationdrafts.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.directconversation.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.directconversation.details.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.directconversation.recipientsearch.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.globalsearch.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.home.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.home.calllist.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.home.chatlist.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.inboxpicker.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.internalthread.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.keypad.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.messagecomposer.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.messagecomposer.composertext.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.personreachout.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.settingsdevice.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.taskcreate.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.taskdetail.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.taskhistory.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.tasklist.filters.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.tasksglobal.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.team.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.userdetails.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.featurev2.workspace.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.identity.auth.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.kit.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.media.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.navigation.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.network.api.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.network.ktor.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.storage.api.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.storage.room.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.telemetry.runtime.DataBinderMapperImpl());
        accountStatusModel.add(new com.telmelia.voice.DataBinderMapperImpl());
        // The same raw-typed ArrayList is returned, so its element type is not checked when it is
        // handed back as List<BaseDataBinderMapper>.
        return accountStatusModel;
    }
}
