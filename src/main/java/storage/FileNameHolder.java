package storage;

/**
 * The name of a proto store's file under files/datastore/.
 */
public final class FileNameHolder {

    public final String fileName;

    public FileNameHolder(String fileName) {
        this.fileName = fileName;
    }
}
