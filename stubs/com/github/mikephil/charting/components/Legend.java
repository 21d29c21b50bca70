// Stand-in for MPAndroidChart (not served): only the members the app's graph views call.
package com.github.mikephil.charting.components;

/** Not drawn by this stand-in; its switch is kept. */
public class Legend extends ComponentBase {
}
