// Stand-in for BlurView (eightbitlab.com.blurview, not served): a plain FrameLayout that shows its
// children over the view behind it, without blurring it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
