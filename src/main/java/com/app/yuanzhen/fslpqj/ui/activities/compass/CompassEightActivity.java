/*
 * Shows eight direction tiles laid out around a central square, fills them from a server load,
 * lets the user set a scene label for each direction, and saves the eight labels as a record.
 * iniView finds views in the layout that iniData sets, so iniData must run first. The labels live
 * in changjings, and changjingLast holds a snapshot of them from the last load or save; the back
 * press prompts to save only when the two differ. Label edits come back from
 * PositonAnalysisActivity through onActivityResult. Server replies arrive in onResponse with tag 0
 * for the load and tag 1 for a save.
 */
package com.app.yuanzhen.fslpqj.ui.activities.compass;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.models.BgfbEntry;
import com.app.yuanzhen.fslpqj.models.CompassRecordSaveEntry;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CustomDialogLisTener;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.LogUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;

public class CompassEightActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Eight direction tiles, where tile i is the view with id ls_fangwei1 + i; child 0 shows the
     * direction's name and child 1 its scene label.
     */
    private LinearLayout[] mFwLlys;
    /**
     * One marker per tile, whose background is set to the ji or xiong drawable from the loaded
     * list.
     */
    private View[] mJxViews;
    private BgfbEntry mEntry;
    /**
     * Stays -1 when the intent has no angle; it is sent as the string of the float, so -1 goes out
     * as "-1.0".
     */
    private float mAngle = -1;
    /**
     * A non-empty rid means an existing record is being edited (see isId); a save response fills
     * it for a new record.
     */
    private String mRid = "";
    private String mAngleFangwei = "";
    /**
     * One label per direction, in the same order as the list in iniChangjing; an empty label is
     * sent as "0" by getSstr.
     */
    private String[] changjings = {"", "", "", "", "", "", "", ""};
    /**
     * Snapshot of changjings taken after each load or save, compared element by element in
     * isSameChangjing.
     */
    private String[] changjingLast = {"", "", "", "", "", "", "", ""};

    @Override
    protected void iniView() {
        super.iniView();
        setTitle("八宅分布");
        // All sizes scale mWidth by a ratio over 754, using integer division: mWidth 1080 gives
        // 1080*690/754 = 988 for the square.
        DipUtil.setViewWidthHeightSame(findViewById(R.id.ls1),
                mWidth * 690 / 754);
        mFwLlys = new LinearLayout[8];
        mJxViews = new View[8];
        for (int i = 0; i < mFwLlys.length; i++) {
            // Adds i to the first tile id, so the layout's eight tile ids (and the view_ji ids
            // below) must be consecutive and in this order.
            mFwLlys[i] = (LinearLayout) findViewById(R.id.ls_fangwei1 + i);
            DipUtil.setViewWidthHeightSame(mFwLlys[i], mWidth * 150 / 754);
            mJxViews[i] = findViewById(R.id.view_ji1 + i);
            DipUtil.setViewWidthHeightSame(mJxViews[i], mWidth * 53 / 754);
            mFwLlys[i].setTag(i);
            mFwLlys[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isLogin()) {
                        showLoginDialog();
                    } else {
                        Intent intent = new Intent(CompassEightActivity.this,
                                PositonAnalysisActivity.class);
                        // Passes the tile's current direction and label to the analysis screen;
                        // the chosen label returns in onActivityResult under request code 0.
                        String fangwei = ((TextView) ((LinearLayout) v)
                                .getChildAt(0)).getText().toString();
                        String changjing = ((TextView) ((LinearLayout) v)
                                .getChildAt(1)).getText().toString();
                        intent.putExtra("mFangwei", fangwei);
                        intent.putExtra("mType", changjing);
                        startActivityForResult(intent, 0);
                    }
                }
            });
        }
        // Even-index tiles get the small offset s on one side each (top, right, bottom, left in
        // turn), and odd-index tiles get the large offset b on two sides; at mWidth 754 that is
        // s=30 and b=100.
        int s = mWidth * 30 / 754;
        int b = mWidth * 100 / 754;
        setMargin(mFwLlys[0], 0, s, 0, 0);
        setMargin(mFwLlys[1], 0, b, b, 0);
        setMargin(mFwLlys[2], 0, 0, s, 0);
        setMargin(mFwLlys[3], 0, 0, b, b);
        setMargin(mFwLlys[4], 0, 0, 0, s);
        setMargin(mFwLlys[5], b, 0, 0, b);
        setMargin(mFwLlys[6], s, 0, 0, 0);
        setMargin(mFwLlys[7], b, b, 0, 0);

        // The markers use the same side pattern with larger offsets, 188 and 224 at mWidth 754.
        s = mWidth * 188 / 754;
        b = mWidth * 224 / 754;
        setMargin(mJxViews[0], 0, s, 0, 0);
        setMargin(mJxViews[1], 0, b, b, 0);
        setMargin(mJxViews[2], 0, 0, s, 0);
        setMargin(mJxViews[3], 0, 0, b, b);
        setMargin(mJxViews[4], 0, 0, 0, s);
        setMargin(mJxViews[5], b, 0, 0, b);
        setMargin(mJxViews[6], s, 0, 0, 0);
        setMargin(mJxViews[7], b, b, 0, 0);
        // Loads only after the tiles and markers are found, because the response writes into them.
        loadData();
    }

    /**
     * Returns the text of child `index` of each tile in tile order: 0 gives the eight direction
     * names and 1 gives the eight labels.
     */
    private String[] getGua(int index) {
        String[] fangwei = new String[mFwLlys.length];
        for (int i = 0; i < mFwLlys.length; i++) {
            fangwei[i] = ((TextView) mFwLlys[i].getChildAt(index))
                    .getText().toString();
        }
        return fangwei;
    }

    private void setMargin(View v, int left, int top, int right, int bottom) {
        // The cast requires every tile and marker to sit directly inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        v.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // Only an existing record with changed labels prompts; a new record closes at once.
        // Choosing 1 saves with the finish flag "1", so the save response closes the screen, and
        // any other choice closes without saving.
        if (isId() && !isSameChangjing()) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("您已修改了八宅分布的记录，是否保存？");
            dialog.showDialog();
            dialog.setmDialogLisTener(new CustomDialogLisTener() {
                @Override
                public void onClick(int type) {
                    if (type == 1) {
                        loadDataSave("1");
                    } else {
                        finish();
                    }
                }
            });
        } else {
            finish();
        }
    }

    protected void iniData() {
        super.iniData();
        setContentView(R.layout.activity_compass_eight);
        Intent intent = getIntent();
        // When opened from the record list, only mRid is passed, so the angle stays -1 and the
        // direction is taken from the load response instead.
        mRid = intent.getStringExtra("mRid");
        mAngle = intent.getFloatExtra("mAngle", -1);
        mAngleFangwei = intent.getStringExtra("fangwei");
        // A new record gets its gate label pre-set from the compass direction; an existing one
        // waits for its saved labels from the load.
        if (isId()) {
            setTv(R.id.tv_done1, "保存修改");
        } else {
            iniChangjing();
        }
    }

    private boolean isId() {
        if (!StrUtil.isEmpty(mRid)) {
            return true;
        }
        return false;
    }

    /**
     * Labels the tile whose direction equals mAngleFangwei: "正东" matches index 2, so changjings[2]
     * becomes "大门". No match leaves all eight empty. The snapshot is then taken so that this
     * default does not count as an edit.
     */
    private void iniChangjing() {
        // 0正北 1东北 2正东 3东南 4正南 5西南 6正西 7西北
        final String[] changjing = new String[]{"正北", "东北", "正东", "东南",
                "正南", "西南", "正西", "西北",};
        for (int i = 0; i < changjings.length; i++) {
            if (mAngleFangwei.equals(changjing[i])) {
                changjings[i] = "大门";
            }
        }
        changjingLast = changjings.clone();
    }

    private boolean isSameChangjing() {
        for (int i = 0; i < changjings.length; i++) {
            if (!changjings[i].equals(changjingLast[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the eight labels with commas and writes "0" for empty ones; with only index 2 set this
     * gives "0,0,大门,0,0,0,0,0". The check i != 7 assumes exactly eight entries.
     */
    private String getSstr() {
        StringBuilder sstr = new StringBuilder();
        for (int i = 0; i < changjings.length; i++) {
            if (StrUtil.isEmpty(changjings[i])) {
                sstr.append("0");
            } else {
                sstr.append(changjings[i]);
            }
            if (i != 7) {
                sstr.append(",");
            }
        }
        return sstr.toString();
    }

    // ~~~~~~~~~~~~~~~~~监听~~~~~~~~~~~~~~~~~

    public void onDoneListener(View v) {
        if (!isLogin()) {
            showLoginDialog();
        } else {
            Intent intent = new Intent(this, RealSceneAnalysisActivity.class);
            // mEntry is set only by the load response; until it brings content the house is empty.
            intent.putExtra("guawei_name", StrUtil.nullToStr(mEntry == null || mEntry.getContent() == null
                    ? null : mEntry.getContent().getGuawei()));
            // Hands over the direction names and labels as parallel arrays read from the tiles, so
            // edits made on screen are included.
            intent.putExtra("calculate_title", getGua(0));
            intent.putExtra("calculate_changjing", getGua(1));
            startActivityForResult(intent, 0);
        }
    }

    public void onClickItem1(View v) {
        if (!isLogin()) {
            showLoginDialog();
        } else {
            // Flag "0" keeps the screen open; the save response then stores the new rid and shows
            // the success dialog.
            loadDataSave("0");
        }
    }


    /**
     * Only the title-right button reacts here, and only by asking a user who is not logged in to
     * log in.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right1:
                if (!isLogin()) {
                    showLoginDialog();
                }
            default:
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writes the returned label into the first tile whose direction text equals the returned
        // direction. This also updates changjings, so an edited existing record now differs from
        // its snapshot.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String mChangjingName = data.getStringExtra("mChangjingName");
            String mFangwei = data.getStringExtra("mFangwei");
            for (int i = 0; i < mFwLlys.length; i++) {
                String fangwei = ((TextView) mFwLlys[i].getChildAt(0)).getText()
                        .toString();
                if (fangwei.equals(mFangwei)) {// 相同就更改场景
                    changjings[i] = mChangjingName;
                    ((TextView) mFwLlys[i].getChildAt(1))
                            .setText(mChangjingName);
                    return;
                }
            }
        }
    }

    // ~~~~~~~~~~~~~~~~~网络~~~~~~~~~~~~~~~~~

    private void loadData() {
        showLoadDialog();
        HashMap<String, String> params = new HashMap<String, String>();
        // rid is empty for a new record; for an existing one, the server's saved data replaces the
        // intent values in onResponse.
        params.put("angle", "" + mAngle);
        params.put("rid", mRid);
        mNetUtil.loadDataPost(new NetPackageParams(
                Config.Url.Urlluopanbazhaifenbu, params, 0), this);
    }

    private void loadDataSave(String isFinish) {
        showLoadDialog();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("angle", "" + mAngle);
        params.put("rid", mRid);
        params.put("sstr", getSstr());
        // This flag is read back from packageParams in onResponse to decide whether to close after
        // the save.
        params.put("temp321654987isFinish", isFinish);
        mNetUtil.loadDataPost(new NetPackageParams(
                Config.Url.Urlluopansaverecord, params, 1), this);
    }

    @Override
    public void onResponse(String result, NetPackageParams packageParams) {
        super.onResponse(result, packageParams);
        hideLoadDialog();
        LogUtil.e(packageParams.getUrlFull());
        // Any result code other than 200 shows the server's message and skips all parsing.
        if (NetHelper.getResultByJson(result) != 200) {
            showShortToast(NetHelper.getDescByJson(result));
        } else if (packageParams.getmTag() == 0) {
            mEntry = JsonUtil.fromJson(result, BgfbEntry.class);
            if (mEntry == null || mEntry.getContent() == null) {
                return;
            }
            setTv(R.id.tv_guawei,
                    StrUtil.nullToStr(mEntry.getContent().getGuawei()));
            if (isId()) {
                // For an existing record, the saved labels, direction and angle replace the
                // current ones, and the labels become the new snapshot.
                changjings = mEntry.getContent().getSstr().split(",");
                changjingLast = changjings.clone();
                mAngleFangwei = mEntry.getContent().getDir();
                mAngle = StrUtil.nullToFloat(mEntry.getContent().getAngle());
            }
            setTv(R.id.tv_fx, mAngleFangwei + ":" + mAngle);
            // The tiles are filled only when the list has exactly one entry per tile; otherwise
            // they keep their layout text.
            if (mEntry.getContent().getList() == null
                    || mEntry.getContent().getList().size() != mFwLlys.length) {
                return;
            }
            for (int i = 0; i < mFwLlys.length; i++) {
                BgfbEntry.ContentBean.ListBean bean = mEntry.getContent().getList().get(i);
                ((TextView) mFwLlys[i].getChildAt(0)).setText(StrUtil
                        .nullToStr(bean.getBazhai()));

                // A "0" placeholder from the saved string is not shown, so the tile keeps its
                // current label text.
                if (!changjings[i].equals("0")) {
                    ((TextView) mFwLlys[i].getChildAt(1))
                            .setText(changjings[i]);
                }

                // The direction whose bazhai is "伏位" is always labelled "大门", overriding any
                // loaded label.
                if (StrUtil.nullToStr(bean.getBazhai()).equals("伏位")) {
                    changjings[i] = "大门";
                    ((TextView) mFwLlys[i].getChildAt(1))
                            .setText(changjings[i]);
                }
                // "吉" selects the ji drawable, and any other value selects xiong.
                if (bean.getJixiong().equals("吉")) {
                    mJxViews[i].setBackgroundResource(R.drawable.calculate_ji);
                } else {
                    mJxViews[i].setBackgroundResource(R.drawable.calculate_xiong);
                }
            }
        } else if (packageParams.getmTag() == 1) {
            CompassRecordSaveEntry entry = JsonUtil.fromJson(result,
                    CompassRecordSaveEntry.class);
            if (entry == null || entry.getContent() == null) {
                return;
            }
            // Flag "1" comes from the save chosen at the back-press prompt, so the screen closes.
            if (StrUtil.nullToStr(
                    packageParams.getParams().get("temp321654987isFinish"))
                    .equals("1")) {
                finish();
            } else {
                // Storing the rid makes isId true, so later saves send it and a back press
                // compares against the fresh snapshot.
                mRid = entry.getContent().getRid();
                changjingLast = changjings.clone();
                setTv(R.id.tv_done1, "保存修改");
                String name = entry.getContent().getRname();
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("成功保存‘" + name + "\n可在‘我的风水记录’中查看");
                dialog.showDialog();
                dialog.setRightBtnText("去看看");
                dialog.setmDialogLisTener(new CustomDialogLisTener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1) {
                            // Button type 1 opens the record list; other buttons only close the
                            // dialog.
                            skipActivity(CompassRecordActivity.class);
                        }
                    }
                });
            }
        }
    }
}
