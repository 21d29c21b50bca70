/*
 * Receives toggle events from grid cells, one call per click: select when a cell turns active,
 * deselect when it turns inactive.
 */
package app.picker;

public interface MatrixPickerListener {
    void onItemDeselected(MatrixPickerItem matrixPickerItem);

    void onItemSelected(MatrixPickerItem matrixPickerItem);
}
