package app.di;

/**
 * Each get call builds a new s2.f_2.
 */
public final class StateHolderProvider implements w2.c_2 {
    @Override
    public final Object get() {
        return new s2.f_2();
    }
}
