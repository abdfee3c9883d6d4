/*
 * Uppercases only the first character of a string; empty input is returned unchanged.
 */
package app.text.capitalize

object CapitalizeFirst : (String) -> String {
    override fun invoke(it: String): String {
        return if (it.isNotEmpty()) {
            it.substring(0, 1).uppercase() + it.substring(1)
        } else it
    }

}
