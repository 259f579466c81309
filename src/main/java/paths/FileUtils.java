package paths;

import kotlin.text.StringsKt;

import okio.Path;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Class files are left out of a class path root's index; every other entry is kept.
     */
    public static boolean isIncluded(Path path) {
        return !StringsKt.endsWith(path.name(), ".class", true);
    }
}
