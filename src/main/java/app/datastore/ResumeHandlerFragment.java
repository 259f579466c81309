/*
 * Declares a screen whose view model is created lazily and whose layout comes from its generated
 * binding. The constructor only wires up the lazy values, and the view model is first built in
 * onViewCreated, after the view exists.
 */
package app.datastore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelLazy;
import app.fragment.InjectedFragment;
import app.viewmodel.ResumeHandlerViewModel;
import com.none.tom.exiferaser.databinding.FragmentResumeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** The sixth screen. */
public final class ResumeHandlerFragment extends InjectedFragment<FragmentResumeBinding> {

    public final Lazy viewModel;

    public ResumeHandlerFragment() {
        super();
        // Computed once on first use, with no locking (NONE), so it must only be read from one
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(1, new PreferencesSupplier(0, this)));
        // ViewModelLazy takes the view model class, then the store, factory and extras producers,
        // which these three suppliers fill in that order.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResumeHandlerViewModel.class), new LiveDataValueSupplier(owner, 0),
                new ViewModelStoreSupplier(0, this, owner), new LiveDataValueSupplier(owner, 1));
    }

    public final ResumeHandlerViewModel getViewModel() {
        return (ResumeHandlerViewModel) viewModel.getValue();
    }

    @Override
    public FragmentResumeBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentResumeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned value is discarded; the call only forces the view model to be created now.
        getViewModel();
    }
}
