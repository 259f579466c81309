/*
 * Collects two flows for the image save path selection fragment, using one instance per flow
 * chosen by index. Index 0 receives PathSaveState values and shows or hides the default-path save
 * view. Any other index receives NavArgState values and either starts the folder picker or
 * navigates to image processing. emit never suspends: it returns Unit.INSTANCE directly and
 * ignores the continuation.
 */
package app.fragment;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.databinding.FragmentImageSavePathSelectionBinding;
import app.viewmodel.NavArgChooseFolder;
import app.viewmodel.NavArgSavePath;
import app.viewmodel.NavArgState;
import app.viewmodel.PathSaveState;

import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiStateCollector implements FlowCollector {

    public final ImageSavePathSelectionFragment fragment;
    // 0 = ui state, any other value = navigation argument
    public final int index;

    public UiStateCollector(ImageSavePathSelectionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (index) {
            case 0: {
                ((FragmentImageSavePathSelectionBinding)  fragment.binding).pathSaveDefault.setVisibility(((PathSaveState) value).visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                NavArgState state = (NavArgState) value;
                // NavArgChooseFolder asks for a folder through the launcher, starting at its path,
                // while NavArgSavePath goes on to the processing screen with its path.
                if (state instanceof NavArgChooseFolder) {
                    fragment.launcher.launch(((NavArgChooseFolder) state).path);
                } else if (state instanceof NavArgSavePath) {
                    // Requires the fragment to be hosted in a navigation graph, since
                    // findNavController looks it up from the fragment.
                    NavController navController = FragmentKt.findNavController(fragment);
                    Uri path = ((NavArgSavePath) state).path;
                    navController.navigate(new OpenImageProcessingAction(path));
                } else {
                    // Any NavArgState subtype other than the two handled ones ends collection with
                    // this exception.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
