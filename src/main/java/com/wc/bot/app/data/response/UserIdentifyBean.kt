package com.wc.bot.app.data.response

/**
 * Holds the user's profile and quotas. Most quota fields are strings, but universalQuota is an Int
 * and universalRemain a Double, so compare them only after converting to a common type.
 */
data class UserIdentifyBean(

    val advancedQuota: String, // 高级功能总额度
    val advancedRemain: String, // 高级功能剩余额度
    val ctime: String, // 注册时间
    val isGuide: Boolean, // 是否需要新手引导
    val lastLoginTime: String, // 最后一次登录时间
    val moduleQuota: String, // 做图总额度
    val moduleRemain: String, // 做图剩余额度
    val vipExpireTime: String,// 套餐到期时间
    val nickName: String, // 用户昵称
    val phone: String,   // 用户手机号
    val industryId: String, // 所属行业
    val portrait: String, // 头像
    val productName: String, // 套餐名称
    val productType: Int, // 套餐类型
    val sex: Int, // 性别
    val universalQuota: Int, // 通用额度总额
    val universalRemain: Double, // 通用额度余额
    val userId: String,  // 用户id
    val utime: String, // 最后更新时间
    val vipType: Int // 会员类型

)
