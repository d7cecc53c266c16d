/*
 * Loads recharge options, package price lists, payment orders and user details through
 * UserRepository and publishes each awaited result into its own MutableLiveData for observers.
 * Every method wraps its call in rxHttpRequest, setting onRequest, a loadingType and a
 * requestCode. The three package-list methods share one request code and differ only in the source
 * number and the LiveData they fill. Observers of orderInfo can call queryOrder later, passing an
 * order number and pay channel.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.MemberListBean
import com.wc.bot.app.data.response.Membership
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.WechatPayBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class MemberViewModel : BaseViewModel() {

    val orderInfo = MutableLiveData<WechatPayBean>()
    /**
     * Typed as Any, so observers get whatever queryOrder returns without a specific response type.
     */
    val paySuccessInfo = MutableLiveData<Any>()//查询订单结果
    val userInfo = MutableLiveData<UserInfoBean>()
    val userIdentify = MutableLiveData<UserIdentifyBean>()
    val rechargeListInfo = MutableLiveData<Membership>()
    val memberListInfo = MutableLiveData<MemberListBean>()
    /**
     * Kept apart from memberListInfo so the list fetched with source 4 does not overwrite the one
     * fetched with source 2.
     */
    val jybListInfo = MutableLiveData<MemberListBean>()

    /**
     * 获取充值列表
     */
    fun getRechargeList(operateSource: Int, moneySetId: Int = 0) {
        rxHttpRequest {
            onRequest = {
                rechargeListInfo.value = UserRepository.getRechargeList(operateSource, moneySetId).await()
            }
            loadingType = 1
            requestCode = "custom-money/recharge/list"
        }
    }

    /**
     * 获取会员版本列表
     */
    fun getMemberList() {
        rxHttpRequest {
            onRequest = {
                memberListInfo.value = UserRepository.getMemberList(2).await()
            }
            loadingType = 1
            requestCode = "custom-money/package/price"
        }
    }

    /**
     * 获取JYB版本列表
     */
    fun getJYBList() {
        rxHttpRequest {
            onRequest = {
                jybListInfo.value = UserRepository.getMemberList(4).await()
            }
            loadingType = 1
            // Same request code as getMemberList, so the two differ only by source number and
            // target LiveData.
            requestCode = "custom-money/package/price"
        }
    }

    /**
     * This overload takes the source from the caller and writes into memberListInfo, not
     * jybListInfo, so its result replaces whatever getMemberList last published there.
     */
    fun getJYBList(operateSource: Int) {
        rxHttpRequest {
            onRequest = {
                memberListInfo.value = UserRepository.getMemberList(operateSource).await()
            }
            loadingType = 1
            requestCode = "custom-money/package/price"
        }
    }

    /**
     * 创建支付订单
     */
    fun createOrder(operateSource: Int, payChannel: Int, productId: String, payNumber: Int = 1) {
        // payNumber defaults to 1, and the created order lands in orderInfo.
        rxHttpRequest {
            onRequest = {
                orderInfo.value =
                    UserRepository.createOrder(operateSource, payChannel, productId, payNumber).await()
            }
            loadingType = 1
            requestCode = "v2/order/create"
        }
    }

    /**
     * 查询订单
     */
    fun queryOrder(orderNumber: String, payChannel: Int) {
        rxHttpRequest {
            onRequest = {
                paySuccessInfo.value = UserRepository.queryOrder(orderNumber, payChannel).await()
            }
            loadingType = 1
            requestCode = "v1/pay/order/query"
        }
    }

    /**
     * 用户信息
     */
    fun getUserInfo_2() {
        // loadingType is 0 here and in getUserIdentify_2, while the list and order requests use 1.
        rxHttpRequest {
            onRequest = {
                userInfo.value = UserRepository.getUserInfo().await()
            }
            loadingType = 0
            requestCode = "user/info/v1"
        }
    }

    /**
     * 用户身份信息
     */
    fun getUserIdentify_2() {
        rxHttpRequest {
            onRequest = {
                userIdentify.value = UserRepository.getUserIdentify().await()
            }
            loadingType = 0
            requestCode = "v1/order/identify"
        }
    }
}
