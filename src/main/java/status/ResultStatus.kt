package status

/** The outcome of a request. */
enum class ResultStatus { STARTED, SUCCESS, FAILURE }
