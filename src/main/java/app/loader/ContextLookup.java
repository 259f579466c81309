package app.loader;

import L2.Function1;
import M2.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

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
                return SettingsState.copy((SettingsState) ((z3.d_2) item).a, false, "", null, false, false, false, null, false, false, null, 1021);
            case 1:
                // Mask 1019 clears only the 4 bit, so only defaultSavePathName becomes the empty
                // string.
                return SettingsState.copy((SettingsState) ((z3.d_2) item).a, false, null, "", false, false, false, null, false, false, null, 1019);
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
                Intrinsics.checkNotNullParameter((q0.c_2) item, "$this$initializer");
                return new t0.q_2();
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
                t0.A_2 navDestination = (t0.A_2) item;
                Intrinsics.checkNotNullParameter(navDestination, "it");
                return navDestination.e;
            case 8: {
                t0.A_2 navDestination2 = (t0.A_2) item;
                Intrinsics.checkNotNullParameter(navDestination2, "it");
                if (!(navDestination2 instanceof t0.C_2)) {
                    navDestination2 = null;
                }
                if (navDestination2 == null) {
                    return null;
                }
                t0.C_2 startDestinationGraph = (t0.C_2) navDestination2;
                return startDestinationGraph.h(startDestinationGraph.i.a_3);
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
                Object objResult = view2.getTag(R.id.nav_controller_view_tag);
                // The tag may hold the object directly or inside a WeakReference. A cleared
                // reference gives null.
                if (objResult instanceof WeakReference) {
                    return (t0.E_2) ((WeakReference) objResult).get();
                }
                return objResult instanceof t0.E_2 ? (t0.E_2) objResult : null;
            }
            case 11:
                Intrinsics.checkNotNullParameter((q0.c_2) item, "$this$initializer");
                return new v0.f_2.a_2();
            case 12:
                Intrinsics.checkNotNullParameter((q0.c_2) item, "$this$initializer");
                return new w0.b_2(androidx.lifecycle.V_2.b((q0.c_2) item));
            case 13: {
                t0.A_2 destination = (t0.A_2) item;
                Intrinsics.checkNotNullParameter(destination, "destination");
                t0.C_2 parent1 = destination.e;
                // Returns the parent e only when its i.a_3 equals the destination's d_3.a,
                // otherwise null. Case 14 behaves the same.
                if (parent1 == null || parent1.i.a_3 != destination.d_3.a) {
                    parent1 = null;
                }
                return parent1;
            }
            case 14: {
                t0.A_2 destination8 = (t0.A_2) item;
                Intrinsics.checkNotNullParameter(destination8, "destination");
                t0.C_2 parent2 = destination8.e;
                if (parent2 == null || parent2.i.a_3 != destination8.d_3.a) {
                    parent2 = null;
                }
                return parent2;
            }
            // Every selector above 14 falls through to this case.
            default:
                t0.A_2 navDestination9 = (t0.A_2) item;
                Intrinsics.checkNotNullParameter(navDestination9, "it");
                return navDestination9.d_3.a;
        }
    }
}
