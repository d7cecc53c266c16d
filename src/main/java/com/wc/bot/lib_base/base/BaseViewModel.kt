package com.wc.bot.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.lib_base.net.LoadingDialogEntity

/**
 * The VM of BaseVBActivity and BaseVbFragment. Both LiveData fields are observed with the screen
 * as owner.
 */
open class BaseViewModel : ViewModel() {
    /** Set by rxHttpRequest when a request with a loadingType starts or ends; the screen shows or hides its loading. */
    val loadingChange = MutableLiveData<LoadingDialogEntity>()

    /** Set by rxHttpRequest when a request fails; the screen routes it to onRequestError/onRequestEmpty. */
    val requestError = MutableLiveData<LoadStatusEntity>()
}
