package app.functional;

public interface UnaryFunction extends y2.a_2 {

    /**
     * Takes one argument; the argument and the result are both untyped.
     */
    Object invoke(
        Object param
    );
}
