package zip;

import okio.FileSystem;
import okio.Path;

/**
 * The class loader whose class path roots are listed, and the file system the roots are read
 * from. Mirrors the private state of okio's ResourceFileSystem.
 */
public final class ClassLoaderScanner {

    /**
     * Root of every jar archive opened as a file system.
     */
    public static final Path ROOT = Path.get("/");

    public final ClassLoader classLoader;

    public final FileSystem fileSystem;

    public ClassLoaderScanner(ClassLoader classLoader, FileSystem fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
