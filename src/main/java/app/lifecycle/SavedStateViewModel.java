package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

// Stands in for navigation's private NavBackStackEntry.SavedStateViewModel: a ViewModel that
// holds the SavedStateHandle built from the creation extras.
public final class SavedStateViewModel extends ViewModel {

    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
