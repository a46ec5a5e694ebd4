/*
 * Inflates a placeholder panel that shows either an empty-state hint or an error, with one button
 * whose click is routed by mType. show picks its content from the network state at call time,
 * while showError always shows the failure image; hide removes the panel from layout. setHint only
 * stores text, so it must come before show to take effect.
 */
package com.evritor.workform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.workform.R;
import com.evritor.workform.utils.Utils;

public class ErrorView extends LinearLayout {
    private ImageView iv_hint;
    private TextView tv_hint;
    private Button btn_hint;
    private Context mContext;
    private OnErrorClickListener mListener;
    /**
     * A value of 0 routes the button to onEmpty and 1 routes it to onNetworkError; it starts at 0.
     */
    private int mType = 0;
    private String mHint;
    private String mLink;

    public interface OnErrorClickListener {
        void onEmpty();

        void onNetworkError();
    }

    public void setOnErrorClickListener(OnErrorClickListener listener) {
        this.mListener = listener;
    }

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_error, this, true);
        mContext = context;
        iv_hint = findViewById(R.id.iv_hint);
        tv_hint = findViewById(R.id.tv_hint);
        btn_hint = findViewById(R.id.btn_hint);
        btn_hint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener swallows the click.
                if (mType == 0) {
                    if (null != mListener) {
                        mListener.onEmpty();
                    }
                } else if (mType == 1) {
                    if (null != mListener) {
                        mListener.onNetworkError();
                    }
                }
            }
        });
    }

    /**
     * Stored for the next show(); a null or empty link hides the button there.
     */
    public void setHint(String hint, String link) {
        mHint = hint;
        mLink = link;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // When connected, shows the stored hint, shows the button only when mLink is non-empty,
        // and sets mType to 0. When offline, shows the network error and a retry button and sets
        // mType to 1.
        if (Utils.isNetworkConnected(mContext)) {
            iv_hint.setImageResource(R.drawable.pic_empty);
            tv_hint.setText(mHint);
            if (mLink == null || mLink.equals("")) {
                btn_hint.setVisibility(View.GONE);
            }else{
                btn_hint.setVisibility(View.VISIBLE);
                btn_hint.setText(mLink);
            }
            mType = 0;
        } else {
            iv_hint.setImageResource(R.drawable.pic_networkanomaly);
            tv_hint.setText(R.string.error_network);
            btn_hint.setText(R.string.info_retry);
            btn_hint.setVisibility(View.VISIBLE);
            mType = 1;
        }

    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Passing null as the button text hides the button.
     */
    public void showError(String errorCode) {
        showError(errorCode, null);
    }

    public void showError(String info, String btnText) {
        setVisibility(View.VISIBLE);
        iv_hint.setImageResource(R.drawable.acc_failure);
        tv_hint.setText(info);
        if (btnText == null || btnText.equals("")) {
            btn_hint.setVisibility(View.GONE);
        }else{
            btn_hint.setVisibility(View.VISIBLE);
            btn_hint.setText(btnText);
        }
        // So a button shown by showError reports onNetworkError, not onEmpty.
        mType = 1;
    }
}
