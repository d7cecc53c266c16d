/*
 * Awaits the banner data from UserRepository and stores it in the HomeViewModel's bannerData.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class BannerSuspendBlock(
    private val model: HomeViewModel
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        model.bannerData.value= UserRepository.getBanner().await()
    }

}
