/*
 * Hosts the card-list fragment. It is added only on a fresh start, because after recreation the
 * fragment manager restores it.
 */
package app.wellenia

import android.os.Bundle
import co.classplus.app.ui.base.BaseActivity

/**
 * The launcher: shows the dynamic cards.
 */
class WelleNiaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, WelleNiaFragment()).commitNow()
        }
    }
}
