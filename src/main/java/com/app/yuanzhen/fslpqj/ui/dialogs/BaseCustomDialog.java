package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

/**
 * Each constructor sets context and then calls iniData, which builds the dialog's view.
 */
public abstract class BaseCustomDialog extends Dialog {
    protected Context context;
    protected CustomDialogLisTener mDialogLisTener;

    public BaseCustomDialog(Context context) {
        super(context);
        this.context = context;
        iniData();
    }

    public BaseCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        iniData();
    }

    protected BaseCustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        iniData();
    }

    protected abstract void iniData();

    /**
     * Called once a touch outside the dialog has cancelled it.
     */
    protected void onTouchOutside() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog's own handling returns true only when the touch cancelled the dialog.
        if (super.onTouchEvent(event)) {
            onTouchOutside();
            return true;
        }
        return false;
    }
}
