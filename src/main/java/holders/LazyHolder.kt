package holders

/** The permission requester's default answer to a grant: nothing more to do. */
object LazyHolder {
    @JvmField
    val DEFAULT_HANDLER: Function0<Unit> = {}
}
