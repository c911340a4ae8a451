package defaults

/** The permission requester's default answer to a grant or a refusal: nothing happens. */
object PermissionDefaults {
    @JvmField
    val DEFAULT_HANDLER: Function0<Unit> = {}
}
