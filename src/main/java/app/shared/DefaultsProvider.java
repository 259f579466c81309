/*
 * Exposes the SharedDefaults singleton as a constant to every implementer.
 */
package app.shared;

public interface DefaultsProvider {

    SharedDefaults SHARED = SharedDefaults.INSTANCE;
}
