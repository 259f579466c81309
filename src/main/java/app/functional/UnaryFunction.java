package app.functional;

public interface UnaryFunction extends kotlin.Function {

    /**
     * Takes one argument; the argument and the result are both untyped.
     */
    Object invoke(
        Object param
    );
}
