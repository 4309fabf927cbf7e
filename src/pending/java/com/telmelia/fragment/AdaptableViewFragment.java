/*
 * Base fragment for screens that show a paged list in an AdaptableView. onCreateView inflates the
 * subclass layout, finds the view with id adaptableView and sets it up. It then builds a
 * DataSource from the repo through createSource and binds it with the item layout, a view-holder
 * factory that calls createViewHolder, and the label selector. e0 starts the list, a0 detaches the
 * list's page handler and cancels its subscriptions, and T calls clearViewCache. The listView,
 * inflater and source fields are set in onCreateView. The inflater and source getters and the T,
 * a0 and e0 overrides throw an uninitialized-property exception if run before that.
 */
package com.telmelia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.data.paging.DataSource;
import com.app.data.paging.PageHandler;
import com.app.data.paging.PageSource;
import com.app.data.paging.SubscribablePageSource;
import com.app.ui.list.AdaptableView;
import com.app.ui.list.ItemViewHolder;
import com.app.ui.list.ItemViewHolderFactory;
import com.telmelia.data.PagedData;
import com.telmelia.network.Repo;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdaptableViewFragment<Data> extends BaseFragment {
    /**
     * Layout for the whole fragment. It must contain a view with id adaptableView that is an
     * AdaptableView.
     */
    public final int layoutId;
    public AdaptableView<Data> listView;
    public LayoutInflater inflater;
    public DataSource<Data> source;

    public AdaptableViewFragment(int layoutId) {
        this.layoutId = layoutId;
        getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;

        View view = inflater.inflate(layoutId, container, false);
        View adaptableView = view.findViewById(com.telmelia.R.id.adaptableView);
        // A missing adaptableView fails here with a null-value exception, and a view of another
        // type fails at the cast below.
        Intrinsics.checkNotNullExpressionValue(adaptableView, "view.findViewById(R.id.adaptableView)");
        listView = (AdaptableView<Data>) adaptableView;

        AdaptableView<Data> listView = this.listView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        // setup runs before bind, so the list is prepared before a source is attached.
        listView.setup();

        // A new source is built each time the view is created and replaces any earlier one in the
        // field.
        DataSource<Data> source = createSource(getRepo());
        this.source = source;
        AdaptableView<Data> list = listView;
        if (list != null) {
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("source");
                throw null;
            }
            // Each row is inflated from getItemLayoutId, and its holder comes from the subclass
            // through this factory. Subclasses only supply createViewHolder.
            list.bind(source, getItemLayoutId(), new ItemViewHolderFactory<Data>() {
                @Override
                public ItemViewHolder<Data> create(View itemView) {
                    Intrinsics.checkNotNullParameter(itemView, "view");
                    return AdaptableViewFragment.this.createViewHolder(itemView);
                }
            }, getLabelSelector());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        return view;
    }

    public abstract ItemViewHolder<Data> createViewHolder(View view);

    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inflater");
        throw null;
    }

    public abstract int getItemLayoutId();

    public final Repo getRepo() {
        // Resolved from the data activity's plugin on every call, not cached.
        return getDataActivity().getPlugin().getRepo();
    }

    public final DataSource<Data> getSource() {
        DataSource<Data> dataSource = this.source;
        if (dataSource != null) {
            return dataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("source");
        throw null;
    }

    public abstract DataSource<Data> createSource(Repo repo);

    public abstract Function1<Data, String> getLabelSelector();

    @Override
    public void T() {
        super.T();
        AdaptableView<Data> listView = this.listView;
        if (listView != null) {
            Objects.requireNonNull(listView);
            clearViewCache();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
    }

    @Override
    public void a0() {
        super.a0();
        AdaptableView<Data> listView = this.listView;
        if (listView != null) {
            // Uses the source the list holds after bind, not this fragment's source field.
            PageSource viewSource = listView.source;
            if (viewSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("source");
                throw null;
            }
            // detach the list's page handler from the source it observes
            PageHandler<PagedData<Data>> pageHandler = listView.pageHandler;
            // Only a subscribable source keeps a handler set. The removal is synchronized on the
            // source object, so it does not interleave with other code locked on the same source.
            if (pageHandler != null && viewSource instanceof SubscribablePageSource) {
                SubscribablePageSource subscribableSource = (SubscribablePageSource) viewSource;
                synchronized (subscribableSource) {
                    Intrinsics.checkNotNullParameter(pageHandler, "handler");
                    subscribableSource.handlers.remove(pageHandler);
                }
            }
            // Subscriptions are cancelled even when the source is not subscribable or the list has
            // no page handler.
            listView.subscriptions.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public void e0() {
        super.e0();
        AdaptableView<Data> listView = this.listView;
        if (listView != null) {
            // Binding already happened in onCreateView, so e0 only starts the list. Running it
            // before the view exists throws.
            listView.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
    }
}
