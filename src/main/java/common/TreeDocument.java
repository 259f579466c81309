package common;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

// Stands in for documentfile's package-private TreeDocumentFile, keeping the Context it was made
// with; the work is done by the DocumentFile that DocumentFile.fromTreeUri returns.
public final class TreeDocument {

    public final Context context;
    public final Uri uri;
    private final DocumentFile document;

    private TreeDocument(Context context, DocumentFile document) {
        this.context = context;
        this.document = document;
        this.uri = document.getUri();
    }

    public static TreeDocument from(Context context, Uri treeUri) {
        return new TreeDocument(context, DocumentFile.fromTreeUri(context, treeUri));
    }

    public boolean exists() {
        return document.exists();
    }
}
