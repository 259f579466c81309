package w0;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

// Stands in for navigation's private NavBackStackEntry.SavedStateViewModel: a ViewModel that
// holds the SavedStateHandle built from the creation extras.
public final class b_2 extends ViewModel {

    public final SavedStateHandle handle;

    public b_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
