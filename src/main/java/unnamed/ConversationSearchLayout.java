/*
 * Data-binding base for the conversation search screen. It holds the layout's views (two lists, a
 * header, clear and back icons, an empty-data text, the search input and a container) and the view
 * model that drives them. Subclasses apply a view model through render, and bind builds the
 * concrete ConversationSearchBinding for an inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.conversation.search.ConversationSearchViewModel;

public abstract class ConversationSearchLayout extends ViewDataBinding {
    public static final int INITIAL_STATE = 0;

    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TextView headerText;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final TextView noDataPlaceholder;
    public final AppCompatEditText searchInput;
    public final View container;
    /**
     * The view model this binding reads; it starts null until one is assigned.
     */
    public ConversationSearchViewModel searchState;

    public abstract void render(ConversationSearchViewModel data);

    /** The binding of the sheet's view (the data-binding mapper that made it waits). */
    public static ConversationSearchLayout bind(View view) {
        return new ConversationSearchBinding(view);
    }

    public ConversationSearchLayout(Object binding, View view, RecyclerView primaryList, RecyclerView secondaryList, TextView headerText, ImageView clearIcon, ImageView backIcon, TextView noDataPlaceholder, AppCompatEditText searchInput, View container) {
        // The superclass gets a null binding component and a local-field count of one.
        super(null, view, 1);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.headerText = headerText;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.noDataPlaceholder = noDataPlaceholder;
        this.searchInput = searchInput;
        this.container = container;
    }
}
