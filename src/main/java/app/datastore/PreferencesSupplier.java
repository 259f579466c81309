/*
 * Produces several unrelated lazily computed values from one Function0 class: a captured fragment
 * or list, a ViewModelStoreOwner taken from a nested supplier, the settings preferences file and a
 * check of its extension, removal of a file from the shared active-file set, and class-loader
 * roots built by indexing each jar's zip central directory. Branches can chain, because several
 * kinds call invoke on another PreferencesSupplier held in source. For example, kind 10 needs a
 * nested supplier returning a File, which a kind-7 supplier provides. The only shared state
 * touched is FileStorageInternals.ACTIVE_FILES, changed under FileStorageInternals.LOCK.
 */
package app.datastore;

import datastore.FileStorageInternals;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.ExceptionsKt;

import com.none.tom.exiferaser.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.exiferaser.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import com.none.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.none.tom.exiferaser.main.ui.MainFragment;
import com.none.tom.exiferaser.settings.ui.SettingsFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.FileHandle;
import okio.Okio;
import okio.BufferedSource;

import zip.ClassLoaderScanner;
import zip.ZipEndRecord;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;
import zip.ZipUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import paths.FileUtils;

import holders.ContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * One supplier class serves many lazily computed values. The kind field picks the branch in
 * invoke, and source holds the single captured object, whose type must be the one that branch
 * casts to.
 */
public final class PreferencesSupplier extends Lambda implements Function0 {

    /**
     * Chooses the branch. 0, 3, 5, 8, 11 and 15 return source as a fragment; 1, 4, 6, 9, 12 and 16
     * call a nested supplier; 2, 7, 10, 13 and 14 handle files and lists. Any other value runs the
     * class-loader scan.
     */
    public final int kind;

    /**
     * Its required type depends on kind, so a mismatch only shows up at invoke, as a
     * ClassCastException that is rethrown unchanged.
     */
    public final Object source;

    public PreferencesSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    public PreferencesSupplier(Function0 supplier) {
        super(0);
        // Fixes kind 14, so invoke calls this supplier and turns an SSLPeerUnverifiedException
        // into an empty list.
        this.kind = 14;
        this.source = supplier;
    }

    public PreferencesSupplier(Context context, ContextHolder holder) {
        super(0);
        // Fixes kind 7 and keeps the context, from which invoke builds the settings file path.
        this.kind = 7;
        this.source = context;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        // One catch covers every branch. Checked exceptions from the scan and from the kind-14
        // supplier therefore leave through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    return (ResumeHandlerFragment) source;
                case 1:
                    // Calls the nested supplier's invoke on every call, so its result is not
                    // cached here. The cast fails if that supplier returns anything but a
                    // ViewModelStoreOwner.
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                case 2: {
                    File file = (File) source;
                    synchronized (FileStorageInternals.LOCK) {
                        // The set is keyed by absolute path, so a file given by a relative path
                        // still matches. The removal runs under FileStorage's lock.
                        FileStorageInternals.ACTIVE_FILES.remove(file.getAbsolutePath());
                    }
                    // The branch runs only for the removal; Unit.INSTANCE is returned because
                    // Function0 must yield an object.
                    return Unit.INSTANCE;
                }
                case 3:
                    return (ImageProcessingFragment) source;
                case 4:
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                case 5:
                    return (ImageProcessingDetailsFragment) source;
                case 6:
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                case 7: {
                    Context context = (Context) source;
                    // Builds datastore/settings.preferences_pb in two steps. Nothing here creates
                    // the file or its directory.
                    String name = "settings".concat(".preferences_pb");
                    String relativePath = "datastore/".concat(name);
                    // The result is <filesDir>/datastore/settings.preferences_pb, under the
                    // application context's files directory.
                    return new File(context.getApplicationContext().getFilesDir(), relativePath);
                }
                case 8:
                    return (ImageSavePathSelectionFragment) source;
                case 9:
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                case 10: {
                    // Source must be a supplier returning a File; a kind-7 supplier returns
                    // exactly the settings file.
                    File file = (File) ((PreferencesSupplier) source).invoke();
                    String fileName = file.getName();
                    // Only the text after the last dot counts, and a name with no dot yields "".
                    // So settings.preferences_pb passes, while settings, settings.pb and
                    // settings.preferences_pb.bak throw.
                    if (!StringsKt.substringAfterLast(fileName, '.', "").equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    // Returned absolute, so a relative File from the nested supplier is resolved
                    // against the process working directory.
                    return file.getAbsoluteFile();
                }
                case 11:
                    return (MainFragment) source;
                case 12:
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                case 13:
                    // Returns the captured list itself.
                    return (List) source;
                case 14: {
                    List entries;
                    try {
                        // Runs the wrapped supplier on each call; nothing is cached.
                        entries = (List) ((Function0) source).invoke();
                    } catch (Exception e) {
                        // Only an unverified TLS peer yields an empty list.
                        if (!(e instanceof SSLPeerUnverifiedException)) {
                            // Any other Exception propagates. An Error skips this catch and goes
                            // straight to the outer one.
                            throw e;
                        }
                        entries = CollectionsKt.emptyList();
                    }
                    return entries;
                }
                case 15:
                    return (SettingsFragment) source;
                case 16:
                    return (ViewModelStoreOwner) ((PreferencesSupplier) source).invoke();
                default: {
                    ClassLoaderScanner scanner = (ClassLoaderScanner) source;
                    // The scan collects roots from this class loader, directories first and then
                    // archives, and opens both through this file system.
                    ClassLoader classLoader = scanner.classLoader;
                    FileSystem fileSystem = scanner.fileSystem;

                    ArrayList<Pair> directoryRoots = new ArrayList<>();
                    // getResources("") lists each root the loader serves. Only file: URLs become
                    // directory roots; jar: and other protocols are dropped here, and archives are
                    // found through their manifests below.
                    for (URL url : Collections.list(classLoader.getResources(""))) {
                        Pair directoryRoot;
                        if (!"file".equals(url.getProtocol())) {
                            directoryRoot = null;
                        } else {
                            // toURI can throw URISyntaxException, and File(URI) rejects URIs it
                            // cannot map to a file. Both leave through the outer catch.
                            directoryRoot = new Pair(fileSystem, Path.get(new File(url.toURI())));
                        }
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }

                    ArrayList<Pair> jarRoots = new ArrayList<>();
                    // Each archive on the loader that contains META-INF/MANIFEST.MF yields one URL
                    // here, which is how jar roots are found.
                    for (URL url : Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                        String location = url.toString();
                        Pair jarRoot = null;
                        if (StringsKt.startsWith(location, "jar:file:", false)) {
                            // Searches back from the last character for the final "!", which
                            // separates the archive URI from the entry path.
                            int separatorIndex = location.lastIndexOf("!", StringsKt.getLastIndex(location));
                            if (separatorIndex != -1) {
                                // Dropping the four-character "jar:" prefix turns
                                // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF into file:/lib/a.jar.
                                String archiveUri = location.substring(4, separatorIndex);
                                Path zipPath = Path.get(new File(URI.create(archiveUri)));
                                // This handle is closed on both paths below. On failure, close
                                // errors are added as suppressed; on success, they are ignored.
                                FileHandle zipFileHandle = fileSystem.openReadOnly(zipPath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    // The scan starts 22 bytes before the end: a 100-byte file
                                    // starts at offset 78, and any file under 22 bytes is
                                    // rejected.
                                    long endRecordOffset = zipFileHandle.size() - 22;
                                    if (endRecordOffset < 0L) {
                                        throw new IOException("not a zip: size=" + zipFileHandle.size());
                                    }
                                    // Sets how far back the scan may go: 65536 bytes below the
                                    // start, but never below 0. The 100-byte file may therefore
                                    // try offsets 78 down to 0.
                                    long lowestEndRecordOffset = Math.max(endRecordOffset - 65536L, 0L);
                                    ZipEndRecord zipEndRecord = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        // Each candidate offset opens a fresh buffered source,
                                        // which the finally block closes whether or not the
                                        // signature matches.
                                        BufferedSource endSource = Okio.buffer(zipFileHandle.source(endRecordOffset));
                                        try {
                                            if (endSource.readIntLe() == 101010256) {
                                                // Two-byte fields are masked with 0xffff to read
                                                // them unsigned. The two entry counts must agree and
                                                // both disk numbers must be 0; otherwise the archive
                                                // is rejected as spanned.
                                                int diskNumber = endSource.readShortLe() & 0xffff;
                                                int centralDirectoryDisk = endSource.readShortLe() & 0xffff;
                                                long entryCount = endSource.readShortLe() & 0xffff;
                                                if (entryCount != (endSource.readShortLe() & 0xffff) || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                endSource.skip(4L);
                                                // The mask keeps the 32-bit offset unsigned, so a
                                                // raw -1 becomes 4294967295 instead of a negative
                                                // long.
                                                long centralDirectoryOffset = endSource.readIntLe() & 0xffffffffL;
                                                commentLength = endSource.readShortLe() & 0xffff;
                                                zipEndRecord = new ZipEndRecord(entryCount, centralDirectoryOffset, commentLength);
                                                // The comment bytes are read and discarded, so the
                                                // declared comment length must fit in the file. A
                                                // shorter tail makes this read throw, ending the
                                                // whole archive read instead of continuing the scan.
                                                endSource.readUtf8(commentLength);
                                            }
                                        } finally {
                                            endSource.close();
                                        }
                                        if (zipEndRecord != null) {
                                            break;
                                        }
                                        // Moves back one byte per try; passing the floor ends the
                                        // scan with an IOException.
                                        endRecordOffset--;
                                        if (endRecordOffset < lowestEndRecordOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    // A locator, if present, is read 20 bytes before the end
                                    // record. An end record at offset 20 gives locator offset 0,
                                    // which the check below does not read.
                                    long locatorOffset = endRecordOffset - 20;
                                    if (locatorOffset > 0L) {
                                        try (BufferedSource locatorSource = Okio.buffer(zipFileHandle.source(locatorOffset))) {
                                            // When the locator signature matches, the zip64 record
                                            // it points to replaces the entry count and central
                                            // directory offset. commentLength carries over from
                                            // the end record.
                                            if (locatorSource.readIntLe() == 117853008) {
                                                int zip64RecordDisk = locatorSource.readIntLe();
                                                long zip64RecordOffset = locatorSource.readLongLe();
                                                // The total disk count must be 1, and the zip64
                                                // record must be on disk 0.
                                                if (locatorSource.readIntLe() != 1 || zip64RecordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                try (BufferedSource zip64Source = Okio.buffer(zipFileHandle.source(zip64RecordOffset))) {
                                                    int signature = zip64Source.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.toHex(101075792) + " but was " + ZipUtils.toHex(signature));
                                                    }
                                                    // The bytes skipped here and by the later skip hold
                                                    // fields this index does not use.
                                                    zip64Source.skip(12L);
                                                    int diskNumber = zip64Source.readIntLe();
                                                    int centralDirectoryDisk = zip64Source.readIntLe();
                                                    long entryCount = zip64Source.readLongLe();
                                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Source.skip(8L);
                                                    long centralDirectoryOffset = zip64Source.readLongLe();
                                                    zipEndRecord = new ZipEndRecord(entryCount, centralDirectoryOffset, commentLength);
                                                }
                                            }
                                        }
                                    }

                                    ArrayList<ZipEntry> headers = new ArrayList<>();
                                    // Reads exactly entryCount central directory entries in
                                    // sequence, starting at the recorded offset.
                                    try (BufferedSource centralDirectory = Okio.buffer(zipFileHandle.source(zipEndRecord.centralDirectoryOffset))) {
                                        long entryCount = zipEndRecord.entryCount;
                                        for (long index = 0L; index < entryCount; index++) {
                                            ZipEntry header = ZipFilesKt.readCentralDirectoryZipEntry(centralDirectory);
                                            // A local header at or beyond the central directory
                                            // start is rejected, since file data must come before
                                            // the directory.
                                            if (header.getOffset() >= zipEndRecord.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries whose canonical path passes
                                            // FileUtils.isIncluded go into the index. Skipped
                                            // entries are still read, which keeps the stream
                                            // aligned.
                                            if (FileUtils.isIncluded(header.getCanonicalPath())) {
                                                headers.add(header);
                                            }
                                        }
                                    }
                                    // Built only from the kept headers, so excluded entries are
                                    // not listed in this file system's index.
                                    zipFileSystem = new ZipFileSystem(zipPath, fileSystem, ZipUtils.buildIndex(headers), null);
                                } catch (Throwable error) {
                                    try {
                                        zipFileHandle.close();
                                    } catch (Throwable closeError) {
                                        // The close failure is attached to the original error,
                                        // which is the one that propagates.
                                        ExceptionsKt.addSuppressed(error, closeError);
                                    }
                                    throw error;
                                }
                                // Close failures are ignored once the archive index has been read.
                                try {
                                    zipFileHandle.close();
                                } catch (Throwable ignored) {
                                }
                                // Each archive is paired with ClassLoaderScanner.ROOT as its path
                                // inside the zip file system.
                                jarRoot = new Pair(zipFileSystem, ClassLoaderScanner.ROOT);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots, each group in the loader's own
                    // resource order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, as the supplier interface declares none.
            throw PreferencesSupplier.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The compiler
        // therefore sees no checked exception while any Throwable is thrown as it is. The return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
