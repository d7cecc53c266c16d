/*
 * Binds the activity_login_phone layout: a ConstraintLayout root holding seventeen typed child
 * views, among them three REditTexts, four ImageViews, a RadioGroup, two RRadioButtons, two check
 * boxes, a nested ConstraintLayout and a plain View. inflate loads the layout and passes the root
 * to bind. bind looks up every child by id in a fixed order and builds the instance only if all
 * are found; otherwise it stops at the first missing one and throws. The fields are final and set
 * once in the private constructor, so each binding refers to one complete view tree.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCheckBox cbIsShow;

    @NonNull
    public final ImageView imageOneClick;

    @NonNull
    public final ImageView imageWeixin;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final CheckBox phoneCbAgreement;

    @NonNull
    public final ConstraintLayout phoneClAgreement;

    @NonNull
    public final REditText phoneEtCode;

    @NonNull
    public final REditText phoneEtPassword;

    @NonNull
    public final REditText phoneEtTel;

    @NonNull
    public final ImageView phoneIvLeft;

    @NonNull
    public final TextView phoneTvCode;

    @NonNull
    public final RTextView phoneTvLogin;

    @NonNull
    public final RadioGroup rgAll;

    @NonNull
    public final RRadioButton tabPasswordLogin;

    @NonNull
    public final RRadioButton tabPhoneLogin;

    @NonNull
    public final TextView textAgreement;

    /**
     * This field is typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is private, so bind is its only caller, and bind passes each argument only
     * after checking it is non-null.
     */
    private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCheckBox cbIsShow, @NonNull ImageView imageOneClick,
            @NonNull ImageView imageWeixin, @NonNull ImageView ivBg,
            @NonNull CheckBox phoneCbAgreement, @NonNull ConstraintLayout phoneClAgreement,
            @NonNull REditText phoneEtCode, @NonNull REditText phoneEtPassword,
            @NonNull REditText phoneEtTel, @NonNull ImageView phoneIvLeft,
            @NonNull TextView phoneTvCode, @NonNull RTextView phoneTvLogin,
            @NonNull RadioGroup rgAll, @NonNull RRadioButton tabPasswordLogin,
            @NonNull RRadioButton tabPhoneLogin, @NonNull TextView textAgreement,
            @NonNull View view) {
        this.rootView = rootView;
        this.cbIsShow = cbIsShow;
        this.imageOneClick = imageOneClick;
        this.imageWeixin = imageWeixin;
        this.ivBg = ivBg;
        this.phoneCbAgreement = phoneCbAgreement;
        this.phoneClAgreement = phoneClAgreement;
        this.phoneEtCode = phoneEtCode;
        this.phoneEtPassword = phoneEtPassword;
        this.phoneEtTel = phoneEtTel;
        this.phoneIvLeft = phoneIvLeft;
        this.phoneTvCode = phoneTvCode;
        this.phoneTvLogin = phoneTvLogin;
        this.rgAll = rgAll;
        this.tabPasswordLogin = tabPasswordLogin;
        this.tabPhoneLogin = tabPhoneLogin;
        this.textAgreement = textAgreement;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        // The caller must add it to the screen itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the root's layout params. The explicit addView below does
        // the attaching, so a true attachToParent with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure. For example, if cbIsShow
            // and imageOneClick are present but imageWeixin is absent, the remaining fourteen
            // lookups never run and the error names imageWeixin.
            id = R.id.cbIsShow;
            RCheckBox cbIsShow = ViewBindings.findChildViewById(rootView, id);
            if (cbIsShow == null) {
                break missingId;
            }

            id = R.id.imageOneClick;
            ImageView imageOneClick = ViewBindings.findChildViewById(rootView, id);
            if (imageOneClick == null) {
                break missingId;
            }

            id = R.id.imageWeixin;
            ImageView imageWeixin = ViewBindings.findChildViewById(rootView, id);
            if (imageWeixin == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.phoneCbAgreement;
            // This is a plain CheckBox, unlike cbIsShow, which is an RCheckBox. A view with this
            // id but an incompatible type fails with ClassCastException at this assignment rather
            // than through the missing-id path.
            CheckBox phoneCbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (phoneCbAgreement == null) {
                break missingId;
            }

            id = R.id.phoneClAgreement;
            // This nested ConstraintLayout is found by its own id, separately from the root, which
            // is cast directly at the end.
            ConstraintLayout phoneClAgreement = ViewBindings.findChildViewById(rootView, id);
            if (phoneClAgreement == null) {
                break missingId;
            }

            id = R.id.phoneEtCode;
            REditText phoneEtCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneEtCode == null) {
                break missingId;
            }

            id = R.id.phoneEtPassword;
            REditText phoneEtPassword = ViewBindings.findChildViewById(rootView, id);
            if (phoneEtPassword == null) {
                break missingId;
            }

            id = R.id.phoneEtTel;
            REditText phoneEtTel = ViewBindings.findChildViewById(rootView, id);
            if (phoneEtTel == null) {
                break missingId;
            }

            id = R.id.phoneIvLeft;
            ImageView phoneIvLeft = ViewBindings.findChildViewById(rootView, id);
            if (phoneIvLeft == null) {
                break missingId;
            }

            id = R.id.phoneTvCode;
            TextView phoneTvCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneTvCode == null) {
                break missingId;
            }

            id = R.id.phoneTvLogin;
            RTextView phoneTvLogin = ViewBindings.findChildViewById(rootView, id);
            if (phoneTvLogin == null) {
                break missingId;
            }

            id = R.id.rgAll;
            RadioGroup rgAll = ViewBindings.findChildViewById(rootView, id);
            if (rgAll == null) {
                break missingId;
            }

            id = R.id.tabPasswordLogin;
            RRadioButton tabPasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (tabPasswordLogin == null) {
                break missingId;
            }

            id = R.id.tabPhoneLogin;
            RRadioButton tabPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (tabPhoneLogin == null) {
                break missingId;
            }

            id = R.id.textAgreement;
            TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textAgreement == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several arguments
            // share a type (four ImageViews, three REditTexts, two RRadioButtons), so a swap would
            // still compile but bind views to the wrong fields.
            return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, cbIsShow,
                    imageOneClick, imageWeixin, ivBg, phoneCbAgreement, phoneClAgreement,
                    phoneEtCode, phoneEtPassword, phoneEtTel, phoneIvLeft, phoneTvCode,
                    phoneTvLogin, rgAll, tabPasswordLogin, tabPhoneLogin, textAgreement, view);
        }
        // getResourceName returns the package:id/name form, so a missing phoneEtTel yields a
        // message ending in that full name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown, so callers are not forced to catch it. A
        // layout lacking any of the seventeen views fails here at bind time instead of later, when
        // a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
