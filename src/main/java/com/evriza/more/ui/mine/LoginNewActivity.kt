/*
 * Activity shell for a login screen. It inflates activity_login_new, binds LoginNewViewModel to
 * the loginNewViewModel layout variable, and leaves initData and initView empty, so everything
 * shown comes from the layout and its bindings.
 */
package com.evriza.more.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evriza.more.BR
import com.evriza.more.R
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class LoginNewActivity : MvvmActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new
    }

    override fun getViewModelVariableId(): Int {
        return BR.loginNewViewModel
    }

    override fun createViewModel(): BaseViewModel {
        // AndroidViewModelFactory can build a view model whose constructor takes an Application.
        // The instance is scoped to this activity.
        return ViewModelProviders.of(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(LoginNewViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView() {

    }

}
