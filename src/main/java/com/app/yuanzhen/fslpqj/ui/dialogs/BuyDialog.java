/*
 * Centered purchase dialog with a message, a confirm button, a cancel button, a close view and a
 * VIP note. Each constructor stores the context and builds the views through iniData, and
 * showDialog then attaches the built view and shows it. A tap on any control reports a code to the
 * listener set with setmDialogLisTener (1 confirm, 2 cancel, 0 close) and then dismisses. A touch
 * outside also reports 0.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.sharedprefer.UserSharedper;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

public class BuyDialog extends BaseCustomDialog implements View.OnClickListener {
    private View dialogView;
    private View mCloseV;
    private TextView mDoneTv;
    private TextView mContent;
    private TextView mCancleTv;
    private TextView vip_desc;

    public BuyDialog(Context context) {
        super(context, R.style.mbasedialog_style);
        // The context must be set before iniData because the layout is inflated from it.
        this.context = context;
        iniData();
    }

    public BuyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        iniData();
    }

    protected BuyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        iniData();
    }

    /**
     * Inflates a fresh view tree each time it runs, so changes made through setters before a later
     * run are lost.
     */
    @Override
    protected void iniData() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_buy, null);
        mDoneTv = (TextView) dialogView.findViewById(R.id.tv_done);
        mCancleTv = (TextView) dialogView.findViewById(R.id.tv_cancle);
        mContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mCloseV = dialogView.findViewById(R.id.close);
        mCloseV.setOnClickListener(this);

        vip_desc = (TextView) dialogView.findViewById(R.id.vip_desc);
        mDoneTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);

        getWindow().setGravity(Gravity.CENTER);
        // The note's starting state follows UserSharedper, and setVipDescVisible or setVipGone can
        // later override it either way.
        if(UserSharedper.getInstance().isVip()){
            vip_desc.setVisibility(View.VISIBLE);
        }else{
            vip_desc.setVisibility(View.GONE);
        }


    }

    public void setContent(String content) {
        if (mContent != null) {
            // Concatenating with "" turns a null content into the text "null".
            mContent.setText("" + content);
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

    public void setVipDescVisible(boolean is_vip) {
        if (is_vip) {
            vip_desc.setVisibility(View.VISIBLE);
        } else {
            vip_desc.setVisibility(View.GONE);

        }
    }

    public void setVipGone() {
            vip_desc.setVisibility(View.GONE);
    }


    public void setLeftBtnGone() {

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

    public void setLeftBtnText(String title) {
    }

    /**
     * Rebuilds the whole view from the new context. Call it before showDialog and before the
     * setters, since earlier changes sit on the discarded views.
     */
    public void setContext(Context context) {
        this.context = context;
        iniData();
    }

    public void showDialog() {
        // Wrap-content size lets the dialog layout decide its own width and height.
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
        // Dismisses after every click, whether or not a listener is set.
        dismiss();
    }

    /**
     * Touching outside reports 0 like the close view, so listeners see both as the same dismissal.
     */
    @Override
    protected void onTouchOutside() {
        super.onTouchOutside();
        if (mDialogLisTener != null) {
            mDialogLisTener.onClick(0);
        }
    }

    private CustomBuyDialogLisTener mDialogLisTener;

    public void setmDialogLisTener(CustomBuyDialogLisTener mDialogLisTener) {
        this.mDialogLisTener = mDialogLisTener;
    }

    public interface CustomBuyDialogLisTener {
        void onClick(int type);
    }
}
