/*
 * Drives a compass screen. The orientation sensor rotates the compass image, matches the heading
 * against a direction table fetched from the server, and moves a level bubble according to tilt.
 * loadData posts the request, and onResponse stores the parsed CompassEntry in mEntry, which
 * onSensorChanged reads on every reading; until it arrives, only the rotation and the bubble
 * update. The listener is registered in onResume and unregistered in onPause. Both buttons require
 * login, and the confirm button hands the last heading and direction name to CompassEightActivity.
 */
package com.app.yuanzhen.fslpqj.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseV4Fragment;
import com.app.yuanzhen.fslpqj.models.CompassEntry;
import com.app.yuanzhen.fslpqj.ui.activities.common.WebviewActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassEightActivity;
import com.app.yuanzhen.fslpqj.ui.dialogs.BuyDialog;
import com.app.yuanzhen.fslpqj.ui.widgets.CompassPoint;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.LogUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFragment extends BaseV4Fragment implements View.OnClickListener, BuyDialog.CustomBuyDialogLisTener, SensorEventListener {

    private CompassPoint iv_point;
    private ImageView iv_compass;
    private TextView fengshui_school;
    private TextView sure;
    private BuyDialog buyDialog;
    private SensorManager mSensorManager;


    CompassEntry mEntry = null;
    private TextView tv_title;
    /**
     * Holds the negated last heading. It is the start angle of the next rotation and is negated
     * back when passed on.
     */
    private float currentDegree = 0f;
    /**
     * Tilt in degrees at which the bubble reaches the edge of its travel.
     */
    int MAX_ANGLE = 90;
    /**
     * Replaced in iniView by a size scaled to the screen width.
     */
    int pointBackWidth = 188;
    float[] accelerometerValues = new float[3];
    float[] magneticFieldValues = new float[3];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_compass, container, false);
        return mView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // iniView must run first, because it assigns sure, fengshui_school and mSensorManager,
        // which the listeners below and onResume use.
        iniView(mView);
        loadData();
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), CompassEightActivity.class);
                    intent.putExtra("mAngle", -currentDegree);
                    // The tag is set only in onSensorChanged once the direction list has loaded,
                    // so until then the direction passed is empty.
                    intent.putExtra("fangwei", StrUtil.nullToStr((String) tv_title.getTag()));
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            }
        });
        fengshui_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("canGoBack", true);
                    intent.putExtra("title", "风水学堂");
                    intent.putExtra("url", Config.Url.UrlH5fengshui);
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the mSensorManager set in iniView, which ran in onActivityCreated before the
        // fragment resumes.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    private void iniView(View view){
        buyDialog = new BuyDialog(getActivity());
        buyDialog.setmDialogLisTener(this);
        iv_compass = (ImageView) view.findViewById(R.id.iv_compass);
        iv_point = (CompassPoint) view.findViewById(R.id.iv_point);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        fengshui_school = (TextView) view.findViewById(R.id.fengshui_school);
        sure = (TextView) view.findViewById(R.id.sure);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Sizes scale against a 750-wide design. With mWidth 1080, the level is 1080*244/750 = 351
        // px square and the compass is 999 px.
        pointBackWidth = mWidth * 244 / 750;
        DipUtil.setViewWidthHeightSame(iv_compass, mWidth * 694 / 750);
        DipUtil.setViewWidthHeightSame(view.findViewById(R.id.point_lly), pointBackWidth);
    }

    private void loadData() {
        showLoadDialog();
        HashMap<String, String> params = new HashMap<>();
        // Tag 0 marks this request, so onResponse knows to parse the result as a CompassEntry.
        mNetUtil.loadDataPost(new NetPackageParams(Config.Url.Urlluopanhome, params, 0), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResponse(String result, Call call, Response response, NetPackageParams packageParams) {
        super.onResponse(result, call, response, packageParams);
        hideLoadDialog();
        LogUtil.e(packageParams.getUrlFull());
        // Any code other than 200 in the JSON shows its description as a toast and leaves mEntry
        // unchanged.
        if (NetHelper.getResultByJson(result) != 200) {
            showShortToast(NetHelper.getDescByJson(result));
        } else {
            if (packageParams.getmTag() == 0) {
                mEntry = JsonUtil.fromJson(result, CompassEntry.class);
                if (mEntry != null && mEntry.getContent() == null) {
                }
            }
        }
    }

    @Override
    public void onClick(int flag) {
        // BuyDialog reports every choice here, and every flag just dismisses it.
        buyDialog.dismiss();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        float degree = event.values[0];
        // Rounds to two decimals; for example, 123.4567 becomes 12346 / 100 = 123.46.
        degree = (float) (Math.round(degree * 100)) / 100;

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Rotates about the image centre from the previous angle to the negated heading, so
            // the dial turns opposite to the device.
            RotateAnimation ra = new RotateAnimation(
                    currentDegree,
                    -degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(200);
            iv_compass.startAnimation(ra);
            if (mEntry != null && mEntry.getContent() != null && mEntry.getContent().getList() != null) {
                for (int i = 0; i < mEntry.getContent().getList().size(); i++) {
                    CompassEntry.ContentBean.ListBean bean = mEntry.getContent().getList().get(i);
                    float sNum = StrUtil.nullToFloat(bean.getMin());
                    float bNum = StrUtil.nullToFloat(bean.getMax());
                    // Title and tag are overwritten for each bean checked, so after the loop they
                    // hold the matched bean, or the last bean if none matched.
                    tv_title.setText(bean.getDir() + ":" + degree);
                    tv_title.setTag(bean.getDir());
                    // A range with min below max matches a degree in (min, max]. A range with min
                    // above max wraps through 0; for example, min 352.5 and max 7.5 match 3.
                    if ((sNum < bNum && degree > sNum && degree <= bNum) || (sNum > bNum && (degree > sNum || degree <= bNum))) {
                        setTv(R.id.tv_fx, "坐" + bean.getErshisi_sit() + "向" + bean.getErshisi_dir());
                        break;
                    }
                }
            }
            currentDegree = -degree;

            float yAngle = event.values[1];
            float zAngle = event.values[2];

            // cha is the bubble's travel inside the level, and x and y start at cha/2, the centred
            // position.
            int cha = pointBackWidth - iv_point.getBubble().getWidth();
            int x = cha / 2;
            int y = cha / 2;

            // Roll (values[2]) moves x linearly: with cha 204 and zAngle 45, deltaX is 102*45/90 =
            // 51, giving x 153. Past ±90, a positive angle sets x to 0 and a negative one sets it
            // to cha.
            if (Math.abs(zAngle) <= MAX_ANGLE) {
                int deltaX = (int) ((cha / 2) * zAngle / MAX_ANGLE);
                x += deltaX;
            } else if (zAngle > MAX_ANGLE) {
                x = 0;
            } else {
                x = cha;
            }
            // Pitch (values[1]) moves y the same way, but past ±90 a positive angle gives cha and
            // a negative one gives 0.
            if (Math.abs(yAngle) <= MAX_ANGLE) {
                int deltaY = (int) ((cha / 2) * yAngle / MAX_ANGLE);
                y += deltaY;
            } else if (yAngle > MAX_ANGLE) {
                y = cha;
            } else {
                y = 0;
            }
            // A position outside the circle is dropped, and the bubble stays where it last was.
            if (isContain(x, y)) {
                iv_point.setBubbleX(x);
                iv_point.setBubbleY(y);
                iv_point.postInvalidate();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 检查小球是否在器皿内 器皿的半径为 （pointBackWidth - pointWidth)/2
     * 器皿圆心坐标Cx为  pointBackWidth/2
     * 气泡圆心坐标 Cx' = X+pointWidth/2
     * 计算d=sqrt{（Cx'-Cx)^2 + (Cy’-Cy)^2}
     * 如果 d < 器皿的半径，则小球在器皿内
     *
     * @param x 要画的内圆的X的坐标
     * @param y 要画的内圆的Y的坐标
     * @return 是否在容器内
     */
    private boolean isContain(int x, int y) {
        // Uses integer division throughout. For example, with pointBackWidth 244 and bubble width
        // 40, the limit is (244-40)/2 = 102. Then x 153 and y 102 put the bubble centre at (173,
        // 122) against (122, 122), a distance of 51, so the bubble is inside.
        int pointWidth = iv_point.getBubble().getWidth();
        int bubbleCx = x + pointWidth / 2;
        int bubbleCy = y + pointWidth / 2;
        int backCx = pointBackWidth / 2;
        int backCy = pointBackWidth / 2;
        double distance = Math.sqrt((bubbleCx - backCx) * (bubbleCx - backCx) + (bubbleCy - backCy) * (bubbleCy - backCy));
        return distance < (pointBackWidth - pointWidth) / 2;
    }

    /**
     * Looks the view up in mView on each call. If the id is not in the inflated layout, the lookup
     * returns null and the setText call throws.
     */
    protected void setTv(int resId, String desc) {
        ((TextView) mView.findViewById(resId)).setText(StrUtil.nullToStr(desc));
    }
}
