package app.loader;

import android.os.Parcelable;

/**
 * Parcelable base of ResultFailure7 and ResultSuccess7; not a SettingsResult. No members of its
 * own.
 */
public abstract class SettingsOutcome implements Parcelable {
}
