package app.functional;

/**
 * Declares no methods and only marks implementers as y2.a_2 subtypes.
 */
public interface FunctionMarker extends kotlin.Function {
    // Marker interface, no methods
}
