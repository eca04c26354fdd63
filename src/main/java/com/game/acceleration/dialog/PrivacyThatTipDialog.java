/*
 * Shows a notice dialog whose body text holds two tappable links to web pages, opened through
 * in-app navigation, with cancel and confirm buttons forwarded to an IDialogBack callback.
 * newInstance puts the type in the argument bundle, and convertView builds the styled text and
 * wires the buttons. The link ranges are fixed character offsets into the string resource, so the
 * resource text and those offsets must change together.
 */
package com.game.acceleration.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvirio.common.model.NavAttr;
import com.jalvirio.common.utils.NavigationUtils;
import com.game.acceleration.R;
import com.game.acceleration.impl.IDialogBack;
import com.game.basehttplib.HttpAddress;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;

public class PrivacyThatTipDialog extends BaseDialog {



    public static PrivacyThatTipDialog newInstance(String type) {
        // TAG is assigned from a static method, so it is a static field shared by every dialog
        // that uses it.
        TAG="隐私说明";
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        PrivacyThatTipDialog dialog = new PrivacyThatTipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * When no callback is set, both buttons do nothing.
     */
    IDialogBack dialogBack;

    public IDialogBack getDialogBack() {
        return dialogBack;
    }

    public void setDialogBack(IDialogBack dialogBack) {
        this.dialogBack = dialogBack;
    }

    @Override
    public void convertView(ViewHolder view, BaseDialog dialog) {
        ViewHolderSelf viewHolder = new ViewHolderSelf(view.getConvertView());
        // The two full-width spaces at the front indent the paragraph and are counted in the span
        // offsets below.
        String s = "　　" + getString(R.string.lq_xy);
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);

        URLSpan urlSpanA = new URLSpan(HttpAddress.wy_web_user_xieyi);
        URLSpan urlSpanB = new URLSpan(HttpAddress.wy_web_user_yinsi_zhengce);
        ssb.setSpan(urlSpanB, 42, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(urlSpanA, 59,65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan[] uS = ssb.getSpans(0, ssb.length(), URLSpan.class);
        viewHolder.tvTitle.setText("用户须知");
        // Each URLSpan is swapped for a ClickableSpan over the same range, so a tap opens the
        // in-app web screen with the span's URL in the bundle and does not use URLSpan's default
        // handling.
        for (URLSpan span : uS) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            ssb.removeSpan(span);
            ClickableSpan noLineClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", span.getURL());
                    NavAttr navAttr = new NavAttr.Builder()
                            .graphRes(R.navigation.mobile_navigation)
                            .navId(R.id.navigation_new_myweb).build();
                    navAttr.setBundle(bundle);
                    NavigationUtils.toNavigation(context, navAttr);
                }

            };
            ssb.setSpan(noLineClickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Applied over the same two ranges so the links are drawn in the button color with no
        // underline.
        ssb.setSpan(new NoUnderlineSpan(), 42, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoUnderlineSpan(), 59,65, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.wyTvmsg.setText(ssb);
        // Without a LinkMovementMethod, the clickable spans would not receive taps.
        viewHolder.wyTvmsg.setMovementMethod(new LinkMovementMethod());
        view.getView(R.id.tip_btn_canncel).setOnClickListener(v -> {
            if (dialogBack != null) {
                dialogBack.close();
            }
        });

        view.getView(R.id.tip_btn_ok).setOnClickListener(v -> {
            if (dialogBack != null) {
                dialogBack.ok("");
            }
        });
    }

    static class ViewHolderSelf {
        TextView tvTitle;
        Button tipBtnCanncel, tipBtnOk;
        TextView wyTvmsg;

        ViewHolderSelf(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tipBtnCanncel = view.findViewById(R.id.tip_btn_canncel);
            tipBtnOk = view.findViewById(R.id.tip_btn_ok);
            wyTvmsg = view.findViewById(R.id.wy_tv_msg);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_privatytipdialog;
    }


    /**
     * Draws link text in the lq_btnleftpressed color with the underline turned off.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.lq_btnleftpressed));
            ds.setUnderlineText(false);
        }
    }

}
