package errorcode

/** Why a request to the chat's servers failed, as [apierror.ApiError] carries it. */
enum class ErrorCode {
    /** The server answered success without the data asked for. */
    EMPTY_RETURN_OBJECT,

    /** No answer: the server could not be reached, or the answer could not be read. */
    NETWORK_ERROR,

    /** The server answered with an error status. */
    SERVER_ERROR,
}
