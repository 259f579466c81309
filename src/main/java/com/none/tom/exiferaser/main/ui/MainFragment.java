/*
 * Runs the start screen. It shows the image-source buttons in the view model's stored order,
 * toggles reorder mode, starts the system picker or the camera for a chosen source, and hands the
 * picked images to the view model. Clicks go to the view model, which answers with states drawn by
 * render and side effects dispatched in handle. A chosen source comes back as a side effect, and
 * open then launches the matching picker, whose result returns through addImages or the folder or
 * camera callback. The camera target URI survives recreation through the saved instance state.
 */
package com.none.tom.exiferaser.main.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.datastore.LiveDataValueSupplier;
import app.datastore.PreferencesSupplier;
import app.datastore.ViewModelStoreSupplier;
import app.di.ImageDirectoryProto;
import app.di.ImageProto;
import app.di.ImagesProto;
import app.fragment.InjectedFragment;
import app.model.SupportedFormats;
import app.picker.CameraSuccess;
import app.picker.DefaultNightMode;
import app.picker.DeleteFailure;
import app.picker.HandleShortcut;
import app.picker.ImageSourceReordering;
import app.picker.ImportFailure;
import app.picker.InitializedState;
import app.picker.LoadFailure;
import app.picker.MainState;
import app.picker.MainViewModel;
import app.picker.PreviewFailure;
import app.picker.ReportUsageShortcut;
import app.picker.SaveFailure;
import app.picker.UriSuccess;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.databinding.FragmentMainBinding;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The start screen: the image sources to choose from, in their stored order. A source opens its
 * picker; in reorder mode a tap moves it up instead.
 */
public final class MainFragment extends InjectedFragment<FragmentMainBinding> {

    /** The extra of the app's shortcuts (res/xml/shortcuts.xml): a source's tag in fragment_main.xml. */
    public static final String EXTRA_SHORTCUT = "shortcut";

    public final Lazy viewModel;
    /**
     * The constructor fills this with the MIME type of each supported format, in the order of
     * SupportedFormats.all, and the document pickers filter by it.
     */
    private final String[] mimeTypes = new String[SupportedFormats.all.size()];
    /**
     * Where the camera writes its picture: it is set from UriSuccess, saved in onSaveInstanceState
     * and restored in onViewCreated, so the camera callback can still name it after the fragment
     * is recreated.
     */
    private Uri cameraUri;

    /**
     * The single pickers return one URI, or null on cancel; both cases become lists so that
     * addImages alone decides, and it drops an empty list.
     */
    private final ActivityResultLauncher<String[]> openImage = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), uri -> addImages(uri == null ? Collections.emptyList() : Collections.singletonList(uri)));
    private final ActivityResultLauncher<String> getImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> addImages(uri == null ? Collections.emptyList() : Collections.singletonList(uri)));
    private final ActivityResultLauncher<String[]> openImages = registerForActivityResult(
            new ActivityResultContracts.OpenMultipleDocuments(), this::addImages);
    private final ActivityResultLauncher<String> getImages = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), this::addImages);
    private final ActivityResultLauncher<Uri> openFolder = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), uri -> {
                if (uri != null) getViewModel().addImageDirectory(uri);
            });
    /**
     * The callback receives whether a picture was taken, and it reads cameraUri at that time,
     * which is why cameraUri must survive recreation.
     */
    private final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), taken -> getViewModel().addCameraImage(cameraUri, taken));

    public MainFragment() {
        super();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesSupplier(12, new PreferencesSupplier(11, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new LiveDataValueSupplier(owner, 8),
                new ViewModelStoreSupplier(6, this, owner), new LiveDataValueSupplier(owner, 9));
        // With three supported formats, for example, the array holds their three MIME types in
        // list order.
        for (int i = 0; i < mimeTypes.length; i++) mimeTypes[i] = SupportedFormats.all.get(i).getMimeType();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState after recreation.
        if (savedInstanceState != null) cameraUri = savedInstanceState.getParcelable("cameraUri");
        // Listeners go on the children present now; render later re-adds these same button
        // objects, so the listeners stay attached.
        for (int i = 0; i < binding.sources.getChildCount(); i++) binding.sources.getChildAt(i).setOnClickListener(this::onSourceClick);
        binding.reorder.setOnClickListener(v -> getViewModel().toggleReordering());
        binding.settings.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_main_to_settings));
        getViewModel().getState().observe(getViewLifecycleOwner(), (state, c) -> render((MainState) state), (effect, c) -> handle(effect));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    private void addImages(List<Uri> uris) {
        if (!uris.isEmpty()) getViewModel().addImages(uris);
    }

    private void onSourceClick(View button) {
        // Reads the current state directly instead of waiting for an update.
        MainState state = (MainState) getViewModel().getState().getStateFlow().getValue();
        int index = binding.sources.indexOfChild(button);
        // In reorder mode the tapped source moves from its index to the one above, so index 2
        // moves to 1. Index 0 has nothing above it and moves to 1 instead. Outside reorder mode
        // the button's tag names the chosen source.
        if (state.isImageSourceReorderingEnabled) getViewModel().reorderImageSources(index, index == 0 ? 1 : index - 1);
        else getViewModel().chooseImageSource((String) button.getTag());
    }

    private Object render(MainState state) {
        // An empty source list leaves the current buttons in place.
        if (!state.imageSources.isEmpty()) {
            binding.sources.removeAllViews();
            for (Object source : state.imageSources) binding.sources.addView(sourceButton(source));
        }
        binding.reorder.setText(state.isImageSourceReorderingEnabled ? R.string.main_reorder_done : R.string.main_reorder);
        return Unit.INSTANCE;
    }

    /**
     * Maps each source to its fixed button; a source that is none of the three proto types gets
     * the camera button.
     */
    private Button sourceButton(Object source) {
        return source instanceof ImageProto ? binding.image : source instanceof ImagesProto ? binding.images
                : source instanceof ImageDirectoryProto ? binding.folder : binding.camera;
    }

    private Object handle(Object effect) {
        MainViewModel viewModel = getViewModel();
        // After initialization, the sources and night mode are loaded. A shortcut extra on the
        // launching intent, if present, is then passed on.
        if (effect instanceof InitializedState) {
            viewModel.loadImageSources();
            viewModel.loadNightMode();
            String shortcut = requireActivity().getIntent().getStringExtra(EXTRA_SHORTCUT);
            if (shortcut != null) viewModel.handleShortcut(shortcut);
        } else if (effect instanceof DefaultNightMode) {
            AppCompatDelegate.setDefaultNightMode(((DefaultNightMode) effect).value);
        } else if (effect instanceof HandleShortcut) {
            viewModel.chooseImageSource(((HandleShortcut) effect).shortcutAction);
        } else if (effect instanceof ReportUsageShortcut) {
            // A chosen source reports the shortcut use and opens its picker; the legacy setting
            // selects the GetContent pickers instead of the document pickers.
            String source = ((ReportUsageShortcut) effect).shortcutAction;
            ShortcutManagerCompat.reportShortcutUsed(requireContext(), source);
            open(source, viewModel.legacyImageSelection);
        } else if (effect instanceof UriSuccess) {
            // Stored before launching, so the camera callback and the saved state see the same
            // URI.
            cameraUri = ((UriSuccess) effect).uri;
            takePicture.launch(cameraUri);
        } else if (effect instanceof CameraSuccess) {
            // After a picture is taken, navigateOn chooses the next screen from the view model's
            // save path.
            navigateOn(viewModel.savePath);
        } else if (effect instanceof ImageSourceReordering) {
            // The hint appears only when reorder mode is turned on.
            if (((ImageSourceReordering) effect).isEnabled) show(R.string.main_reorder_hint);
        } else if (effect instanceof LoadFailure) {
            show(R.string.main_failure_load);
        } else if (effect instanceof ImportFailure) {
            show(R.string.main_failure_import);
        } else if (effect instanceof SaveFailure) {
            show(R.string.main_failure_save);
        } else if (effect instanceof DeleteFailure) {
            show(R.string.main_failure_camera);
        } else if (effect instanceof PreviewFailure) {
            show(R.string.main_failure_preview);
        }
        return Unit.INSTANCE;
    }

    private void open(String source, boolean legacy) {
        // Any source name other than camera, folder and images opens the single-image picker.
        switch (source) {
            case "camera": getViewModel().createCameraImage(); break;
            // A null starting location leaves the initial folder to the picker.
            case "folder": openFolder.launch(null); break;
            // Legacy mode filters by the wildcard image type, while the other mode filters by the
            // supported MIME types.
            case "images": if (legacy) getImages.launch("image/*"); else openImages.launch(mimeTypes); break;
            default: if (legacy) getImage.launch("image/*"); else openImage.launch(mimeTypes);
        }
    }

    /** On to save-path selection, or straight to processing into [savePath] when that selection is skipped. */
    private void navigateOn(Uri savePath) {
        NavController navController = NavHostFragment.findNavController(this);
        // A null path sends the user to choose a folder; otherwise processing starts with the path
        // under the "savePath" argument.
        if (savePath == null) {
            navController.navigate(R.id.action_main_to_image_save_path_selection);
        } else {
            Bundle arguments = new Bundle();
            arguments.putParcelable("savePath", savePath);
            navController.navigate(R.id.action_main_to_image_processing, arguments);
        }
    }

    private void show(int message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
