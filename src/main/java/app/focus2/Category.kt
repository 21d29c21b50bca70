package app.focus2

/**
 * A life-wheel category as the focus selection holds it: its id (FocusReducer adds and removes
 * WheelCategory.getId() in FocusSelectionState.selectedCategories).
 */
typealias Category = String
