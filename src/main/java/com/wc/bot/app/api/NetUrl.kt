/*
 * Holds the API base address and the relative endpoint paths that requests append to it, plus the
 * code that responses are checked against. HeadInterceptor reads DEV_URL on every request to cut
 * the signed path out of the full URL, so request URLs must start with this base to be signed with
 * a path.
 */
package com.wc.bot.app.api

/**
 * 接口请求地址
 */
object NetUrl {

    /**
     * A var, so it can be replaced at run time; HeadInterceptor reads it per request and signs the
     * URL from its last character on, which is why it ends with a slash.
     */
    var DEV_URL: String = "https://api.service.example/api/"

    /**
     * 会员权益
     */
    const val PROFILE_RIGHTS = "profile/my/rights"

    /**
     * 会员列表
     */
    const val MEMBER_LIST = "custom-money/package/price"

    /**
     * 充值试算
     */
    const val RECHARGE_LIST = "custom-money/recharge/list"



    /**
     * 充值明细
     */
    const val RECHARGEDETAIL = "v1/order/list2"

    /**
     * 账户消费明细
     */
    const val DIAMONDDETAIL = "profile/consume/listv2"

    /**
     * 查询版本信息
     */
    const val QUERYUPAPPVERSION = "appVersion/queryUpAppVersion"


    /**
     * ResponseParser throws a ParseException for any response whose code differs from this value.
     */
    const val SUCCESS_CODE = 200

    const val CONFIG = "app/config"            //获取各首页通知配置
    const val BOOTSTRAP = "app/bootstrap"

    /**
     * 用户认证
     */
    const val LOGIN = "auth/login"//登录页
    const val ONE_CLICK_LOGIN = "auth/one-click/login"//一键登录页
    const val LOGOUT = "auth/logout"//用户退出登录
    const val WECHAT_LOGIN =   "wx/appLoginAuthStatus"   //三方登录授权开启状态
    const val BIND_WECHAT =   "wx/bdWechatAppStatus"   //三方绑定开启
    const val UNBIND_WECHAT = "wx/userAppUnbinding"    //微信解绑接口
    const val SMS_SEND = "sms/send"//获取验证码（一键登录页、忘记密码、绑定手机号）
    const val WX_BIND_PHONE = "/wx/app/login"//微信绑定手机号
    const val USER_INFO =   "user/info/v1"   //用户个人信息
    const val BIND_INDUSTRY_INFO = "user/bindIndustry"   //绑定行业信息
    const val USER_EDIT = "user/edit"
    const val UPDATEPASSWORD = "auth/updatePassword"//忘记密码
    const val UNREGISTER = "auth/unregister"//注销

    const val BINDPHONE = "user/bindPhone"//绑定手机号

    /**
     * 字典接口
     */
    const val DICT_DATA = "dictData/list"

    /**
     * 上传相关
     */
    const val UPLOAD_SIGNA = "upload/getUploadSignature"


    /**
     * 工具相关
     */
    const val GET_TOOL_HEAT = "sys/tool-heat/heat/get" //获取工具热度

    const val UPDATE_HEAT = "sys/tool-heat/heat/update" //更新工具热度


    const val NOTICE_SAVE = "notice/save" //通知相关接口
    const val CHECK_USER_ACTIVITY = "userActivity/participateCheck" //判断是否参与注册领取
    const val GET_USER_ACTIVITY_REWARD = "userActivity/participate" //参与注册领取
    const val GETCONFIGCONTENTBYNAME = "tSysConfig/getConfigContentByName" //获取短信提示内容
    
    /**
     * 获取显示行业信息
     */
    const val GET_INDUSTRY_INFO = "homeConfig/industry/list"
    /**
     * 查询用户当天是否新手引导
     */
    const val isNoviceGuide = "user/isNoviceGuide"
    /**
     * 商城相关
     */
    const val CREATE_ORDER = "v2/order/create"//创建统一下单
    const val QUERY_ORDER = "v1/pay/order/query"//订单查询
    const val USER_IDENTIFY = "v1/order/identify"
    
    /**
     * 消息相关
     * */
    const val MESSAGE_NOTICE_LIST = "userMessage/list"//系统消息列表/开奖通知
    const val MESSAGE_NOTICE_READ = "userMessage/read"//系统消息列表已读
    const val GET_NOTICE = "notice/notice-config/get"//小程序所有配置key
    /**
     * 我的页面
     * */
    const val PROFILE_EXCHANGE_LIST="profile/exchange/list"//兑换入账天币
    const val PROFILE_EXCHANGE_CONVERT="profile/exchange/convert"//积分兑换天币

    const val FEEDBACK_ADD = "feedback/add"//意见反馈
    const val GET_FEEDBACK_TYPE = "feedback/enum/type"

    /**
     * A format pattern: %1$d takes an integer argument through String.format, so 0 gives
     * article/list/0/json.
     */
    const val HOME_LIST = "article/list/%1\$d/json"
    const val GET_USER_QUOTA = "user/quota/residue-consume"

    const val AUDIT_IMAGE = "documentInfo/auditImage"

    const val AUDIT_VIDEO = "documentInfo/auditVideo"

    const val AUDIT_AUDIO = "documentInfo/auditAudio"

    /**
     * 注册有奖
     */
    const val ADVICE_LIST = "adviceInfo/adviceList"

    /**
     * 获取自媒体评论导出链接
     */
    const val DOCUMENTINFO_EXPORTCOMMENTDOC = "documentInfo/exportCommentDoc"

    /**
     * 上传富文本内容
     */
    const val uploadRichText = "documentInfo/uploadRichText"

    /**
     * AI助手模块接口
     */
    const val AIGC_CHECK_IMAGE = "aigc/check/text-image"

    const val AIGC_CHECK_VIDEO = "aigc/check/video"

    const val CHECK_QUERY = "aigc/check/query"

    const val CHECK_DETAIL = "aigc/check/result"  // 检测结果查询

    const val FILE_VIEW = "documentInfo/view"

    const val RENAME_FILE = "documentInfo/rename"

    const val DELETE_FILE = "documentInfo/delete"

    const val SAVE_FILE = "documentInfo/updateOnline"

    /**
     * An absolute address on another host, not under DEV_URL, so a request to it through
     * HeadInterceptor is signed with an empty path.
     */
    const val DOWNLOAD_URL = "https://update.service.example/app/latest.apk"

    // 邀请记录
    const val INVITE_RECORD = "aigc/check/invite/record"

    // 文件列表
    const val FILE_LIST = "documentInfo/page"

    const val GET_SHARE = "share/generate"

    const val GET_BANNER = "banner-resource/list"

    const val GET_SCHEME_LIST = "auditScheme/getSchemeList"

    const val GET_XM_ACTIVITY = "app/queryConfig"
}
