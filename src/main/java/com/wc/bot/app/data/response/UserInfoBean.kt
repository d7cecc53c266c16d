/*
 * Carries one user's account, WeChat identity, payment, membership and quota data as a single
 * value; the package name places it with response data.
 */
package com.wc.bot.app.data.response

/**
 * Equality, hashCode and copy cover every field, including the var ones, so changing isPay,
 * portrait, expireTime or similar alters hashCode and can break lookups if an instance is a map
 * key.
 */
data class UserInfoBean (
    val area: String,
    val channel: String,
    val createTime: String,
    val id: String,
    var isGuide: Boolean,
    var isPay: Boolean,
    val lastLoginTime: String,
    var wechatAppOpenId: String,
    var wechatUnionId : String,
    var payCount : Int,//订单数量
    val phone: String,
    val sex: Int,
    val status: Int,
    val updateTime: String,
    var portrait: String,
    val nickName: String,
    val wechatId: String,
    var isSetPassword: Boolean,//是否设置密码
    val valueAddedExtra: Boolean,//是否增值用户
    var expireTime: String,//到期时间
    val memberType:  String,//会员类型名称
    val memberTypeId:  Int,//会员类型
    val period: Int,//会员周期
    val rechargeCount: Int,//充值次数
    val standardQuota: Long,//标准版额度
    val standardDosageQuota: Long,//标准版用量
    val advancedQuota: Long,//高级版额度
    val advancedDosageQuota: Long,//高级版用量
    val actionType:  Int
)
