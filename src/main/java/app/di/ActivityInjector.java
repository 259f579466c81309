package app.di;

/** Injects the activity; it has no injected fields. */
public interface ActivityInjector {
}
