/*
 * Bottom navigation bar of five text tabs, each with a top icon that swaps between a selected and
 * a default drawable. The NAV_ constants are indices into mViews, and mCurIndex tracks the one
 * checked tab. A click runs through onClick, which checks the new tab and notifies the listener;
 * setChecked changes the tab from code without notifying. checkView keeps exactly one tab checked
 * by unchecking the old index before checking the new one.
 */
package com.evritor.workform.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritor.workform.R;

public class NavView extends RelativeLayout implements View.OnClickListener {

    public static final int NAV_MESSAGE = 0;
    public static final int NAV_PASSCODE = 1;
    public static final int NAV_HALL = 2;
    public static final int NAV_WORKORDER = 3;
    public static final int NAV_PERSONAL = 4;

    /**
     * Indexed by the NAV_ constants and filled once in the constructor.
     */
    private TextView mViews[];
    private OnNavCheckedListener mListener = null;

    /**
     * Must match the number of NAV_ constants, since it sizes mViews and bounds every loop and
     * range check.
     */
    private int mCount = 5;
    private int mCurIndex = NAV_MESSAGE;

    public NavView(Context context) {
        this(context, null);
    }

    public NavView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_nav, this, true);

        mViews = new TextView[mCount];
        mViews[NAV_MESSAGE] = view.findViewById(R.id.tv_home_message);
        mViews[NAV_PASSCODE] = view.findViewById(R.id.tv_home_passcode);
        mViews[NAV_HALL] = view.findViewById(R.id.tv_home_hall);
        mViews[NAV_WORKORDER] = view.findViewById(R.id.tv_home_ticket);
        mViews[NAV_PERSONAL] = view.findViewById(R.id.tv_home_person);

        for (int i = 0; i < mCount; i++) {
            mViews[i].setOnClickListener(this);
        }

        // The message tab starts checked, matching mCurIndex.
        setView(NAV_MESSAGE, true);
        setView(NAV_PASSCODE, false);
        setView(NAV_HALL, false);
        setView(NAV_WORKORDER, false);
        setView(NAV_PERSONAL, false);
    }

    /**
     * Chooses the icon pair for index and applies the selected or default icon and text color.
     * Callers pass only indices 0 to 4, which the branches cover.
     */
    private void setView(int index, boolean checked) {
        Drawable topDrawable = null;
        if (index == NAV_MESSAGE) {
            if (checked) {
                topDrawable = getResources().getDrawable(R.drawable.btn_messages_select);
            } else {
                topDrawable = getResources().getDrawable(R.drawable.btn_messages_default);
            }
        } else if (index == NAV_PASSCODE) {
            if (checked) {
                topDrawable = getResources().getDrawable(R.drawable.btn_passage_select);
            } else {
                topDrawable = getResources().getDrawable(R.drawable.btn_passage_default);
            }
        } else if (index == NAV_HALL) {
            if (checked) {
                topDrawable = getResources().getDrawable(R.drawable.btn_home_select);
            } else {
                topDrawable = getResources().getDrawable(R.drawable.btn_home_default);
            }
        } else if (index == NAV_WORKORDER) {
            if (checked) {
                topDrawable = getResources().getDrawable(R.drawable.btn_workorder_select);
            } else {
                topDrawable = getResources().getDrawable(R.drawable.btn_workorder_default);
            }
        } else if (index == NAV_PERSONAL) {
            if (checked) {
                topDrawable = getResources().getDrawable(R.drawable.btn_personal_select);
            } else {
                topDrawable = getResources().getDrawable(R.drawable.btn_personal_default);
            }
        }

        // setCompoundDrawables does not size the drawable, so its bounds are set to its minimum
        // size first.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mViews[index].setCompoundDrawables(null, topDrawable, null, null);

        if (checked) {
            mViews[index].setTextColor(getResources().getColor(R.color.theme_yellow));
        } else {
            mViews[index].setTextColor(getResources().getColor(R.color.theme_gray));
        }
    }

    private void checkView(int index) {
        // Out-of-range indices are ignored, leaving the current tab as it is.
        if (index < 0 || index >= mCount) {
            return;
        }

        // For example, with mCurIndex 0, checkView(3) resets tab 0 to default, highlights tab 3,
        // then records 3.
        setView(mCurIndex, false);
        setView(index, true);
        mCurIndex = index;
    }

    /**
     * Selecting the already-checked tab does nothing, and the listener is not called here.
     */
    public void setChecked(int index) {
        if (mCurIndex != index) {
            checkView(index);
        }
    }

    @Override
    public void onClick(View v) {
        // Falls back to 0 if v is not one of the tabs; the loop stops at the first match.
        int index = 0;
        for (int i = 0; i < mCount; i++) {
            if (v == mViews[i]) {
                index = i;
                break;
            }
        }

        // Clicking the current tab neither redraws it nor notifies the listener.
        if (index != mCurIndex) {
            checkView(index);
            if (null != mListener) {
                mListener.OnNavChecked(index);
            }
        }
    }

    public interface OnNavCheckedListener {
        void OnNavChecked(int index);
    }

    public void setOnNavCheckedListener(OnNavCheckedListener listener) {
        mListener = listener;
    }
}
