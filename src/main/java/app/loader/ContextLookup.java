/*
 * Runs one of several small single-argument steps picked by a fixed selector: settings edits that
 * blank one path name through SettingsState.copy, one-step walks along Context wrappers,
 * navigation graphs and view parents, a NavController lookup in a view tag, and ViewModel
 * factories that receive CreationExtras. Each case casts its argument to the type it needs, so
 * giving a selector the wrong kind of object throws a ClassCastException. The walking steps return
 * null once there is no next element, so a caller can repeat one until it gets null.
 */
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
import app.lifecycle.SavedStateViewModel;

import java.lang.ref.WeakReference;

// Several single-argument lambdas in one class; selector picks which body runs.
public final class ContextLookup implements Function1 {

    /**
     * Set once in the constructor; values 0 to 14 each pick their own case, and any other value
     * falls through to the default case.
     */
    public final int selector;

    public ContextLookup(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object item) {
        switch (selector) {
            case 0:
                // Mask 1021 has every bit set except 2, so only defaultOpenPathName takes the
                // passed empty string and every other field is copied from the store's current
                // state; the nulls and falses passed here are ignored.
                return SettingsState.copy((SettingsState) ((app.mvi.StoreContext) item).state, false, "", null, false, false, false, null, false, false, null, 1021);
            case 1:
                // Mask 1019 clears only bit 4, so this resets defaultSavePathName to the empty
                // string and keeps everything else.
                return SettingsState.copy((SettingsState) ((app.mvi.StoreContext) item).state, false, null, "", false, false, false, null, false, false, null, 1019);
            case 2:
                Context context = (Context) item;
                Intrinsics.checkNotNullParameter(context, "it");
                // A ContextWrapper yields its base context and any other Context yields null;
                // cases 3 and 5 give the same result for the same input.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 3:
                Context context2 = (Context) item;
                Intrinsics.checkNotNullParameter(context2, "it");
                return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
            case 4:
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                // The extras are only null-checked, and the new view model is built without
                // reading them, as in case 11.
                return new NavControllerViewModel();
            case 5: {
                Context context3 = (Context) item;
                Intrinsics.checkNotNullParameter(context3, "it");
                boolean isWrapper = context3 instanceof ContextWrapper;
                Object baseContext = null;
                if (!isWrapper) {
                    // Clearing a non-wrapper here makes the next test skip the cast, so the result
                    // stays null.
                    context3 = null;
                }
                if (context3 != null) {
                    baseContext = ((ContextWrapper) context3).getBaseContext();
                }
                return baseContext;
            }
            case 6: {
                Context context4 = (Context) item;
                Intrinsics.checkNotNullParameter(context4, "it");
                // Returns the argument unchanged when it is an Activity and null otherwise, so
                // this case tests rather than steps.
                return context4 instanceof Activity ? context4 : null;
            }
            case 7:
                NavDestination navDestination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(navDestination, "it");
                // Moves one level up the graph; a destination with no parent graph gives null.
                return navDestination.getParent();
            case 8: {
                NavDestination destination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination, "it");
                if (!(destination instanceof NavGraph)) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                NavGraph graph = (NavGraph) destination;
                // Only a NavGraph has a start destination, so any other destination gives null;
                // for a graph the result is whatever findNode returns for the start id, which can
                // also be null.
                return graph.findNode(graph.getStartDestinationId());
            }
            case 9: {
                View view = (View) item;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                View parentView = null;
                // A parent that is not itself a View, or no parent at all, maps to null.
                if (!(parent instanceof View)) {
                    parent = null;
                }
                if (parent != null) {
                    parentView = (View) parent;
                }
                return parentView;
            }
            case 10: {
                View view = (View) item;
                Intrinsics.checkNotNullParameter(view, "it");
                // The controller may be stored in the tag directly or behind a WeakReference; a
                // cleared reference, any other tag type or no tag all give null.
                Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                return tag instanceof NavController ? tag : null;
            }
            case 11:
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                return new FragmentNavigator.ClearEntryStateViewModel();
            case 12:
                Intrinsics.checkNotNullParameter((CreationExtras) item, "$this$initializer");
                // Unlike cases 4 and 11, the extras are read here: createSavedStateHandle builds
                // the handle from them, so they must carry the saved-state keys it needs.
                return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) item));
            case 13: {
                NavDestination destination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Example: a parent whose start destination id is 5 is returned for a child with
                // id 5, while a child with id 6 gets null.
                NavGraph parent = destination.getParent();
                // Returns the parent only when its start destination id is the destination's id,
                // otherwise null. Case 14 behaves the same.
                if (parent == null || parent.getStartDestinationId() != destination.getId()) {
                    parent = null;
                }
                return parent;
            }
            case 14: {
                NavDestination destination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent = destination.getParent();
                if (parent == null || parent.getStartDestinationId() != destination.getId()) {
                    parent = null;
                }
                return parent;
            }
            default:
                NavDestination destination = (NavDestination) item;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Returns the destination's id boxed as an Integer; any selector below 0 or above
                // 14 lands here.
                return destination.getId();
        }
    }
}
