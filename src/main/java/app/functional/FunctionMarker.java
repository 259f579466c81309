package app.functional;

/**
 * Declares no methods and only marks implementers as kotlin.Function subtypes.
 */
public interface FunctionMarker extends kotlin.Function {
    // Marker interface, no methods
}
