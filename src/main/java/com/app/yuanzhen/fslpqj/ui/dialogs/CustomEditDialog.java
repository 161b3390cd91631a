/*
 * Centered dialog with a title, an editable text field and confirm and cancel buttons. The views
 * are built by iniData once setContext supplies a context, and showDialog then shows them. Confirm
 * passes the typed text to the nested listener with code 1 only when the trimmed text is not
 * empty; otherwise it shows a short toast and stays open. Cancel or a touch outside sends 0 with
 * an empty string.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

public class CustomEditDialog extends BaseCustomDialog implements View.OnClickListener {
    private View dialogView;
    private TextView mDoneTv;
    private EditText mContent;
    private TextView mCancleTv;
    private TextView mTitleTv;

    /**
     * The constructors do not build the views, so setContext must run before the setters or
     * showDialog.
     */
    public CustomEditDialog(Context context) {
        super(context, R.style.mbasedialog_style);
    }

    public CustomEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomEditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void iniData() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        mDoneTv = (TextView) dialogView.findViewById(R.id.tv_done);
        mContent = (EditText) dialogView.findViewById(R.id.tv_content);
        mCancleTv = (TextView) dialogView.findViewById(R.id.tv_cancle);
        mTitleTv = (TextView) dialogView.findViewById(R.id.tv_title);
        mDoneTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);

        getWindow().setGravity(Gravity.CENTER);
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText("" + content);
        }
    }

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
            // Text made only of spaces counts as empty; for example, "  " trims to "" and is
            // refused.
            if (StrUtil.isEmpty(mContent.getText().toString().trim())) {
                Toast.makeText(context, "请填写", Toast.LENGTH_SHORT).show();
                // Returning here skips dismiss, so the dialog stays open for more typing.
                return;
            }

            if (mDialogLisTener != null) {
                // Sends the text untrimmed, so "  a " arrives with its spaces.
                mDialogLisTener.onClick(1, mContent.getText().toString());
            }
        } else {
            if (mDialogLisTener != null) {
                mDialogLisTener.onClick(0, "");
            }
        }
        dismiss();
    }


    /**
     * set title string
     */
    public void setTitle(String title) {
        // Sets the text of the layout's own title view. For a String argument this overload is
        // chosen over Dialog.setTitle(CharSequence), so the window title is left untouched.
        mTitleTv.setText(title);
    }

    /**
     * hide leftbtn
     */
    public void setLeftBtnGone() {
        mCancleTv.setVisibility(View.GONE);
    }

    /**
     * hide rightbtn
     */
    public void setRightBtnGone() {
        mDoneTv.setVisibility(View.GONE);
    }

    /**
     * Returns the field itself, so callers can read or change the input directly.
     */
    public EditText getEditTV() {
        return mContent;
    }

    /**
     * Right Text
     */
    public void setRightBtnText(String title) {
        mDoneTv.setText(StrUtil.nullToStr(title));
    }


    @Override
    protected void onTouchOutside() {
        super.onTouchOutside();
        if (mDialogLisTener != null) {
            mDialogLisTener.onClick(0, "");
        }
    }

    private CustomDialogLisTener mDialogLisTener;

    public void setmDialogLisTener(CustomDialogLisTener mDialogLisTener) {
        this.mDialogLisTener = mDialogLisTener;
    }

    /**
     * Two-argument callback belonging to this dialog, separate from the top-level
     * CustomDialogLisTener. The text is empty when the code is 0.
     */
    public interface CustomDialogLisTener {
        void onClick(int type, String text);
    }
}
