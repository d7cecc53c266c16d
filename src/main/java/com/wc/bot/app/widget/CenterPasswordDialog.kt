/*
 * Shows a centered popup for setting a password with a verification code. Tapping the code button
 * runs the code callback and starts a 60-second countdown that greys the button until the
 * countdown finishes. Tapping confirm checks the inputs and, when all checks pass, hands the
 * password and code to the confirm callback without dismissing. Dismissing clears every field and
 * resets the countdown button. The caller must set both callbacks, since they default to doing
 * nothing.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.method.PasswordTransformationMethod
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogPasswordBinding
import com.wc.bot.lib_base.ext.getDp
import com.wc.bot.lib_base.ext.toast

class CenterPasswordDialog(context: Context, private var title:String) : CenterPopupView(context){
    private lateinit var binding: DialogPasswordBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogPasswordBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvConfirm.setOnClickListener {
            // Checks run in order: empty code, then either password empty, then format, then
            // equality. The first failure shows a toast and stops, so only a fully valid form
            // reaches the callback, as (password, code).
            val isMatched = regex.matches(binding.etPassword.text.toString())
            val codeIsEmpty = binding.etCode.text.toString().length
            if (codeIsEmpty==0){
                toast("验证码不能为空")
                return@setOnClickListener
            }
            if (binding.etPassword.text.toString().isEmpty()||binding.etRePassword.text.toString().isEmpty()){
                toast("密码不能为空")
                return@setOnClickListener
            }
            if (!isMatched){
                toast("密码必须为6到18位,且必须包含字母和数字")
                return@setOnClickListener
            }
            if (binding.etPassword.text.toString()!=binding.etRePassword.text.toString()){
                toast("密码不一致")
                return@setOnClickListener
            }
            confirmClick.invoke( binding.etPassword.text.toString(),binding.etCode.text.toString())
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvGainCode.setOnClickListener {
            codeClick.invoke()
            // The button is disabled with grey styling so the code cannot be requested again until
            // the timer's onFinish restores it.
            binding.tvGainCode.isEnabled = false
            binding.tvGainCode.helper.setTextColorNormal(Color.parseColor("#BDBEC0"))
            binding.tvGainCode.helper.backgroundColorNormal = Color.parseColor("#FFFFFF")
            binding.tvGainCode.helper.borderColorNormal = Color.parseColor("#E1E1E1")
            binding.tvGainCode.helper.setBorderWidthNormal(1.getDp())
            countDownTimer.start()
        }
        binding.cbVisible.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                binding.etPassword.setTransformationMethod(null)
            } else {
                // 隐藏密码
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            // Changing the transformation method can reset the cursor, so the cursor is put back
            // at the end of the text.
            binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }
        binding.cbReVisible.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                binding.etRePassword.setTransformationMethod(null)
            } else {
                // 隐藏密码
                binding.etRePassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            binding.etRePassword.setSelection(binding.etRePassword.text.toString().length)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.etCode.setText("")
        binding.etPassword.setText("")
        binding.etRePassword.setText("")
        // cancel does not call onFinish, so onFinish is called directly to re-enable and restyle
        // the code button for the next showing.
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }
    /**
     * Counts 60000 ms in 1000 ms steps; with 42000 ms left, the label shows 42 seconds.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGainCode.setText(String.format("%ds 后可重新获取", millisUntilFinished / 1000));
        }

        override fun onFinish() {
            binding.tvGainCode.isEnabled = true
            binding.tvGainCode.setText("获取验证码")
            binding.tvGainCode.helper.setTextColorNormal(Color.parseColor("#FFFFFF"))
            binding.tvGainCode.helper.backgroundColorNormal = Color.parseColor("#3D70FF")
            binding.tvGainCode.helper.borderColorNormal = Color.parseColor("#3D70FF")
            binding.tvGainCode.helper.setBorderWidthNormal(1.getDp())
        }
    }
    /**
     * Receives the password first and the code second; setConfirmClick replaces it.
     */
    private var confirmClick: (String,String) -> Unit = { _, _ -> }
    fun setConfirmClick(block: (String,String) -> Unit) { confirmClick = block }
    private var codeClick: () -> Unit = {}
    fun setCodeClick(block: () -> Unit) { codeClick = block }
    // 6 to 18 characters, at least one digit and one letter
    private val regex = Regex("^(?=.*[0-9])(?=.*[a-zA-Z]).{6,18}\$")

    /**
     * This is only valid after the popup content has been built, because binding is assigned in
     * initPopupContent.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
