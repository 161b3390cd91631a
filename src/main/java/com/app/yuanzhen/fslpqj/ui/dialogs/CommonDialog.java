/*
 * Centered general dialog with text content, confirm and cancel buttons, a close view and a VIP
 * note. The views are built by iniData from the stored context, and in this class setContext is
 * the call that runs it, so setContext comes before the setters and showDialog. Clicks report 1
 * for confirm, 2 for cancel and 0 for close to a CustomDialogLisTener, then dismiss. A touch
 * outside also reports 0.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.sharedprefer.UserSharedper;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

public class CommonDialog extends BaseCustomDialog implements View.OnClickListener {
    private View dialogView;
    private View mCloseV;
    private TextView mDoneTv;
    private TextView mContent;
    private TextView mCancleTv;

    private TextView vip_desc;

    public CommonDialog(Context context) {
        // Unlike BuyDialog, this constructor does not call iniData itself.
        super(context);
    }

    @Override
    protected void iniData() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        mDoneTv = (TextView) dialogView.findViewById(R.id.tv_done);
        mCancleTv = (TextView) dialogView.findViewById(R.id.tv_cancle);
        mContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mCloseV = dialogView.findViewById(R.id.close);
        mCloseV.setOnClickListener(this);

        vip_desc = (TextView) dialogView.findViewById(R.id.vip_desc);
        mDoneTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);

        getWindow().setGravity(Gravity.CENTER);
    }

    public void setContent(String content) {
        if (mContent != null) {
            // Concatenating with "" turns a null string into the text "null".
            mContent.setText("" + content);
        }
    }

    /**
     * This overload passes the Spanned straight through, so styled spans such as bold or color are
     * kept.
     */
    public void setContent(Spanned content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setContentGravity(int gravity) {
        if (mContent != null) {
            mContent.setGravity(gravity);
        }
    }

    public View getmCloseV() {
        return mCloseV;
    }

    public TextView getmCancleTv() {
        return mCancleTv;
    }

    public TextView getmContent() {
        return mContent;
    }

    /**
     * The note shows only when the stored user is a VIP and is_vip is true. For example, a VIP
     * user with is_vip false hides it.
     */
    public void setVipDescVisible(boolean is_vip) {
        if (UserSharedper.getInstance().isVip() && is_vip) {
            vip_desc.setVisibility(View.VISIBLE);
        } else {
            vip_desc.setVisibility(View.GONE);

        }
    }

    public void setVipGone() {
        vip_desc.setVisibility(View.GONE);
    }


    /**
     * hide rightbtn
     */
    public void setRightBtnGone() {
        mDoneTv.setVisibility(View.GONE);
    }

    /**
     * Right Text
     */
    public void setRightBtnText(String title) {
        mDoneTv.setText(StrUtil.nullToStr(title));
    }


    /**
     * Builds a fresh view tree on each call, so changes made before a second call are lost.
     */
    public void setContext(Context context) {
        this.context = context;
        iniData();
    }

    public void showDialog() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dialogView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_done) {
            if (mDialogLisTener != null) {
                mDialogLisTener.onClick(1);
            }
        } else if (v.getId() == R.id.tv_cancle) {
            if (mDialogLisTener != null) {
                mDialogLisTener.onClick(2);
            }
        } else {
            if (mDialogLisTener != null) {
                mDialogLisTener.onClick(0);
            }
        }
        // Dismisses after every click, with or without a listener.
        dismiss();
    }

    /**
     * Outside touches report 0, the same as the close view.
     */
    @Override
    protected void onTouchOutside() {
        super.onTouchOutside();
        if (mDialogLisTener != null) {
            mDialogLisTener.onClick(0);
        }
    }

    public void setmDialogLisTener(CustomDialogLisTener mDialogLisTener) {
        this.mDialogLisTener = mDialogLisTener;
    }
}
