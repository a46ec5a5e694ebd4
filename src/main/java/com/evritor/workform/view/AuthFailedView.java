/*
 * Inflates an authentication-prompt panel into itself, with an info text and one button whose
 * click is forwarded to the registered listener. showUnAuth and showAuthFailed make the panel
 * visible and set both texts, and hide removes it from layout.
 */
package com.evritor.workform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.workform.R;

public class AuthFailedView extends LinearLayout {
    private Button tv_ok;
    private TextView tv_info;
    private OnAuthClickListener mListener;

    public interface OnAuthClickListener {
        /**
         * The button in this view always passes true.
         */
        void onAuthClick(boolean isReAuth);
    }

    public AuthFailedView(Context context) {
        this(context, null);
    }

    public AuthFailedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthFailedView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view lets the findViewById calls below find the inflated children.
        inflater.inflate(R.layout.layout_auth_failed, this, true);
        tv_ok = findViewById(R.id.tv_ok);
        tv_info = findViewById(R.id.tv_info);
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onAuthClick(true);
                }
            }
        });
    }

    public void showUnAuth() {
        setVisibility(View.VISIBLE);
        tv_info.setText("亲，您还没有认证呢～ \n身份认证后，有手机扫码过门禁更便利。");
        tv_ok.setText("马上认证");
    }

    public void showAuthFailed(String errorCode) {
        setVisibility(View.VISIBLE);
        // The given string is shown as the info text unchanged.
        tv_info.setText(errorCode);
        tv_ok.setText("重新认证");
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setOnAuthClickListener(OnAuthClickListener listener) {
        mListener = listener;
    }
}
