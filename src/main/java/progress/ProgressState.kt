package progress

/**
 * The check state MultiCheckButton shows and animates between: checked, and the progress ring's
 * fraction (0 to 1) while not checked.
 */
data class ProgressState(
    val isChecked: Boolean,
    val progress: Float = 0f
)
