package status

/** Outcome of a repository call, carried by Resource. */
enum class Status {
    SUCCESS,
    FAILED
}
