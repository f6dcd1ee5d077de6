package app.login

/**
 * Error case of MarriageAction2; toString prints Error(message=...) rather than the class name.
 */
data class ErrorMessage2(val message: String) : MarriageAction2() {
    override fun toString(): String = "Error(message=$message)"
}
