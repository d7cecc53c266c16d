/*
 * Shows an intro screen for one of three AI-content checks, chosen by the integer "type" extra
 * that startAction puts into the intent. initView reads that extra once into aigcType. That value
 * then sets the artwork and prompt text, and it picks which detection screen the start area opens.
 * If the token is missing or empty, the start area sends the user to login instead.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.databinding.ActivityAigcSplashBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.lib_base.base.BaseViewModel

class AIGCSplashActivity : BaseActivity<BaseViewModel, ActivityAigcSplashBinding>() {

    companion object {
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, AIGCSplashActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the type read from the intent; it stays 0 only until initView runs.
     */
    var aigcType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the back button down by the status bar height so it sits below the status bar,
        // since showToolBar returns false and no toolbar provides that offset.
        val params = mBind.imageBack.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0,
            BarUtils.getStatusBarHeight(),
            0,
            0
        )
        mBind.imageBack.layoutParams = params
        mBind.imageBack.setOnClickListener { finish() }
        Glide.with(this).asGif().load(R.mipmap.arrow).into(mBind.imageGIF)
        // Falls back to 1 when no extra was given; a value that matches none of the three branches
        // keeps the layout's default images and text.
        aigcType = intent.getIntExtra("type", 1)
        if (aigcType == AIGCType.Video.type) {
            mBind.imageBackGround.setImageResource(R.mipmap.bg_aicg_video)
            mBind.imageContent.setImageResource(R.mipmap.img_aicg_video)
            mBind.textContent.text = "在万物皆可Al的当下，快来测测\n你的视频是不是出自Al的手笔吧~"
        } else if (aigcType == AIGCType.Picture.type) {
            mBind.imageBackGround.setImageResource(R.mipmap.bg_aicg_picture)
            mBind.imageContent.setImageResource(R.mipmap.img_aicg_picture)
            mBind.textContent.text = "在万物皆可Al的当下，快来测测\n你的图片、照片是不是出自AI的手笔吧~"
        } else if (aigcType == AIGCType.Text.type) {
            mBind.imageBackGround.setImageResource(R.mipmap.bg_aicg_text)
            mBind.imageContent.setImageResource(R.mipmap.img_aicg_text)
            mBind.textContent.text = "在万物皆可Al的当下，快来测测\n你的工作报告、课题作业、作文、论文等等\n是不是出自AI的手笔吧~"
        }
        mBind.constraintStart.setOnClickListener {
            val token = TokenCache.getToken()
            // Both null and empty tokens count as logged out.
            if (token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(this)
            } else {
                if (aigcType == AIGCType.Text.type) {
                    DocWebViewActivity.startAction(this, "", "", isCheck = true)
                } else if (aigcType == AIGCType.Picture.type) {
                    PictureAIGCActivity.startAction(this)
                } else if (aigcType == AIGCType.Video.type) {
                    VideoAIGCActivity.startAction(this)
                }
            }
            // This runs on both paths, so the splash leaves the back stack whether the user goes
            // to login or to a detection screen; an unmatched type just closes it.
            finish()
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
