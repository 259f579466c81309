/*
 * Routes context lookups, layout inflation and view-model creation for subclassing fragments
 * through Hilt's fragment component manager. The attach callbacks build a wrapped context once and
 * request the generated component once; the activity overload also checks that the fragment is not
 * reattached to a different activity. The manager is created lazily on first use. getContext hands
 * out the wrapper rather than the host's raw context.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;

/**
 * Hilt glue shared by every screen: the wrapped context, the fragment component and the view-model
 * factory.
 */
public abstract class InjectedFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, built at most once by initComponentContext; no shown code
     * replaces it afterwards, so it outlives later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper. When false, getContext returns null whenever the
     * superclass has no context; when true, it keeps returning the wrapper.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is requested only once per instance,
     * however often attach runs.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater =  super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper makes views inflated through this inflater resolve their
        // context through the fragment component, not the bare host.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
 
    /**
     * Does nothing once the wrapper exists, so the fix flag keeps the value read on the first
     * call.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories and returns the
        // factory it builds.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null: with the flag false this returns null, and
        // with it true it falls through and returns the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Called when the Fragment is attached
     *
     * @param activity the container Activity this is attached to.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Runs first so the host attach is done before the wrapper is checked or built.
        super.onAttach(activity);

        // Passes when no wrapper exists yet or the wrapper's activity is this one; a fragment kept
        // across a new activity fails here with the given message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // null check on the component
            component.getClass();
        }
    }

    /**
     * Called when the Fragment is attached
     *
     * @param context the container context this is attached to.
     */
    @Override
    public final void onAttach(Context context) {
        // Unlike the activity overload, this path does not check that the wrapper's activity
        // matches.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // null check on the component
            component.getClass();
        }
    }
}
