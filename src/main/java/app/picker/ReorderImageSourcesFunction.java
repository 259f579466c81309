/*
 * Store reducer that swaps two entries of a captured image source list and returns a new MainState
 * holding the result, keeping the current state's flag and loadingTasks; the captured list, not
 * the state's list, is the one swapped.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import app.mvi.StoreContext;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReorderImageSourcesFunction implements Function1 {

    public final List imageSources;
    public final int fromIndex;
    public final int toIndex;

    public ReorderImageSourcesFunction(List imageSources, int fromIndex, int toIndex) {
        this.imageSources = imageSources;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object invoke(Object context) {
        StoreContext storeContext = (StoreContext) context;
        MainState state = (MainState) storeContext.state;
        // Swapping, not moving: from 0 to 2 on [A, B, C] gives [C, B, A]; an index outside the
        // list makes Collections.swap throw IndexOutOfBoundsException, and equal indices leave the
        // order unchanged.
        List swapped = CollectionsKt.toMutableList(imageSources);
        Collections.swap(swapped, fromIndex, toIndex);
        return MainState.copy(
                state,
                CollectionsKt.toList(swapped),
                false,
                0,
                6);
    }
}
