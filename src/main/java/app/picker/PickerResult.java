package app.picker;

/**
 * Base of the main screen's Uri results: delete, preview and the picked Uri.
 */
public abstract class PickerResult extends MainAction {
}
