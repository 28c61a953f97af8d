package validation

/**
 * The whole phone number must match: spaces, a +86 prefix or 12 digits fail.
 */
object InputValidator {

    /** A name that is not blank. */
    fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isValidPhone(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)
}
