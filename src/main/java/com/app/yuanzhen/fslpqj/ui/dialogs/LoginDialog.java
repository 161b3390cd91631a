/*
 * Shows a centred confirm dialog with content text, a done button, a cancel button and a close
 * view, and reports the choice to a listener as 1 for done and 0 for anything else. iniData
 * inflates the layout and wires the click handlers; showDialog attaches that view and shows it.
 * Each click reports its flag and then dismisses the dialog.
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

public class LoginDialog extends BaseCustomDialog implements View.OnClickListener {
    private TextView mContent;
    private TextView mDoneTv;
    private TextView mCancleTv;
    private CustomDialogLisTener mDialogLisTener;
    private View dialogView;
    private View mCloseV;

    public LoginDialog(Context context) {
        super(context, R.style.mbasedialog_style);
        this.context = context;
        iniData();
    }

    public LoginDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        this.context = context;
        iniData();
    }

    protected LoginDialog(final Context context, final boolean cancelable,
                          final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        iniData();
    }

    @Override
    protected void iniData() {
        // Each call inflates a new view and replaces every reference, so text set through
        // setContent before a later setContext call is lost with the old view.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        mDoneTv = (TextView) dialogView.findViewById(R.id.tv_done);
        mContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mCancleTv = (TextView) dialogView.findViewById(R.id.tv_cancle);
        mCloseV = dialogView.findViewById(R.id.close);
        mCloseV.setOnClickListener(this);
        mDoneTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Concatenating with an empty string turns a null content into the text "null".
     */
    public void setContent(String content) {
        if (mContent != null)
            mContent.setText("" + content);
    }

    public void setContext(Context context) {
        this.context = context;
        iniData();
    }

    /**
     * Attaches whichever view iniData inflated last, sized to wrap its content, and then shows the
     * dialog.
     */
    public void showDialog() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);//可随意修改对话框的大小，也可用layout里面的linelayout布局强制固定大小
        setContentView(dialogView, params);
        setCanceledOnTouchOutside(true); //dialog外部点击其消失
        setCancelable(true);  //设置dialog是否可以取消，false为不可以取消,默认为true
        show();
    }

    @Override
    public void onClick(View view) {
        // Done reports 1. Close and cancel both fall to the default case and report 0. Every click
        // then dismisses the dialog.
        switch (view.getId()) {
            case R.id.tv_done:
                if (mDialogLisTener != null) {
                    mDialogLisTener.onClick(1);
                }
                break;
            default:
                if (mDialogLisTener != null) {
                    mDialogLisTener.onClick(0);
                }
                break;
        }
        dismiss();
    }


    /**
     * Reports 0 on an outside touch, the same flag the cancel button gives, after the base class
     * handles the touch.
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

    public void setleftBtnGone() {
        mCancleTv.setVisibility(View.GONE);
    }

    public interface CustomDialogLisTener {
        /**
         * @param flag //int flag 0:表示取消，1表示确定
         */
        void onClick(int flag);
    }

}
