package app.model;

import android.os.Parcelable;

/** Base type of the image processing states. */
public abstract class ProcessingState implements Parcelable {
}
