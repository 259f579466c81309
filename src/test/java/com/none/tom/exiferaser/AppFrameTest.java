/*
 * Robolectric tests of app start-up and navigation, plus static helpers that SavePathTest and
 * StartApp reuse. start builds and sets up the activity, and navController finds the controller
 * inside the nav_host fragment. open moves that controller to a destination and idles the main
 * looper before returning the fragment now shown. The tests cover the application's generated
 * component, the view-model class each screen gets, the navigation-bar colour at two window
 * widths, the window-bounds strategy per API level, and a class-loader scan of one directory and
 * one jar.
 */
package com.none.tom.exiferaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.datastore.PreferencesSupplier;
import app.di.ApplicationComponent;
import app.display.CompatWindowBounds;
import app.display.CurrentWindowBounds;
import app.display.WindowMetricsProvider;
import kotlin.Pair;
import okio.FileSystem;
import okio.Path;
import zip.ClassLoaderScanner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The app starts through its Application and Hilt components, and every screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {

    public static ActivityController<ExifEraserActivity> start() {
        return Robolectric.buildActivity(ExifEraserActivity.class).setup();
    }

    public static NavController navController(ExifEraserActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    /**
     * Navigating to the destination already shown would push a second copy, so that call is
     * skipped. The idle runs the pending fragment transaction. After it, the host's primary
     * navigation fragment is the screen just opened.
     */
    public static Fragment open(ExifEraserActivity activity, int destination) {
        NavController controller = navController(activity);
        if (controller.getCurrentDestination().getId() != destination) controller.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsOnMainScreenAndEachScreenGetsItsViewModel() throws Exception {
        ExifEraserActivity activity = start().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertTrue(((MainApplication) activity.getApplication()).generatedComponent() instanceof ApplicationComponent);
        assertEquals(R.id.dest_start, navController(activity).getCurrentDestination().getId());
        // Each row pairs a destination with the exact view-model class its fragment must return.
        // open runs the rows in order on one activity, so each step leaves from the previous
        // screen.
        Object[][] screens = {
                {R.id.dest_start, app.picker.MainViewModel.class},
                {R.id.dest_image_save_path_selection, app.viewmodel.ImageSavePathViewModel.class},
                {R.id.dest_image_processing, app.viewmodel.ImageProcessingViewModel.class},
                {R.id.dest_image_processing_details, app.viewmodel.ImageProcessingDetailsViewModel.class},
                {R.id.dest_settings, app.loader.SettingsViewModel.class},
                {R.id.dest_resume, app.viewmodel.ResumeHandlerViewModel.class}};
        for (Object[] screen : screens) {
            Fragment fragment = open(activity, (Integer) screen[0]);
            // Reflection lets one loop call getViewModel on fragments of different classes.
            // assertSame on the class also rejects subclasses.
            Object viewModel = fragment.getClass().getMethod("getViewModel").invoke(fragment);
            assertSame(screen[1], viewModel.getClass());
        }
    }

    @Test
    public void narrowWindowColoursTheNavigationBarPerDestination() {
        // The qualifiers are set before start, so the activity is created 400dp wide. Moving to
        // settings must then change the navigation-bar colour from what the start screen set.
        RuntimeEnvironment.setQualifiers("w400dp-h800dp");
        ExifEraserActivity activity = start().get();
        int atStart = activity.getWindow().getNavigationBarColor();
        open(activity, R.id.dest_settings);
        assertNotEquals(atStart, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void wideWindowLeavesTheNavigationBarAlone() {
        // The same steps in a 1000dp-wide window must leave the colour as it was.
        RuntimeEnvironment.setQualifiers("w1000dp-h800dp");
        ExifEraserActivity activity = start().get();
        int atStart = activity.getWindow().getNavigationBarColor();
        open(activity, R.id.dest_settings);
        assertEquals(atStart, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void boundsStrategyFollowsTheApiLevel() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection to reach each branch of select. finally puts the
        // real value back, even when an assertion fails.
        try {
            // At the runner's own level select returns CurrentWindowBounds.INSTANCE, at 29 API_29,
            // and at 28 LEGACY.
            assertSame(CurrentWindowBounds.INSTANCE, WindowMetricsProvider.select());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            assertSame(CompatWindowBounds.API_29, WindowMetricsProvider.select());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            assertSame(CompatWindowBounds.LEGACY, WindowMetricsProvider.select());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void classPathScanListsDirectoriesThenJarsWithTheirIndex() throws Exception {
        File directory = Files.createTempDirectory("root").toFile();
        // The jar sits beside the temporary directory and takes its name plus ".jar", so the two
        // paths are fresh and distinct.
        File jar = new File(directory.getParentFile(), directory.getName() + ".jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            out.write("Manifest-Version: 1.0\n".getBytes());
            out.putNextEntry(new ZipEntry("known/entry.txt"));
            out.write("found".getBytes());
        }
        // A null parent limits the loader to these two URLs, directory first, so nothing else on
        // the test class path reaches the scan.
        ClassLoader loader = new URLClassLoader(new URL[] {directory.toURI().toURL(), jar.toURI().toURL()}, null);
        // The scan returns a list of Pairs. The directory comes back as a path on
        // FileSystem.SYSTEM, and the jar as its own file system.
        List<?> roots = (List<?>) new PreferencesSupplier(99, new ClassLoaderScanner(loader, FileSystem.SYSTEM)).invoke();
        assertEquals(2, roots.size());
        Pair first = (Pair) roots.get(0);
        assertSame(FileSystem.SYSTEM, first.getFirst());
        assertEquals(Path.get(directory), first.getSecond());
        FileSystem zip = (FileSystem) ((Pair) roots.get(1)).getFirst();
        // Reading the entry at "/known/entry.txt" shows the jar was opened as a zip file system
        // rooted at "/".
        assertEquals("found", okio.Okio.buffer(zip.source(Path.get("/known/entry.txt"))).readUtf8());
    }
}
