package failure

import errors.ErrorType

/** A failure of a known [type]. */
class Failure(val type: ErrorType) : app.failure.Failure()
