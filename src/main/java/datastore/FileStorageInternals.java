package datastore;

import androidx.datastore.core.FileStorage;

import java.util.Set;

/**
 * The set of files that FileStorage has open, with the lock that guards it. Both are private in
 * FileStorage, so they are taken from its module-internal accessors.
 */
public final class FileStorageInternals {

    public static final Object LOCK = FileStorage.Companion.getActiveFilesLock$datastore_core_release();

    public static final Set<String> ACTIVE_FILES = FileStorage.Companion.getActiveFiles$datastore_core_release();
}
