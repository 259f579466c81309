package app.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.ref.WeakReference;

// Several single-argument lambdas in one class; selector picks which body runs.
public final class ContextLookup implements Function1 {

    public final int selector;

    public ContextLookup(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object item) {
        // The item is cast without a check, so an item of the wrong type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                // Sets defaultOpenPathName to the empty string. Mask 1021 clears only the 2 bit,
                // so every other field keeps its value.
                return SettingsState.copy((SettingsState) ((app.mvi.StoreContext) item).state, false, "", null, false, false, false, null, false, false, null, 1021);
            case 1:
                // Mask 1019 clears only the 4 bit, so only defaultSavePathName becomes the empty
                // string.
                return SettingsState.copy((SettingsState) ((app.mvi.StoreContext) item).state, false, null, "", false, false, false, null, false, false, null, 1019);
            case 2:
                Context oContext = (Context) item;
                Intrinsics.checkNotNullParameter(oContext, "it");
                // Unwraps one ContextWrapper layer. Returns null when the context is not a
                // wrapper.
                return oContext instanceof ContextWrapper ? ((ContextWrapper) oContext).getBaseContext() : null;
            case 3:
                Context oContext2 = (Context) item;
                Intrinsics.checkNotNullParameter(oContext2, "it");
                return oContext2 instanceof ContextWrapper ? ((ContextWrapper) oContext2).getBaseContext() : null;
            case 4:
                // Rejects a null item, then builds a new object on every call; nothing is cached.
                // Cases 11 and 12 work the same way.
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                return new NavControllerViewModel();
            case 5: {
                Context oContext3 = (Context) item;
                Intrinsics.checkNotNullParameter(oContext3, "it");
                // Gives the same result as cases 2 and 3, going through an intermediate null.
                boolean z = oContext3 instanceof ContextWrapper;
                Object objResult2 = null;
                if (!z) {
                    oContext3 = null;
                }
                if (oContext3 != null) {
                    objResult2 = ((ContextWrapper) oContext3).getBaseContext();
                }
                return objResult2;
            }
            case 6: {
                Context oContext4 = (Context) item;
                Intrinsics.checkNotNullParameter(oContext4, "it");
                // Returns null instead of throwing when the context is not an Activity.
                return oContext4 instanceof Activity ? (Activity) oContext4 : null;
            }
            case 7:
                NavDestination navDestination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(navDestination, "it");
                return navDestination.getParent();
            case 8: {
                NavDestination navDestination2 = (NavDestination) item;
                Intrinsics.checkNotNullParameter(navDestination2, "it");
                if (!(navDestination2 instanceof NavGraph)) {
                    navDestination2 = null;
                }
                if (navDestination2 == null) {
                    return null;
                }
                NavGraph startDestinationGraph = (NavGraph) navDestination2;
                return startDestinationGraph.findNode(startDestinationGraph.getStartDestinationId());
            }
            case 9: {
                View view = (View) item;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                View viewAsView = null;
                // A parent that is not a View, as at the top of the view hierarchy, gives null.
                if (!(parent instanceof View)) {
                    parent = null;
                }
                if (parent != null) {
                    viewAsView = (View) parent;
                }
                return viewAsView;
            }
            case 10: {
                View view2 = (View) item;
                Intrinsics.checkNotNullParameter(view2, "it");
                Object objResult = view2.getTag(androidx.navigation.R.id.nav_controller_view_tag);
                // The tag may hold the object directly or inside a WeakReference. A cleared
                // reference gives null.
                if (objResult instanceof WeakReference) {
                    return (NavController) ((WeakReference) objResult).get();
                }
                return objResult instanceof NavController ? (NavController) objResult : null;
            }
            case 11:
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                return new FragmentNavigator.ClearEntryStateViewModel();
            case 12:
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                return new w0.b_2(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) item));
            case 13: {
                NavDestination destination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent1 = destination.getParent();
                // Returns the parent only when its start destination id is the destination's id,
                // otherwise null. Case 14 behaves the same.
                if (parent1 == null || parent1.getStartDestinationId() != destination.getId()) {
                    parent1 = null;
                }
                return parent1;
            }
            case 14: {
                NavDestination destination8 = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination8, "destination");
                NavGraph parent2 = destination8.getParent();
                if (parent2 == null || parent2.getStartDestinationId() != destination8.getId()) {
                    parent2 = null;
                }
                return parent2;
            }
            // Every selector above 14 falls through to this case.
            default:
                NavDestination navDestination9 = (NavDestination) item;
                Intrinsics.checkNotNullParameter(navDestination9, "it");
                return navDestination9.getId();
        }
    }
}
