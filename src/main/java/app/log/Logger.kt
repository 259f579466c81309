package app.log

/** Receiver of the failure handler (app.result.handleFailure). */
object Logger
