package testhost

import android.os.Bundle
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import app.deeplink.DeepLinkSource
import com.torrono.app.common.presentation.view.BaseActivity

/** An activity of the app's own base class with a Conductor router, as the app hosts its controllers; it hands the router to deep links as MainActivity does. */
class RouterHost : BaseActivity(), DeepLinkSource {
    override fun build(): Router = router
    lateinit var router: Router
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        router = Conductor.attachRouter(this, FrameLayout(this).also { setContentView(it) }, savedInstanceState)
    }
}
