package logging

/** Receiver of the failure log (common.logFailure) and of the failure handler (app.result.handleFailure). */
object Logger
