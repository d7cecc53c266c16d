/*
 * Builds the app's server requests for accounts, payments, documents, content checks, notices and
 * settings as RxHttp calls. Each method only assembles one request and returns it as an Await, so
 * the caller decides when it runs and handles its result or error. Nearly all calls post a JSON
 * body to a relative path and parse the reply with toAwaitResponse. Three methods break that
 * pattern: the WeChat token call and updatePassword use toAwait, and uploadRichText sends a
 * multipart form. Shared state is only read, never written here: UserInfoCache for the current
 * user id and appContext for reading an upload's content.
 */
package com.wc.bot.app.data.repository

import android.net.Uri
import com.blankj.utilcode.util.TimeUtils
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.response.AIGCResultBean
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.app.data.response.AuditInfoBean
import com.wc.bot.app.data.response.AwardBean
import com.wc.bot.app.data.response.BannerBean
import com.wc.bot.app.data.response.ConfigBean
import com.wc.bot.app.data.response.DiamondDetailBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.FeedBackTypeBean
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.data.response.FreeTimeData
import com.wc.bot.app.data.response.HeatBean
import com.wc.bot.app.data.response.IndustryBean
import com.wc.bot.app.data.response.InviteRecodeBean
import com.wc.bot.app.data.response.MemberListBean
import com.wc.bot.app.data.response.Membership
import com.wc.bot.app.data.response.MessageNoticeBean
import com.wc.bot.app.data.response.NoticeBean
import com.wc.bot.app.data.response.ProfileRightBean
import com.wc.bot.app.data.response.QueryUpAppVersionBean
import com.wc.bot.app.data.response.RechargeDetailBean
import com.wc.bot.app.data.response.RichBean
import com.wc.bot.app.data.response.SavaFileBean
import com.wc.bot.app.data.response.SchemeBean
import com.wc.bot.app.data.response.ShareBean
import com.wc.bot.app.data.response.TokenBean
import com.wc.bot.app.data.response.UpdatePasswordBean
import com.wc.bot.app.data.response.UploadSignaBean
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.data.response.WeChatTokenBean
import com.wc.bot.app.data.response.WechatPayBean
import com.wc.bot.lib_base.base.appContext
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A stateless singleton, so its methods can be called from any screen in any order; the only
 * outside state read is UserInfoCache, and only when a request is built.
 */
object UserRepository {

    /**
     * 验证码登录
     */
    fun login(phone: String, smsCode: String): Await<TokenBean> {
        // Shares its endpoint with loginPassword; the server sees an SMS login because the body
        // carries smsCode rather than password, and both tag the request with loginChannel APP.
        return RxHttp.postJson("auth/login")
            .add("phone", phone)
            .add("smsCode", smsCode)
            .add("loginChannel", "APP")
            .toAwaitResponse<TokenBean>()
    }

    /**
     * 密码登录
     */
    fun loginPassword(phone: String, password: String): Await<TokenBean> {
        // Same body shape as login but with password in place of smsCode, so the two must not both
        // be sent in one request.
        return RxHttp.postJson("auth/login")
            .add("phone", phone)
            .add("password", password)
            .add("loginChannel", "APP")
            .toAwaitResponse<TokenBean>()
    }

    /**
     * 获取config
     */
    fun getCongig(): Await<ConfigBean> {
        // Sends an empty JSON body; any parameters the server needs must come from headers set
        // outside this object.
        return RxHttp.postJson("app/config")
            .toAwaitResponse<ConfigBean>()
    }

    /**
     * 获取新手引导状态
     */
    fun isNoviceGuide(): Await<Boolean> {
        // The reply is read as a bare Boolean, so the parser must find a true or false value where
        // the other calls find an object.
        return RxHttp.postJson("user/isNoviceGuide")
            .toAwaitResponse<Boolean>()
    }

    /**
     * 绑定微信登录
     */
    fun wxBindPhone(phone: String, smsCode: String, openId: String, unionid: String): Await<TokenBean> {
        // Binds a phone number to a WeChat identity and logs in, returning a token like the other
        // login calls; all four identifying fields are sent together.
        return RxHttp.postJson("/wx/app/login")
            .add("unionid", unionid)
            .add("phone", phone)
            .add("smsCode", smsCode)
            .add("openId", openId)
            .add("loginChannel", "APP")
            .toAwaitResponse<TokenBean>()
    }

    /**
     * 退出登录
     */
    fun logout(): Await<Any> {
        return RxHttp.postJson("auth/logout")
            .toAwaitResponse<Any>()
    }

    /**
     * 我的权益
     */
    fun profileRights(): Await<ProfileRightBean> {
        return RxHttp.postJson("profile/my/rights")
            .toAwaitResponse<ProfileRightBean>()
    }

    /**
     * 注销登录
     */
    fun unRegister(): Await<Any> {
        return RxHttp.postJson("auth/unregister")
            .toAwaitResponse<Any>()
    }

    // 获取微信openID
    fun getWechatToken(code: String): Await<WeChatTokenBean> {
        // Calls the WeChat OAuth access token endpoint directly with the authorization code from
        // the caller, so the reply is WeChat's own JSON and not the app server's.
        var url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$code&grant_type=authorization_code"
        // Uses toAwait instead of toAwaitResponse, so the body is parsed straight into
        // WeChatTokenBean.
        return RxHttp.get(url).toAwait<WeChatTokenBean>()
    }

    // 微信-是否绑定过手机号码
    fun weChatLogin(code: String, unionid: String): Await<Any> {
        // The value passed in as code is sent under the openId key, together with unionid.
        return RxHttp.postJson("wx/appLoginAuthStatus")
            .add("unionid", unionid)
            .add("openId", code)
            .add("loginChannel", "APP")
            .toAwaitResponse<Any>()
    }

    // 绑定微信
    fun bindWechat(openId: String, unionid: String): Await<Any> {
        return RxHttp.postJson("wx/bdWechatAppStatus")
            .add("unionid", unionid)
            .add("openId", openId)
            .toAwaitResponse<Any>()
    }

    // 我的->解绑微信
    fun unBindWechat(): Await<Any> {
        return RxHttp.postJson("wx/userAppUnbinding")
            .toAwaitResponse<Any>()
    }

    // 充值明细
    fun rechargeDetail(current: Int): Await<RechargeDetailBean> {
        // Paged query with a fixed page size of 10; current is the page number the caller tracks,
        // and later pages are fetched by raising it.
        return RxHttp.postJson("v1/order/list2")
            .add("current", current)
            .add("size", 10)
            .toAwaitResponse<RechargeDetailBean>()
    }

    // 卡券
    fun profileExchangeList(current: Int): Await<ApiPagerResponse<AwardBean>> {
        // Page size is fixed at 10, and the status is fixed at 1 for every page, so the caller
        // cannot choose another status.
        return RxHttp.postJson("profile/exchange/list")
            .add("current", current)
            .add("size", 10)
            .add("status", 1)
            .toAwaitResponse<ApiPagerResponse<AwardBean>>()
    }

    // 卡券兑换
    fun profileExchangeConvert(id: String): Await<Any> {
        return RxHttp.postJson("profile/exchange/convert")
            .add("id", id)
            .toAwaitResponse<Any>()
    }

    //    user/bindPhone
    fun bindPhone(phone: String, smsCode: String): Await<Any> {
        return RxHttp.postJson("user/bindPhone")
            .add("phone", phone)
            .add("smsCode", smsCode)
            .toAwaitResponse<Any>()
    }

    // 更新密码
    fun updatePassword(password: String, code: String): Await<UpdatePasswordBean> {
        // Like getWechatToken this uses toAwait, so UpdatePasswordBean has to describe the whole
        // reply body.
        return RxHttp.postJson("auth/updatePassword")
            .add("newPassword", password)
            .add("smsCode", code)
            .toAwait<UpdatePasswordBean>()
    }

    // 发送验证码
    fun send(phone: String, type: Int): Await<Any> {
        // type is passed through unchanged, so the caller chooses which kind of code the server
        // sends.
        return RxHttp.postJson("sms/send")
            .add("phone", phone)
            .add("type", type)
            .toAwaitResponse<Any>()
    }

    // 用户信息
    fun getUserInfo(): Await<UserInfoBean> {
        return RxHttp.postJson("user/info/v1").toAwaitResponse<UserInfoBean>()
    }

    // 用户认证信息
    fun getUserIdentify(): Await<UserIdentifyBean> {
        return RxHttp.postJson("v1/order/identify").toAwaitResponse<UserIdentifyBean>()
    }

    // 获取文件上传签名
    fun getUploadSigna(type: Int): Await<UploadSignaBean> {
        // type is passed through unchanged, and the returned signature is what a later upload step
        // uses.
        return RxHttp.postJson("upload/getUploadSignature").add("type", type).toAwaitResponse<UploadSignaBean>()
    }

    // 获取微信二维码
    fun getWeChatQRCode(): Await<String> {
        // Shares the config lookup endpoint with appUpdateInformation; only the name field picks
        // which entry is returned, read here as a plain String.
        return RxHttp.postJson("tSysConfig/getConfigContentByName")
            .add("name", "wechatQRCode")
            .toAwaitResponse<String>()
    }

    // 获取版本更新
    fun appUpdateInformation(): Await<AppUpdateInformationInfoBean> {
        // Same endpoint as getWeChatQRCode with a different name, so the reply is parsed into a
        // structured bean here.
        return RxHttp.postJson("tSysConfig/getConfigContentByName")
            .add("name", "appUpdateInformation")
            .toAwaitResponse<AppUpdateInformationInfoBean>()
    }

    // 钻石明细
    fun diamondDetail(current: Int): Await<ApiPagerResponse<DiamondDetailBean>> {
        // Paged like rechargeDetail, with 10 entries per page and the caller's page number.
        return RxHttp.postJson("profile/consume/listv2")
            .add("current", current)
            .add("size", 10)
            .toAwaitResponse<ApiPagerResponse<DiamondDetailBean>>()
    }

    // 会员充值
    fun createOrder(operateSource: Int, payChannel: Int, productId: String, payNumber: Int): Await<WechatPayBean> {
        // userId is read from UserInfoCache when the request is built, so the user must already be
        // cached for a value to be sent; with no cached user the expression is null.
        return RxHttp.postJson("v2/order/create")
            .add("operateSource", operateSource)
            .add("payChannel", payChannel)
            .add("productId", productId)
            .add("payNumber", payNumber)
            .add("userId", UserInfoCache.getUser()?.id)
            .toAwaitResponse<WechatPayBean>()
    }

    // 充值列表
    fun getRechargeList(operateSource: Int, moneySetId: Int = 0): Await<Membership> {
        // moneySetId defaults to 0, which means the request is sent without that field.
        return RxHttp.postJson("custom-money/recharge/list")
            .add("operateSource", operateSource)
            .apply {
                // Only positive ids are added: with moneySetId 5 the body gets moneySetId 5, while
                // 0 or any negative value leaves the field out.
                if (moneySetId > 0) add("moneySetId", moneySetId)
            }
            .toAwaitResponse<Membership>()
    }

    // 会员列表
    fun getMemberList(operateSource: Int): Await<MemberListBean> {
        // platform is fixed at 1 for every call; only operateSource varies.
        return RxHttp.postJson("custom-money/package/price")
            .add("platform", 1)
            .add("operateSource", operateSource)
            .toAwaitResponse<MemberListBean>()
    }

    fun queryOrder(orderNumber: String, payChannel: Int): Await<Any> {
        // source is sent as the string "3" while payChannel stays an Int, so the two fields have
        // different JSON types.
        return RxHttp.postJson("v1/pay/order/query")
            .add("orderNumber", orderNumber)
            .add("source", "3")
            .add("payChannel", payChannel)
            .toAwaitResponse<Any>()
    }

    // 图片审核
    fun auditImage(url: String, id: String, name: String): Await<AuditInfoBean> {
        // Image checks read the reply as AuditInfoBean, unlike the video and audio checks below,
        // which read FileInfoBean.
        return RxHttp.postJson("documentInfo/auditImage")
            .add("url", url)
            .add("id", id)
            .add("name", name)
            .toAwaitResponse<AuditInfoBean>()
    }

    fun auditVideo(url: String, id: String, name: String): Await<FileInfoBean> {
        // Same three fields as auditImage; only the path and the reply type differ.
        return RxHttp.postJson("documentInfo/auditVideo")
            .add("url", url)
            .add("id", id)
            .add("name", name)
            .toAwaitResponse<FileInfoBean>()
    }

    fun auditAudio(url: String, id: String, name: String): Await<FileInfoBean> {
        // Matches auditVideo except for the endpoint, so the same FileInfoBean parsing applies.
        return RxHttp.postJson("documentInfo/auditAudio")
            .add("url", url)
            .add("id", id)
            .add("name", name)
            .toAwaitResponse<FileInfoBean>()
    }


    // 获取修改意见
    fun getAdviceList(documentId: String): Await<List<AdviceBean>> {
        // The reply is a bare list, so an empty list is a valid result.
        return RxHttp.postJson("adviceInfo/adviceList")
            .add("documentId", documentId)
            .toAwaitResponse<List<AdviceBean>>()
    }

    /**
     * Builds a filtered page of documents: auditType chooses a group of content types, and status
     * chooses a group of statuses.
     */
    fun getFileList(
        status: String,
        current: Int,
        auditType: Int,
        contentType: Int
    ): Await<ApiPagerResponse<FileInfoBean>> {
        return RxHttp.postJson("documentInfo/page")
            .apply {
                add("current", current)
                // Page size here is 15, not the 10 used by the other paged calls, so callers
                // paging this list must step by 15.
                add("size", 15)
                // auditType 0 or below sends no content type filter; a positive value without a
                // matching branch (such as 4) also adds nothing, because the when has no else.
                if (auditType > 0) {
                    when (auditType) {
                        1 -> { // 文本文档
                            // contentType -1 means the whole group; for auditType 1 that sends [0,
                            // 4], while contentType 4 sends [4].
                            if (contentType == -1) {
                                add("contentTypeList", arrayListOf(0, 4))
                            } else {
                                add("contentTypeList", arrayListOf(contentType))
                            }
                        }

                        2 -> { // 视频
                            // For auditType 2, contentType -1 sends [2, 3, 13]; any other value
                            // sends a one-element list with that value.
                            if (contentType == -1) {
                                add("contentTypeList", arrayListOf(2, 3, 13))
                            } else {
                                add("contentTypeList", arrayListOf(contentType))
                            }
                        }

                        3 -> { // 图片
                            // For auditType 3, contentType -1 sends [10, 11, 12]; otherwise a
                            // single-element list.
                            if (contentType == -1) {
                                add("contentTypeList", arrayListOf(10, 11, 12))
                            } else {
                                add("contentTypeList", arrayListOf(contentType))
                            }
                        }
                    }
                }
                // An empty status sends no status filter, so every status is returned.
                if (status.isNotEmpty()) {
                    when (status) {
                        "1" -> {
                            // 未读标签下 显示 待阅读 修改完成 已举报
                            add("statusList", arrayListOf("1", "3", "5", "6"))
                        }

                        "4" -> {
                            // Status "4" is widened into the list ["2", "4"].
                            add("statusList", arrayListOf("2", "4"))
                        }

                        else -> {
                            // Any other status, for example "2", is sent as the single status
                            // field instead of statusList, so the server receives a different key
                            // for it.
                            add("status", status)
                        }
                    }
                }
            }
            .toAwaitResponse<ApiPagerResponse<FileInfoBean>>()
    }

    /**
     * Returns the first 15 documents with status 2 created since midnight today, on the device
     * clock.
     */
    fun getLoadingFileList(): Await<ApiPagerResponse<FileInfoBean>> {
        return RxHttp.postJson("documentInfo/page")
            .apply {
                add("current", 1)
                add("size", 15)
                add("status", 2)
                // The pattern hard-codes the time part, so at 14:30:05 the start is today's date
                // with 00:00:00; both bounds use the device time zone, because Locale.CHINA only
                // sets the locale and not the zone.
                add("createTimeStart", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.CHINA)))
                // The end bound is the current moment, so at 14:30:05 it is today's date with
                // 14:30:05 and documents created after the call are left out.
                add("createTimeEnd", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)))
            }
            .toAwaitResponse<ApiPagerResponse<FileInfoBean>>()
    }

    fun renameFile(id: String, name: String): Await<Any> {
        return RxHttp.postJson("documentInfo/rename")
            .add("name", name)
            .add("id", id)
            .toAwaitResponse<Any>()
    }

    /**
     * Sends every id in one request, so deleting several documents is a single call; the list is
     * sent as given, with no check for duplicates.
     */
    fun deleteFile(idList: List<String>): Await<Any> {
        return RxHttp.postJson("documentInfo/delete")
            .add("idList", idList)
            .toAwaitResponse<Any>()
    }

    fun getFileInfo(id: String): Await<FileInfoBean> {
        return RxHttp.postJson("documentInfo/view")
            .add("id", id)
            .toAwaitResponse<FileInfoBean>()
    }

    /**
     * Only the document id is sent, and the reply is read as a String rather than a bean.
     */
    fun getDocumentInfo(id: String): Await<String> {
        return RxHttp.postJson("documentInfo/exportCommentDoc")
            .add("id", id)
            .toAwaitResponse<String>()
    }

    /**
     * Called with no argument, the type is image_audit.
     */
    fun getDictData(type: String? = "image_audit"): Await<List<DictBean>> {
        return RxHttp.postJson("dictData/list")
            .add("type", type)
            .toAwaitResponse<List<DictBean>>()
    }

    fun saveFile(
        id: String, content: String, contentType: String, name: String
    ): Await<SavaFileBean> {
        // Sends the document's full content together with its name and contentType in one body;
        // all four fields are always sent.
        return RxHttp.postJson("documentInfo/updateOnline")
            .add("id", id)
            .add("content", content)
            .add("name", name)
            .add("contentType", contentType)
            .toAwaitResponse<SavaFileBean>()
    }

    // 编辑用户信息
    fun editUserInfo(id: String, portrait: String, nickname: String, isGuide: Boolean): Await<Any> {
        // Same endpoint as updateGuide, but this call also sends portrait and nickName, so both
        // must hold the values to keep even when only isGuide changes.
        return RxHttp.postJson("user/edit")
            .add("id", id)
            .add("portrait", portrait)
            .add("nickName", nickname)
            .add("isGuide", isGuide)
            .toAwaitResponse<Any>()
    }

    fun updateGuide(id: String, isGuide: Boolean): Await<Any> {
        // Sends only id and isGuide to user/edit, leaving the other profile fields out of the
        // body.
        return RxHttp.postJson("user/edit")
            .add("id", id)
            .add("isGuide", isGuide)
            .toAwaitResponse<Any>()
    }

    // 更新检查
    fun queryUpAppVersion(versionCode: Int, terminalType: String): Await<QueryUpAppVersionBean> {
        // versionCode and terminalType are passed through unchanged; the server uses them to
        // decide whether an update is offered.
        return RxHttp.postJson("appVersion/queryUpAppVersion")
            .add("versionCode", versionCode)
            .add("terminalType", terminalType)
            .toAwaitResponse<QueryUpAppVersionBean>()
    }

    fun bootStrap(): Await<Any> {
       // Sends an empty body and ignores the reply's type by parsing it as Any.
       return RxHttp.postJson("app/bootstrap")
            .toAwaitResponse<Any>()
    }

    fun getXmActivity():Await<FreeTimeData>{
        return RxHttp.postJson("app/queryConfig").toAwaitResponse<FreeTimeData>()
    }

    fun getToolHeat(): Await<List<HeatBean>> {
        // The reply is a bare list of heat entries, and updateHeat below changes one of them by
        // tool code.
        return RxHttp.postJson("sys/tool-heat/heat/get")
            .toAwaitResponse<List<HeatBean>>()
    }

    fun updateHeat(toolCode: String): Await<Any> {
        return RxHttp.postJson("sys/tool-heat/heat/update")
            .add("toolCode", toolCode)
            .toAwaitResponse<Any>()
    }

    fun checkText(content: String, name: String, id: String): Await<AIGCResultBean> {
        // Text check: type 1 with isFileUpload 0 on the endpoint shared with checkImage, where
        // content carries the text itself.
        return RxHttp.postJson("aigc/check/text-image")
            .add("content", content)
            .add("type", 1) // 文档
            .add("isFileUpload", 0)
            .add("name", name)
            .apply { if (id.isNotEmpty()) add("id", id) }
            .toAwaitResponse<AIGCResultBean>()
    }

    fun checkImage(content: String, name: String, id: String): Await<AIGCResultBean> {
        // Same endpoint as checkText but with type 2 and isFileUpload 1; the empty-id rule is the
        // same.
        return RxHttp.postJson("aigc/check/text-image")
            .add("content", content)
            .add("type", 2) // 图片
            .add("isFileUpload", 1)
            .add("name", name)
            .apply { if (id.isNotEmpty()) add("id", id) }
            .toAwaitResponse<AIGCResultBean>()
    }

    /**
     * 查询用户次数及扣减次数信息
     *
     * @param contentType 1文档，2图片，3视频
     * @param content     文档名称
     */
    fun userQuota(contentType: Int, content: String): Await<UserQuotaBean> {
        // Both fields are always sent; per the KDoc, contentType 1, 2 or 3 selects document, image
        // or video.
        return RxHttp.postJson("user/quota/residue-consume")
            .add("contentType", contentType)
            .add("content", content)
            .toAwaitResponse<UserQuotaBean>()
    }

    fun checkVideo(
        content: String, name: String, id: String
    ): Await<AIGCResultBean> {
        // Video checks use their own endpoint and send no type or isFileUpload field; name and
        // content are always sent.
        return RxHttp.postJson("aigc/check/video")
            .apply {
                add("content", content)
                add("name", name)
                // As in the text and image checks, an empty id is left out.
                if (id.isNotEmpty()) add("id", id)
            }
            .toAwaitResponse<AIGCResultBean>()
    }

    fun checkDetail(id: String): Await<AIGCResultBean> {
        // Looks up a check result by the id used in the check calls above.
        return RxHttp.postJson("aigc/check/result")
            .add("id", id)
            .toAwaitResponse<AIGCResultBean>()
    }

    fun checkQuery(openId: String): Await<AIGCResultBean> {
        return RxHttp.postJson("aigc/check/query")
            .add("openId", openId)
            .toAwaitResponse<AIGCResultBean>()
    }

    fun inviteRecord(userId: String, mPage: Int): Await<ApiPagerResponse<InviteRecodeBean>> {
        // Paged with 10 records per page; mPage is the page number and userId is sent as given.
        return RxHttp.postJson("aigc/check/invite/record")
            .add("current", mPage)
            .add("size", 10)
            .add("userId", userId)
            .toAwaitResponse<ApiPagerResponse<InviteRecodeBean>>()
    }

    fun getNotice(): Await<NoticeBean> {
        // Takes no parameters; the noticeConfigId passed to noticeSave below is its own argument.
        return RxHttp.postJson("notice/notice-config/get")
            .toAwaitResponse<NoticeBean>()
    }

    fun noticeSave(noticeConfigId: String): Await<Any> {
        return RxHttp.postJson("notice/save")
            .add("noticeConfigId", noticeConfigId)
            .toAwaitResponse<Any>()
    }

    /**
     * Always asks for page 1 with size 10, so at most 10 banners come back, parsed as a plain
     * list.
     */
    fun getBanner(): Await<List<BannerBean>> {
        return RxHttp.postJson("banner-resource/list")
            .apply {
                add("current", 1)
                add("size", 10)
            }.toAwaitResponse<List<BannerBean>>()
    }

    fun getShare(documentId: String) : Await<ShareBean>{
        // Only the document id is sent; the reply is parsed as ShareBean.
        return RxHttp.postJson("share/generate")
            .add("documentId", documentId)
            .toAwaitResponse<ShareBean>()
    }

    fun uploadRichText(path: String): Await<RichBean> {
        // The only multipart request here: path is parsed as a Uri and its content is read through
        // appContext into the file part.
        return RxHttp.postForm("documentInfo/uploadRichText")
            .addPart(appContext,"file", Uri.parse(path)).toAwaitResponse<RichBean>()
    }

    fun oneClickLogin(loginToken: String): Await<TokenBean> {
        return RxHttp.postJson("auth/one-click/login")
            .add("loginToken", loginToken)
            .toAwaitResponse<TokenBean>()
    }

    fun getSchemeList(type: Int): Await<ArrayList<SchemeBean>> {
        return RxHttp.postJson("auditScheme/getSchemeList")
            .add("type", type)
            .toAwaitResponse<ArrayList<SchemeBean>>()
    }

    fun messageNoticeList(current: Int): Await<ApiPagerResponse<MessageNoticeBean>> {
        // Asks for up to 1000 messages per page, so one call normally returns the whole list.
        return RxHttp.postJson("userMessage/list")
            .add("current", current)
            .add("size", 1000)
            .toAwaitResponse<ApiPagerResponse<MessageNoticeBean>>()
    }

    fun messageNoticeRead(ids: List<String>): Await<Any> {
        // Marks every id in the list as read in one request.
        return RxHttp.postJson("userMessage/read")
            .add("ids", ids)
            .toAwaitResponse<Any>()
    }

    fun getFeedbackType(): Await<ArrayList<FeedBackTypeBean>> {
        // A GET with no parameters, unlike the JSON posts elsewhere.
        return RxHttp.get("feedback/enum/type")
            .toAwaitResponse<ArrayList<FeedBackTypeBean>>()
    }

    fun getIndustryInfo(): Await<ArrayList<IndustryBean>> {
        // Also a GET with no parameters; the ids it returns can be passed to bindIndustryInfo.
        return RxHttp.get("homeConfig/industry/list")
            .toAwaitResponse<ArrayList<IndustryBean>>()
    }

    fun bindIndustryInfo(industryId: String, industryContent: String): Await<Any> {
        // An empty industryContent is left out of the body, while industryId is always sent.
        return RxHttp.postJson("user/bindIndustry")
            .add("industryId", industryId)
            .apply { if (industryContent.isNotEmpty()) add("industryContent", industryContent) }
            .toAwaitResponse<Any>()
    }

    fun feedbackAdd(feedbackDetail: String, type: Int, feedbackImgList: List<String>): Await<Any> {
        // The image list is sent as given, so an empty list still sends the field.
        return RxHttp.postJson("feedback/add")
            .add("feedbackDetail", feedbackDetail)
            .add("type", type)
            .add("feedbackImgList", feedbackImgList)
            .toAwaitResponse<Any>()
    }

    fun checkUserActivity(): Await<Boolean> {
        // Sends the same activityCode, activityVersion and userId as getUserActivityReward, so a
        // change to one must be made in both; the reply is read as a Boolean.
        return RxHttp.postJson("userActivity/participateCheck")
            .add("activityCode", "legacy_quota")
            .add("activityVersion", "v1.5.0")
            .add("userId", UserInfoCache.getUser()?.id)
            .toAwaitResponse<Boolean>()
    }
    
    fun getUserActivityReward(): Await<Any> {
        // Uses the same fields and cached user id as checkUserActivity, but posts to the
        // participate endpoint.
        return RxHttp.postJson("userActivity/participate")
            .add("activityCode", "legacy_quota")
            .add("activityVersion", "v1.5.0")
            .add("userId", UserInfoCache.getUser()?.id)
            .toAwaitResponse<Any>()
    }
    
}
