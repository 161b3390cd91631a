/*
 * Shows a centred message dialog whose single button calls the listener's onSure. Every
 * constructor runs initView, which inflates the layout once and adds it at the window width given
 * by DipUtil, so the setters work before the dialog is shown. Clicking the button does not dismiss
 * the dialog; the listener has to do that.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.utils.DipUtil;

/**
 * 通用的简单dialog,可以设置显示现有消息的提升和提示消息
 */

public class SimpleDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private SimpleDialogListener mSimpleDialogListener;
    private View dialogView;
    private TextView sure_btn;
    private TextView content;
    private LinearLayout dialog_line;

    public SimpleDialog(Context context) {
        super(context, R.style.mbasedialog_style);
        mContext = context;
        initView();
    }

    public SimpleDialog(Context context, SimpleDialogListener listener) {
        super(context, R.style.mbasedialog_style);
        mContext = context;
        mSimpleDialogListener = listener;
        initView();
    }

    public SimpleDialog(Context context, int themeResId, SimpleDialogListener listener) {
        super(context, themeResId);
        mContext = context;
        mSimpleDialogListener = listener;
        initView();
    }

    private void initView() {
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple_view, null);
        dialog_line = (LinearLayout) dialogView.findViewById(R.id.dialog_line);
        sure_btn = (TextView) dialogView.findViewById(R.id.sure_btn);
        content = (TextView) dialogView.findViewById(R.id.content);
        sure_btn.setOnClickListener(this);
        // Touches outside do not close the dialog. Cancelable stays at the Dialog default, so the
        // back key still can.
        setCanceledOnTouchOutside(false); //dialog外部点击其布消失
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = DipUtil.getWindowWidth(mContext);
        //设置window属性
        getWindow().setGravity(Gravity.CENTER);
        addContentView(dialogView, params);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, as after the one-argument constructor, the button does nothing.
        if (mSimpleDialogListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.sure_btn:
                mSimpleDialogListener.onSure();
                break;
            default:
                break;
        }
    }

    /**
     * Has the same effect as setBtnText.
     */
    public void setBtnName(String str) {
        sure_btn.setText(str);
    }

    public void setDialogBack(int resource){
        dialog_line.setBackgroundResource(resource);
    }
    public void setContent(String str) {
        content.setText(str);
    }

    public void setContentAlignCenter() {
        content.setGravity(Gravity.CENTER);
    }

    public void setBtnText(String str){
        sure_btn.setText(str);
    }

    public void showDialog() {
        show();
    }


    /**
     * Sets the message first, so the text is in place before the dialog appears.
     */
    public void showDialog(String setContent) {
        content.setText(setContent);
        showDialog();
    }

    public interface SimpleDialogListener {
        void onSure();
    }
}
