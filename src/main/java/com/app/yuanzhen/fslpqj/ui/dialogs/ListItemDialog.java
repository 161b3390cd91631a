/*
 * Shows a bottom-anchored dialog that lists strings, optionally led by a title row, with a cancel
 * button that dismisses it. The title-taking constructors build one list in which a non-empty
 * title sits at index 0, ahead of the caller's items. The inner adapter renders that list and
 * picks, by position, whether the title or the text view shows and which rounded background a row
 * gets. Optional spannable texts replace the plain text of matching positions when rows bind.
 * Clicks go straight to the caller's listener, and the positions it receives count the title row.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义item列表弹出Dialog
 */

public class ListItemDialog extends Dialog {

    private Button cancel;
    private List<String> items;
    /**
     * Null until setItemSS is called. It is indexed by adapter position, the same as items, so
     * with a title its entry 0 lines up with the title row.
     */
    private List<SpannableString> itemSS;
    private ListView mListView;
    private AdapterView.OnItemClickListener listener;
    private Context mContext;
    private String title;
    /**
     * Set only by the title-taking constructors. When true, every caller item is shifted by one,
     * so clicked position 1 is the first caller item.
     */
    private boolean haveTitle = false;
    private boolean isSetTextDelRed = true;

    public ListItemDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        this.items = new ArrayList<String>();
    }

    /**
     * Copies the caller's list into a new list, so later changes to the argument do not reach the
     * adapter. A null items list throws in the for-each loop.
     */
    public ListItemDialog(Context context, String title, List<String> items, AdapterView.OnItemClickListener listener) {
        super(context, R.style.basedialog_style);
        mContext = context;
        this.title = title;

        this.items = new ArrayList<String>();
        if (!StrUtil.isEmpty(title)) {
            haveTitle = true;
            this.items.add(0, title);
        }
        for (String item : items) {
            this.items.add(item);
        }
        this.listener = listener;
    }

    /**
     * Builds the same list as the List constructor, taking the items from an array instead.
     */
    public ListItemDialog(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        super(context, R.style.basedialog_style);
        mContext = context;
        this.title = title;
        this.items = new ArrayList<String>();
        if (!StrUtil.isEmpty(title)) {
            haveTitle = true;
            this.items.add(0, title);
        }
        for (String item : items) {
            this.items.add(item);
        }
        this.listener = listener;
    }

    public ListItemDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public boolean haveTitle() {
        return haveTitle;
    }

    /**
     * Replaces any earlier set. getView reads this list each time a row binds, so it affects rows
     * drawn after the call. Entry i overrides the text of position i, and positions past its
     * length keep the plain string.
     */
    public void setItemSS(SpannableString[] itemSpannableStrings) {
        itemSS = new ArrayList<>();
        for (SpannableString s : itemSpannableStrings) {
            itemSS.add(s);
        }
    }

    public void setSetTextDelRed(boolean setTextDelRed) {
        isSetTextDelRed = setTextDelRed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_dialog_view);
        cancel = (Button) findViewById(R.id.setting_dialog_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mListView = (ListView) findViewById(R.id.seting_dialog_listview);
        // The adapter is built here with the title flag as it stands now, so the choice made in
        // the constructor is fixed once the dialog is created.
        ListAdapter mAdapter = new ListAdapter(haveTitle, mContext);
        mListView.setAdapter(mAdapter);
        // Positions passed to this listener include the title row when one exists. With a null
        // listener, clicks do nothing.
        mListView.setOnItemClickListener(listener);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void show() {

        // The gravity is set on the window before super.show(), so the dialog appears pinned to
        // the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

        super.show();
    }

    class ListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context context;
        private boolean haveTitle = false;

        public ListAdapter(boolean haveTitle, Context c) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(mContext);
            this.haveTitle = haveTitle;
            context = c;
        }

        @Override
        public int getCount() {
            // The count includes the title row.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Creates a ViewHolder and store references to the two children
                // views we want to bind data to.
                convertView = mInflater.inflate(R.layout.setting_item_view, null);
                holder.mTextView = (TextView) convertView.findViewById(R.id.setting_dialog_tv);
                holder.mTitleView = (TextView) convertView.findViewById(R.id.setting_dialog_title);
                holder.mLayout = (RelativeLayout) convertView.findViewById(R.id.setting_dialog_layout);

                // Tag the view with the ViewHolder Pattern. This allows us faster
                // access to the item's view, than using findViewById() every time.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Chooses each row's rounded background. For example, title "Pick" with items A and B
            // gives size 3: position 0 is the title with the top background, position 1 falls
            // through to the centre selector, and position 2 matches the last-row test and gets
            // the bottom selector.
            if (position == 0) {//第一个
                if (haveTitle) {//有标题的情况，第一个为标题
                    holder.mTitleView.setVisibility(View.VISIBLE);
                    holder.mTextView.setVisibility(View.GONE);
                    holder.mTitleView.setText(items.get(position));
                    holder.mLayout.setBackgroundResource(R.drawable.settingdialog_topbtn);
                } else {//无标题情况
                    holder.mLayout.setBackgroundResource(R.drawable.settingdialog_topbtn_selector);
                }
            } else {// 非第一个
                if ((items.size() - 1) == position) {// 最后一个
                    holder.mTitleView.setVisibility(View.GONE);
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mLayout.setBackgroundResource(R.drawable.settingdialog_bottombtn_selector);
                } else if ((items.size() - 1) == 1) {// 为两个item情况
                    holder.mTitleView.setVisibility(View.GONE);
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mLayout.setBackgroundResource(R.drawable.settingdialog_middlebtn_selector);
                } else {// 中间情况
                    holder.mTitleView.setVisibility(View.GONE);
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mLayout.setBackgroundResource(R.drawable.settingdialog_centrebtn_selector);
                }
            }
            // Runs after the branches above and overrides them, so a lone item with no title shows
            // its text with the middle selector.
            if (items.size() == 1) {// 处理item就一个的情况
                holder.mTitleView.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.VISIBLE);
                holder.mLayout.setBackgroundResource(R.drawable.settingdialog_middlebtn_selector);
            }
            // Text is set on every row, including the title row, where the text view is hidden.
            if (itemSS == null || position >= itemSS.size()) {
                holder.mTextView.setText(items.get(position));
            } else {
                holder.mTextView.setText(itemSS.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            TextView mTextView;
            TextView mTitleView;
            RelativeLayout mLayout;
        }
    }

}
