package app.functional;

public interface BinaryFunction extends kotlin.Function {

    /**
     * Takes two arguments; the arguments and the result are all untyped.
     */
    Object invoke(
            Object param1,
            Object param2
    );
}
