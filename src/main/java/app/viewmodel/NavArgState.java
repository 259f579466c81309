package app.viewmodel;

/** Where the save-path screen goes next. */
public abstract class NavArgState {
}
