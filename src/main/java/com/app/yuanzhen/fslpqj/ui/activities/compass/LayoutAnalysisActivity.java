/*
 * Shows the layout analysis for one direction and scene. The two values arrive as intent extras
 * and are posted to the layout-detail endpoint, and the reply fills a header card and the shop
 * image slots. loadData is started from iniView and reads mFangwei and mChangjingName, so iniData
 * must have stored them before iniView runs. Back navigation hands the same two values back with
 * RESULT_OK, which PositonAnalysisActivity passes on to its own caller. The extra text link opens
 * another installed app or, failing that, a download page.
 */
package com.app.yuanzhen.fslpqj.ui.activities.compass;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.image.ImageLoadUtil;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.models.LayoutAnaEntry;
import com.app.yuanzhen.fslpqj.utils.CommonUtil;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.LogUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;

public class LayoutAnalysisActivity extends BaseActivity {
    /**
     * Scene name and direction taken from the intent; they serve both as request parameters and as
     * the values returned on back press. getStringExtra may replace the empty default with null.
     */
    String mChangjingName = "";
    String mFangwei = "";
    private LinearLayout mContentLLY;
    /**
     * Holds the last parsed reply and stays null until a successful tag-0 response arrives.
     */
    LayoutAnaEntry mEntry = null;
    /**
     * Three fixed shop image slots, filled by index from the reply's shop list.
     */
    private ImageView[] mShopivs;
    private TextView more_text;

    protected void iniView() {
        super.iniView();
        setContentView(R.layout.activity_layout_analysis_layout);
        setTitle("布局分析");
        this.mContentLLY = (LinearLayout) findViewById(R.id.content_view);
        this.more_text = (TextView) findViewById(R.id.more_text);
        mShopivs = new ImageView[3];
        mShopivs[0] = (ImageView) findViewById(R.id.home_image1);
        mShopivs[1] = (ImageView) findViewById(R.id.home_image2);
        mShopivs[2] = (ImageView) findViewById(R.id.home_image3);
        // The images take mWidth minus 40dp and keep a 702:346 aspect. For example, mWidth 1080
        // with 40dp as 120px gives imgwidth 960 and height 960*346/702 = 473 after integer
        // division.
        int imgwidth = mWidth - DipUtil.dip2px(this, 40);
        for (int i = 0; i < mShopivs.length; i++) {
            DipUtil.setViewHeight(mShopivs[i], imgwidth * 346 / 702);
            // The slot index is stored as a tag so that one shared click handler can recover it;
            // the handler reads it back through toString and StrUtil.nullToInt.
            mShopivs[i].setTag(R.id.tag_01, i);
            mShopivs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = StrUtil.nullToInt(v.getTag(R.id.tag_01).toString());
                    toShopDetailAc(index);
                }
            });
        }
        loadData();
        this.more_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // If the app named by Config.App.Rootxjfs is installed, it is launched. Otherwise
                // the browser gets the URL saved under "url" in shared preferences, falling back
                // to Config.App.ZwtjdownloadUrl.
                if (CommonUtil.isApplicationAvilible(LayoutAnalysisActivity.this, Config.App.Rootxjfs)) {
                    CommonUtil.openApplication(LayoutAnalysisActivity.this, Config.App.Rootxjfs);
                } else {
                    String url = mAppSharedper.getString("url", Config.App.ZwtjdownloadUrl);
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
    }

    protected void iniData() {
        super.iniData();
        this.mChangjingName = getIntent().getStringExtra("mChangjingName");
        this.mFangwei = getIntent().getStringExtra("mFangwei");
    }

    public void toShopDetailAc(int index) {
    }

    /**
     * Always returns RESULT_OK with both values unchanged, and PositonAnalysisActivity treats that
     * result as a confirmed scene change.
     */
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra("mChangjingName", mChangjingName);
        intent.putExtra("mFangwei", mFangwei);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onDoneListener(View view) {
    }

    /**
     * Posts fpos and scene with tag 0, and onResponse parses only replies carrying that tag. The
     * load dialog shown here is hidden at the start of onResponse.
     */
    private void loadData() {
        showLoadDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("fpos", mFangwei);
        param.put("scene", mChangjingName);
        mNetUtil.loadDataPost(new NetPackageParams(Config.Url.Urlluopanbujudetail, param, 0), this);
    }

    public void onResponse(String response, NetPackageParams packageParams) {
        super.onResponse(response, packageParams);
        hideLoadDialog();
        LogUtil.e(packageParams.getUrlFull());
        // Any result code other than 200 only shows the server's description, and nothing is
        // drawn.
        if (NetHelper.getResultByJson(response) != 200) {
            showShortToast(NetHelper.getDescByJson(response));
        } else if (packageParams.getmTag() == 0) {
            mEntry = JsonUtil.fromJson(response, LayoutAnaEntry.class);
            if (mEntry != null && mEntry.getContent() != null) {
                if (mEntry.getContent().getList() != null && mEntry.getContent().getList().size() > 0) {
                    // The bound is 1, so only the first list entry is inflated even when the list
                    // holds more; the size check above guarantees that this entry exists.
                    for (int i = 0; i < 1; i++) {
                        LayoutAnaEntry.ContentBean.ListBean bean = mEntry.getContent().getList().get(i);
                        View v = LayoutInflater.from(this).inflate(R.layout.layout_analysis_layout, null);
                        TextView title = (TextView) v.findViewById(R.id.tv_title);
                        title.setText(StrUtil.nullToStr(bean.getTitle()));
                        if (!StrUtil.isEmpty(bean.getYiji())) {
                            // Any non-empty yiji value other than "宜" switches the badge to the
                            // #ff4d0c background and text colour. In every case the badge text
                            // joins yiji with the jixiong_zhishu value.
                            if (!bean.getYiji().equals("宜")) {
                                v.findViewById(R.id.tv_desc).setBackgroundResource(R.drawable.round_tra_sff4d0c_50);
                                ((TextView) v.findViewById(R.id.tv_desc)).setTextColor(Color.parseColor("#ff4d0c"));
                            }
                            ((TextView) v.findViewById(R.id.tv_desc)).setText(bean.getYiji() + (bean.getJixiong_zhishu()));
                            v.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
                        } else {
                            v.findViewById(R.id.tv_desc).setVisibility(View.GONE);
                        }
                        TextView content = (TextView) v.findViewById(R.id.tv_content);
                        content.setText(StrUtil.nullToStr(bean.getContent()));
                        ImageView imageview = (ImageView) v.findViewById(R.id.iv_header);
                        // A null or empty image URL hides the header image, though the load below
                        // still runs with the empty string.
                        if (bean.getImg() == null || bean.getImg().equals("")) {
                            imageview.setVisibility(View.GONE);
                        }
                        ImageLoadUtil.loadImg(this, StrUtil.nullToStr(bean.getImg()), imageview);
                        mContentLLY.addView(v);
                    }
                }
                // An empty or null shop list hides the shop section and its divider. Otherwise
                // each item's list_img is loaded into the slot of the same index, and slots past
                // the end of the list keep the visibility the layout gave them.
                if (mEntry.getContent().getSlist().getShoplist() == null || mEntry.getContent().getSlist().getShoplist().size() == 0) {
                    findViewById(R.id.ls1).setVisibility(View.GONE);
                    findViewById(R.id.three_list_line).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.ls1).setVisibility(View.VISIBLE);
                    findViewById(R.id.three_list_line).setVisibility(View.VISIBLE);
                    for (int i = 0; i < mEntry.getContent().getSlist().getShoplist().size(); i++) {
                        mShopivs[i].setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImg(this, mEntry.getContent().getSlist().getShoplist().get(i).getList_img(), mShopivs[i]);
                    }
                }
            }
        }
    }
}
