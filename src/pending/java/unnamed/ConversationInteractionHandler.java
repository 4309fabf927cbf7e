/*
 * One-argument action whose kind selects what it does with a shared ActivityInteractionViewModel.
 * Kind 0 takes a list of permission results and either reports a denial, or downloads every
 * pending file and then requests a refresh. Kind 1 and any other kind look up the neighbouring
 * item data with a step of 1 or -1.
 */
package unnamed;

import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.telmelia.feature.permissions.PermissionResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelResult;

public final class ConversationInteractionHandler implements Function1 {
    public final int kind;
    public final ActivityInteractionViewModel interaction;

    public ConversationInteractionHandler(ActivityInteractionViewModel activityInteractionViewModel, int i) {
        this.kind = i;
        this.interaction = activityInteractionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ActivityInteractionViewModel activityInteractionViewModel = this.interaction;
                Iterable iterable = list;
                // An empty list counts as all granted and falls through to the downloads.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (((PermissionResult) it.next()).state != PermissionResult.State.GRANTED) {
                            // The first result that is not GRANTED sends one PermissionDeniedEvent
                            // with trySend, which does not suspend. Its result is boxed and
                            // discarded, and nothing is downloaded.
                            ChannelResult.box_impl(activityInteractionViewModel.eventChannel.trySend_JP2dKIU(new PermissionDeniedEvent()));
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The file list is read from the UI state as it is right now. Each entry is
                // downloaded by its uri, name and mime type.
                List<RemoteFile> list2 = (List<RemoteFile>) ((ScreenState) activityInteractionViewModel.mutableUiState.getValue()).filesToDownload;
                for (RemoteFile remoteFile : list2) {
                    FileDownloader fileDownloader = activityInteractionViewModel.clipboardHelper;
                    String uri = remoteFile.uri.toString();
                    String str = remoteFile.name;
                    String str2 = remoteFile.mimeType;
                    fileDownloader.fileManager.download(uri, str, str2);
                }
                activityInteractionViewModel.emitRefresh();
                return Unit.INSTANCE;
            case 1:
                return this.interaction.findAdjacentItemData((ItemViewModelAccessor) obj, 1);
            default:
                return this.interaction.findAdjacentItemData((ItemViewModelAccessor) obj, -1);
        }
    }
}
