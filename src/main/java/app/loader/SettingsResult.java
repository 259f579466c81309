/*
 * Common Parcelable base for the settings results; it adds no members of its own.
 */
package app.loader;

import android.os.Parcelable;

public abstract class SettingsResult implements Parcelable {
}
