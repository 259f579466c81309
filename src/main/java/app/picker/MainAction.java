/*
 * Memberless abstract Parcelable base for DefaultNightMode, ImageSourceReordering and
 * InitializedState.
 */
package app.picker;

import android.os.Parcelable;

public abstract class MainAction implements Parcelable {
}
