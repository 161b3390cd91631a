/*
 * Centered download progress dialog with a progress bar from 0 to 100, a status text and an
 * optional speed line. The two public constructors store the context and build the views.
 * showDialog shows the dialog at the window width minus 100 px, after which outside touches no
 * longer close it. setProgress updates the bar, the text and the speed together, and turns raw
 * byte speeds into B/s, KB/s or MB/s.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.utils.DipUtil;

public class DownFileProgressDialog extends Dialog {
    private View dialogView;
    private TextView mContent;
    private TextView mNameTv;
    private ProgressBar mDownProgress;
    private Context context;
    /**
     * Window width in pixels, read in iniData and used by showDialog for the dialog width.
     */
    private int mWidth = 0;

    public DownFileProgressDialog(Context context) {
        super(context, R.style.mbasedialog_style);
        this.context = context;
        iniData();
    }

    public DownFileProgressDialog(Context context, int themeResId) {
        super(context, R.style.mbasedialog_style);
        this.context = context;
        iniData();
    }


    protected DownFileProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    void iniData() {
        mWidth = DipUtil.getWindowWidth(context);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_down_file, null);
        mContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mNameTv = (TextView) dialogView.findViewById(R.id.tv_name);
        mDownProgress = (ProgressBar) dialogView.findViewById(R.id.pb_down_progress);
        // A maximum of 100 means progress values are read as percentages.
        mDownProgress.setMax(100);
        mDownProgress.setProgress(0);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void showDialog() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mWidth - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dialogView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
        // This is turned off only after show. From then on, outside touches leave the dialog open,
        // while the back key still cancels it because of setCancelable(true).
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress,String text) {
        // Passes -1, so the speed line is hidden.
        setProgress(progress,text,-1);
    }

    public void setProgress(int progress,String text,long speed) {
        mDownProgress.setProgress(progress);
        mContent.setText(text);
        // A speed of -1 hides the speed line; a real speed shows it again.
        if (speed==-1) {
            mNameTv.setVisibility(View.GONE);
        }else{
            mNameTv.setVisibility(View.VISIBLE);
            mNameTv.setText(getSpeedByByte(speed));
        }

    }

    private String getSpeedByByte(long speed){
        String speedNow;
        // Integer division with a strict > 1 moves up a unit only from twice that unit's size. For
        // example, 3145728 B/s gives 3MB/s, but 1572864 divides to 1 MB and falls through to
        // 1536KB/s, and 1500 divides to 1 KB and stays 1500B/s.
        if (speed/(1024*1024)>1) {
            speedNow = speed/(1024*1024)+"MB/s";
        } else if (speed/1024>1) {
            speedNow = speed/1024+"KB/s";
        } else{
            speedNow = speed+"B/s";
        }
        return speedNow;
    }
}
