package app.ui.seekbar

import android.widget.SeekBar

/**
 * Provides a [SeekBar].
 */
public sealed class SeekBarProvider {
  /**
   * Sealed, so every provider is declared in this module and package.
   */
  abstract val seekBar: SeekBar
}
