package app.settings

import android.os.Bundle
import android.widget.FrameLayout
import app.deeplink.DeepLinkSource
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.torrono.app.common.presentation.view.BaseActivity

/** As testhost.RouterHost, and a DeepLinkSource as the app's MainActivity is, which the account screen's DeepLinkNavigator requires. */
class SettingsHost : BaseActivity(), DeepLinkSource {
    lateinit var router: Router
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        router = Conductor.attachRouter(this, FrameLayout(this).also { setContentView(it) }, savedInstanceState)
    }
    override fun build(): Router = router
}
