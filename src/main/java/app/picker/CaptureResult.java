/*
 * Memberless abstract Request subtype extended by CameraSuccess and several outcome singletons.
 */
package app.picker;

public abstract class CaptureResult extends Request {

}
