package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telmelia.R;
import com.telmelia.feature.main.GlobalBannerView;
import com.telmelia.feature.main.MainViewModel;

/**
 * Data binding of {@code res/layout/activity_main.xml}: the activity's NavHost, the global banner
 * and the environment name, which MainFragmentBinding binds from {@link #viewModel}.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FragmentContainerView appFragmentHost;
    public final GlobalBannerView globalBannerContainer;
    public final TextView statusText;
    protected MainViewModel viewModel;

    protected ActivityMainBinding(Object bindingComponent, View root, FragmentContainerView appFragmentHost,
            GlobalBannerView globalBannerContainer, TextView statusText) {
        // One observed field: the view model's state flow (uiState).
        super(bindingComponent, root, 1);
        this.appFragmentHost = appFragmentHost;
        this.globalBannerContainer = globalBannerContainer;
        this.statusText = statusText;
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new MainFragmentBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
