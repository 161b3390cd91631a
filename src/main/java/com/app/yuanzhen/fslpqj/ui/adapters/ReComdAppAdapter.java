/*
 * List adapter for recommended apps, where each row shows an app icon, name and description taken
 * from the entry at that position. setCount swaps in a new context and list and redraws, and a
 * null list is treated as empty.
 */
package com.app.yuanzhen.fslpqj.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.image.ImageLoadUtil;
import com.app.yuanzhen.fslpqj.models.ReComdAppEntry;
import com.app.yuanzhen.fslpqj.utils.ViewHolderUtil;

import java.util.List;

public class ReComdAppAdapter extends BaseAdapter {
    private Context context;
    private List<ReComdAppEntry.ContentBean.ListBean> mList;

    public ReComdAppAdapter(Context mContext, List<ReComdAppEntry.ContentBean.ListBean> mList) {
        this.context = mContext;
        this.mList = mList;
    }

    /**
     * Replaces both fields, then calls notifyDataSetChanged so the list redraws with the new
     * entries.
     */
    public void setCount(Context mContext, List<ReComdAppEntry.ContentBean.ListBean> mList) {
        this.context = mContext;
        this.mList = mList;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row in that case.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new layout is inflated only when the list passes no old row. Every
        // field below is rewritten, so no content from an earlier row remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recomd_app_layout, null);
        }
        // Child views are fetched through ViewHolderUtil by id on every call rather than through a
        // holder field.
        ImageView app_img = (ImageView) ViewHolderUtil.get(convertView, R.id.app_img);
        TextView app_name = (TextView) ViewHolderUtil.get(convertView, R.id.app_name);
        TextView app_desc = (TextView) ViewHolderUtil.get(convertView, R.id.app_desc);
        ImageLoadUtil.loadImg(context, mList.get(position).getApp_icon(), app_img);
        app_name.setText(mList.get(position).getAppname());
        app_desc.setText(mList.get(position).getAppdesc());

        return convertView;
    }
}
