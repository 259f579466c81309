package app.picker;

/**
 * Base of the main screen's requests: capture results and the shortcut actions.
 */
public abstract class Request extends MainAction {
}
