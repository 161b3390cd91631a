/*
 * List adapter with one row per saved record, showing each record's rname in tv_name. It holds the
 * caller's list by reference, so changes to that list appear after notifyDataSetChanged. Rows are
 * recycled through convertView. getItem returns the position, so callers read the entry from their
 * own list.
 */
package com.app.yuanzhen.fslpqj.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.models.CompassRecordEntry;
import com.app.yuanzhen.fslpqj.utils.ViewHolderUtil;

import java.util.List;

/**
 * One row a saved record, showing its name.
 */
public class CompassRecordAdapter extends BaseAdapter {
    private Context context;
    private List<CompassRecordEntry.ContentBean.ListBean> mList;

    public CompassRecordAdapter(List<CompassRecordEntry.ContentBean.ListBean> mList, Context mContext) {
        this.context = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the root layout params from the XML are not applied. A
            // recycled convertView skips this step.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_compass_record_layout, null);
        }
        TextView record_name = (TextView) ViewHolderUtil.get(convertView, R.id.tv_name);
        record_name.setText(mList.get(position).getRname());
        return convertView;
    }
}
