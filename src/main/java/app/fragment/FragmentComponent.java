package app.fragment;

/** Injects the screens; they have no injected fields. */
public interface FragmentComponent {
}
