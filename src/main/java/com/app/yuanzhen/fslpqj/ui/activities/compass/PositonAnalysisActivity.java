/*
 * Shows the analysis of one direction by posting the direction and a type flag, then filling a
 * header and a grid of scene entries from the reply. Tapping the first grid entry, once logged in
 * and when mType is not "大门", asks for confirmation and opens LayoutAnalysisActivity with request
 * code 0. Tapping any other entry shows a purchase dialog, whose flag-1 answer launches or
 * downloads another app. When LayoutAnalysisActivity returns RESULT_OK, the chosen scene and
 * direction are passed on to this screen's own caller and the screen closes.
 */
package com.app.yuanzhen.fslpqj.ui.activities.compass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.image.ImageLoadUtil;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.models.PostionAncEntry;
import com.app.yuanzhen.fslpqj.ui.adapters.PositionAnalysisAdapter;
import com.app.yuanzhen.fslpqj.ui.dialogs.BuyDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CustomDialogLisTener;
import com.app.yuanzhen.fslpqj.ui.widgets.GridViewCannotScroll;
import com.app.yuanzhen.fslpqj.utils.CommonUtil;
import com.app.yuanzhen.fslpqj.utils.LogUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PositonAnalysisActivity extends BaseActivity implements BuyDialog.CustomBuyDialogLisTener {
    private BuyDialog buyDialog;
    /**
     * Backing list shared with the adapter. onResponse appends into it, so the grid shows new
     * items only after notifyDataSetChanged.
     */
    private List<PostionAncEntry.ContentBean.ListBean> mList = new ArrayList<>();
    private PositionAnalysisAdapter mPositionAnalysisAdapter;
    private String mFangwei = "";
    /**
     * Passed through StrUtil.nullToStr in iniData before the equals checks against "大门" run on it.
     */
    private String mType = "";
    private ScrollView position_scroll;
    private GridViewCannotScroll postion_analysis_gridview;

    protected void iniView() {
        super.iniView();
        setContentView(R.layout.activity_position_analysis_layout);
        // The title uses mFangwei, so iniData must already have read the extras when this runs.
        setTitle(mFangwei);
        initView();
        loadData();
    }

    protected void iniData() {
        super.iniData();
        mFangwei = getIntent().getStringExtra("mFangwei");
        mType = StrUtil.nullToStr(getIntent().getStringExtra("mType"));

    }

    private void initView() {
        buyDialog = new BuyDialog(this);
        buyDialog.setmDialogLisTener(this);
        position_scroll = (ScrollView) findViewById(R.id.position_scroll);
        postion_analysis_gridview = (GridViewCannotScroll) findViewById(R.id.postion_analysis_gridview);
        // The clicked view's tag is read as the item position, and only position 0 leads to the
        // scene-change flow.
        mPositionAnalysisAdapter = new PositionAnalysisAdapter(this, mList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                if (position == 0) {
                    if (isLogin()) {
                        if (mType.equals("大门")) {
                        } else {
                            // The intent is built before the dialog so that the confirm callback
                            // can launch it; the scene name comes from the entry of mList at
                            // position 0.
                            final Intent intent = new Intent(PositonAnalysisActivity.this, LayoutAnalysisActivity.class);
                            intent.putExtra("mChangjingName", mList.get(position).getSname());
                            intent.putExtra("mFangwei", mFangwei);
                            CommonDialog mdialog = new CommonDialog(PositonAnalysisActivity.this);
                            mdialog.setContent("确定将该方位的场景修改为" + mList.get(position).getSname() + "？");
                            mdialog.showDialog();
                            mdialog.setmDialogLisTener(new CustomDialogLisTener() {
                                @Override
                                public void onClick(int flag) {
                                    // Only flag 1 starts the layout screen, and request code 0 is
                                    // the one onActivityResult matches.
                                    if (flag == 1) {
                                        startActivityForResult(intent, 0);
                                    }
                                }
                            });
                        }
                    } else {
                        showLoginDialog();
                    }
                } else {
                    // The shared BuyDialog reports its answer through onClick(int) below, because
                    // initView registered this activity as its listener.
                    buyDialog.setVipGone();
                    buyDialog.setContent("更多详细解说，请下载【玄机风水】查看完整版风水罗盘！");
                    buyDialog.showDialog();
                }

            }
        });
        // The type is handed to the adapter before the adapter is attached to the grid.
        mPositionAnalysisAdapter.setChangjing(mType);
        postion_analysis_gridview.setAdapter(mPositionAnalysisAdapter);
        position_scroll.smoothScrollTo(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays the scene and direction returned by LayoutAnalysisActivity to this screen's
        // caller with RESULT_OK, then closes, so a confirmed change unwinds both screens. Any
        // other result leaves this screen open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String mChangjingName = data.getStringExtra("mChangjingName");
            String mFangwei = data.getStringExtra("mFangwei");
            Intent intent = getIntent();
            intent.putExtra("mChangjingName", mChangjingName);
            intent.putExtra("mFangwei", mFangwei);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void loadData() {
        showLoadDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("fpos", mFangwei);
        // type is "1" when mType equals "大门" and "0" for any other value, including the empty
        // default.
        if (mType.equals("大门")) {
            param.put("type", "1");
        } else {
            param.put("type", "0");
        }
        mNetUtil.loadDataPost(new NetPackageParams(Config.Url.Urlluopanfangweidetail, param, 0), this);
    }

    public void onResponse(String response, NetPackageParams packageParams) {
        super.onResponse(response, packageParams);
        LogUtil.e(packageParams.getUrlFull());
        hideLoadDialog();
        // A non-200 result only shows the server message and leaves the grid and header unchanged.
        if (NetHelper.getResultByJson(response) != 200) {
            showShortToast(NetHelper.getDescByJson(response));
        } else if (packageParams.getmTag() == 0) {
            PostionAncEntry postionAncEntry = JsonUtil.fromJson(response, PostionAncEntry.class);
            if (postionAncEntry != null && postionAncEntry.getContent() != null) {
                // Items are appended to whatever mList already holds; loadData is started once,
                // from iniView.
                mList.addAll(postionAncEntry.getContent().getList());
                mPositionAnalysisAdapter.notifyDataSetChanged();
                ImageLoadUtil.loadImg(this, StrUtil.nullToStr(postionAncEntry.getContent().getFangwei_icon()), (ImageView) findViewById(R.id.iv_header));
                setTv(R.id.tv_title, StrUtil.nullToStr(mFangwei));
                setTv(R.id.tv_content, StrUtil.nullToStr(postionAncEntry.getContent().getCdesc()));
                setTv(R.id.tv_baifenbi, StrUtil.nullToStr(postionAncEntry.getContent().getJixiong_zhishu()));
                setTv(R.id.tv_desc, StrUtil.nullToStr(postionAncEntry.getContent().getJiexi()));
                // Only a jixiong value of exactly "吉" shows calculate_ji; null, empty or any other
                // value shows calculate_xiong.
                if (StrUtil.nullToStr(postionAncEntry.getContent().getJixiong()).equals("吉")) {
                    findViewById(R.id.iv_ji).setBackgroundResource(R.drawable.calculate_ji);
                } else {
                    findViewById(R.id.iv_ji).setBackgroundResource(R.drawable.calculate_xiong);
                }
            }
        } else if (packageParams.getmTag() == 1) {

        }
    }

    @Override
    public void onClick(int flag) {
        buyDialog.dismiss();
        if (flag == 1) {
            if (CommonUtil.isApplicationAvilible(this, Config.App.Rootxjfs)) {
                CommonUtil.openApplication(this, Config.App.Rootxjfs);
            } else {
                String url = mAppSharedper.getString("url", Config.App.ZwtjdownloadUrl);
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        }
    }
}
