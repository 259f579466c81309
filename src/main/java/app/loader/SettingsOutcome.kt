package app.loader

import android.os.Parcelable

/**
 * Parcelable base of DefaultOpenPathClearFailed and DefaultOpenPathCleared; not a SettingsResult.
 * Its companion object is the side effect posted when no valid default open path is stored.
 */
abstract class SettingsOutcome : Parcelable {
    companion object
}
