package logging

/** Receiver of the failure log (common.logFailure). */
object Logger
