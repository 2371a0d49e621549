package ch.app

/*
 * Configuration of the loading spinner.
 */
data class SpinnerConfiguration (
    val animation: String? = null,
    val autoHideSpinner: Boolean = true,
    val backgroundColor: String = "#e6333333",
    val logoName: String = "project_logo",
    val backgroundImageName: String = ""
)
