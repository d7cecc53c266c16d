package com.wc.bot.ui.viewmodel

import com.wc.bot.lib_base.base.BaseViewModel

/**
 * The type About us view model.
 */
class AboutUsViewModel : BaseViewModel() {

}
