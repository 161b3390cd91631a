/*
 * Lists the user's saved compass records, opens one in CompassEightActivity on tap, and offers
 * rename or delete on long press. Every request is posted with a tag that onResponse uses to route
 * the reply: 0 for the list, 1 for rename and 2 for delete. Rename and delete replies do not
 * change mData directly; they start a fresh list load. mData is the same list object the adapter
 * holds, so it is cleared and refilled in place and the adapter is then notified.
 */
package com.app.yuanzhen.fslpqj.ui.activities.compass;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.models.CompassRecordEntry;
import com.app.yuanzhen.fslpqj.ui.adapters.CompassRecordAdapter;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CustomDialogLisTener;
import com.app.yuanzhen.fslpqj.ui.dialogs.CustomEditDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.ListItemDialog;
import com.app.yuanzhen.fslpqj.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompassRecordActivity extends BaseActivity {
    /**
     * Created in iniData and never reassigned, so the adapter built in iniView keeps showing its
     * current contents.
     */
    private List<CompassRecordEntry.ContentBean.ListBean> mData;
    private CompassRecordAdapter mAdapter = null;
    private ListView mListView;
    /**
     * Holds the latest options dialog, so the item handler can dismiss it; each long press builds
     * a new one.
     */
    private ListItemDialog mDialog;
    /**
     * The option order fixes the index checked in the item handler: 0 renames.
     */
    private String[] recordOptions = new String[]{
            "修改名称", "删除"};

    protected void iniData() {
        super.iniData();
        setContentView(R.layout.activity_compassrecord);
        setTitle("风水记录");
        mData = new ArrayList<>();
    }

    protected void iniView() {
        super.iniView();
        mAdapter = new CompassRecordAdapter(mData, this);
        mListView = (ListView) findViewById(R.id.listview);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(CompassRecordActivity.this,
                        CompassEightActivity.class);
                // Only the record id is passed; CompassEightActivity loads the rest by that id.
                intent.putExtra("mRid", mData.get(position).getId());
                startActivity(intent);
            }
        });
        mListView
                .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent,
                                                   View view, final int position, long id) {
                        AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> listView,
                                                    View itemView, int which, long itemId) {
                                // Index follows recordOptions: 0 is rename, and any other index
                                // deletes.
                                if (which == 0) {// 改名
                                    CustomEditDialog dialog = new CustomEditDialog(
                                            CompassRecordActivity.this);
                                    // Pre-fills the current name so the user edits it rather than
                                    // retyping it.
                                    dialog.setContent(mData.get(position)
                                            .getRname());
                                    // The input filter stops typing at 15 characters, and the
                                    // length check below rejects anything longer before it is
                                    // sent.
                                    InputFilter[] filters = {new InputFilter.LengthFilter(
                                            15)};
                                    dialog.getEditTV().setFilters(filters);
                                    dialog.showDialog();
                                    dialog.setmDialogLisTener(new CustomEditDialog.CustomDialogLisTener() {

                                        @Override
                                        public void onClick(int type,
                                                            String content) {

                                            if (type == 1) { // 点击确定
                                                if (content.length() > 15) {
                                                    showShortToast("名字最多不超过15个字");
                                                } else {
                                                    loadDataChange(content,
                                                            mData.get(position)
                                                                    .getId());
                                                }
                                            }
                                        }
                                    });
                                } else {// 删除
                                    CommonDialog dialog = new CommonDialog(
                                            CompassRecordActivity.this);
                                    dialog.setContent("确定删除"
                                            + mData.get(position).getRname()
                                            + "？");
                                    dialog.setVipDescVisible(false);
                                    dialog.showDialog();
                                    dialog.setmDialogLisTener(new CustomDialogLisTener() {
                                        @Override
                                        public void onClick(int type) {
                                            if (type == 1) { // 点击确定
                                                loadDataDel(mData.get(position)
                                                        .getId());
                                            }
                                        }
                                    });
                                }
                                // Dismisses the options dialog after the follow-up dialog is
                                // shown, for either choice.
                                mDialog.dismiss();
                            }
                        };

                        mDialog = new ListItemDialog(
                                CompassRecordActivity.this, "", recordOptions,
                                itemListener);
                        mDialog.show();
                        // Widens the options dialog to the activity's mWidth.
                        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                        lp.width = mWidth;
                        mDialog.getWindow().setAttributes(lp);

                        // Returning true consumes the long press, so the tap listener does not
                        // also open the record.
                        return true;
                    }
                });
        loadData();
    }

    // ~~~~~~~~~~~~~~~~~~~网络~~~~~~~~~~~~~~~^

    private void loadData() {
        // The list request carries no parameters.
        showLoadDialog();
        HashMap<String, String> param = new HashMap<String, String>();
        mNetUtil.loadDataPost(new NetPackageParams(
                Config.Url.Urlluopangetrecord, param, 0), this);
    }

    // 1修改、
    private void loadDataChange(String name, String rid) {
        // Unlike loadData, this shows no load dialog; the list reload started by its reply shows
        // one.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("rname", name);
        param.put("rid", rid);
        // Rename and delete share one URL, told apart by type "1" or "2" and by tags 1 and 2.
        param.put("type", "1");
        mNetUtil.loadDataPost(new NetPackageParams(
                Config.Url.Urlluopanoprecord, param, 1), this);
    }

    // 删除
    private void loadDataDel(String rid) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("rid", rid);
        param.put("type", "2");
        mNetUtil.loadDataPost(new NetPackageParams(
                Config.Url.Urlluopanoprecord, param, 2), this);
    }

    public void onResponse(String result, NetPackageParams packageParams) {
        super.onResponse(result, packageParams);
        LogUtil.e(packageParams.getUrlFull());
        hideLoadDialog();
        // On failure the list and the empty-view state are left as they were.
        if (NetHelper.getResultByJson(result) != 200) {
            showShortToast(NetHelper.getDescByJson(result));
        } else {
            if (packageParams.getmTag() == 0) {
                CompassRecordEntry entry = JsonUtil.fromJson(result,
                        CompassRecordEntry.class);
                if (entry == null || entry.getContent() == null) {
                    return;
                }
                // Clears before adding, so each reply replaces the list rather than appending to
                // it.
                mData.clear();
                mData.addAll(entry.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else if (packageParams.getmTag() == 1) {
                // Reloads the list so the renamed or deleted record appears from server data.
                loadData();
            } else if (packageParams.getmTag() == 2) {
                loadData();
            }
            // After a rename or delete reply, this runs on the list from before the reload; the
            // reload's reply runs it again.
            if (mData.size() == 0) {
                mListView.setVisibility(View.GONE);
                showEmptyView();
            } else {
                mListView.setVisibility(View.VISIBLE);
                hideEmptyView();
            }
        }
    }

}
