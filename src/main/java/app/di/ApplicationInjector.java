package app.di;

/** Injects the application; it has no injected fields. */
public interface ApplicationInjector {
}
