package unnamed;

import com.telmelia.feature.conversation.single.thread.ActivityCommentsFragment;

/**
 * Sets ActivityCommentsFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks).
 */
public interface ActivityCommentsComponent {
    void injectActivityCommentsFragment(ActivityCommentsFragment fragment);
}
