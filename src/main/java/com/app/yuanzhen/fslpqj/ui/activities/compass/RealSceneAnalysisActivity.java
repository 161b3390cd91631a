/*
 * Shows a live rear-camera preview behind a compass readout, and ties the phone's heading to two
 * lists of angle ranges loaded from the server. Two tagged POST requests fill the compass list
 * (tag 1) and the scene list (tag 0), and onResponse stores them in fields. onSensorChanged reads
 * those fields on each orientation event and redraws the sector labels, colours and image for the
 * current heading. The camera is opened in iniView or onResume, set up in surfaceCreated, and
 * released in onPause, finish or onDestroy. A detail button opens a second screen, and that
 * screen's result is handed straight back to whoever opened this one.
 */
package com.app.yuanzhen.fslpqj.ui.activities.compass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.models.CompassEntry;
import com.app.yuanzhen.fslpqj.models.RealSceneEntry;
import com.app.yuanzhen.fslpqj.utils.CameraUtil;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.LogUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own surface callback and sensor listener. The response fields written in
 * onResponse are read on every sensor event, and until both responses arrive only the parts whose
 * data is present are updated.
 */
public class RealSceneAnalysisActivity extends BaseActivity implements SurfaceHolder.Callback,SensorEventListener {


    private SurfaceView real_surfaceview;
    private SensorManager mSensorManager;
    /**
     * Holds the negated rounded heading from the latest orientation event.
     */
    private float currentDegree = 0f;
    private SurfaceHolder surfaceholder;
    private TextView real_txt;
    private Camera camera; // 声明相机
    private TextView title;
    private TextView position_name;
    private ImageView real_image;
    private LinearLayout real_line;
    /**
     * Compass sectors from the tag 1 response. Each entry has a min/max angle range plus the
     * labels and colours shown for it.
     */
    private CompassEntry mEntry;
    private LinearLayout guawei_line;
    private TextView position_tv1;
    private TextView position_tv2;
    private TextView position_tv3;
    private TextView real_position1;
    private TextView real_position2;
    private TextView real_position3;

    private TextView real_check_detail;
    /**
     * The bazhai value of the scene sub-range that holds the latest heading. It is null until a
     * heading has matched one, and is sent to the detail screen.
     */
    private String mFangwei;


    private RelativeLayout top_rela ;
    private LinearLayout top1 ;
    private LinearLayout top2 ;
    /**
     * Picks which top-level entry of the tag 0 response supplies secondList. It is compared by
     * equals against each entry's title.
     */
    private String guawei_name ;
    private RealSceneEntry realSceneEntry;
    /**
     * Sub-ranges of the chosen entry. It starts empty, so the scene loop in onSensorChanged does
     * nothing before the tag 0 response has been matched.
     */
    private List<RealSceneEntry.ContentBean.ListBeanX.ListBean> secondList = new ArrayList<>();
    /**
     * Paired by index with calculate_changjing: the title at index i picks the scene type at the
     * same index. initView replaces both placeholder arrays with the arrays passed in the intent.
     */
    private String[] calculate_title = new String[8];
    private String[] calculate_changjing = new String[8];

    @Override
    protected void iniView() {
        super.iniView();
        // The layout must be set before initView, because every findViewById there depends on it.
        setContentView(R.layout.activity_real_scene_analysis_layout);

        try {
            // If the camera cannot be opened, camera stays null until onResume opens it, and
            // surfaceCreated skips all preview setup. The page still works as a compass.
            camera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView must run first: initListener attaches to views that initView looks up, and
        // onPause and onResume use mSensorManager, which initView sets.
        initView();
        initListener();
        // Both requests go out at once, and each reply is routed by its tag in onResponse.
        postData();
        postIndexData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registerListener in onResume, so no orientation events reach the activity
        // while it is paused.
        mSensorManager.unregisterListener(this);
        // The camera is let go while the page is away, so other apps can use it; onResume opens it again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void initView(){
        guawei_name = getIntent().getStringExtra("guawei_name");
        // These two arrays must have matching lengths and order, because the detail click indexes
        // them with the same i.
        calculate_title = getIntent().getStringArrayExtra("calculate_title");
        calculate_changjing = getIntent().getStringArrayExtra("calculate_changjing");
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        top_rela = (RelativeLayout)findViewById(R.id.top_rela);
        // A black background with alpha 125 of 255 makes the top bar roughly half-transparent over
        // the camera preview.
        top_rela.setBackgroundColor(getResources().getColor(R.color.black));
        top_rela.getBackground().setAlpha(125);
        real_surfaceview = (SurfaceView) this.findViewById(R.id.real_surfaceview);
        surfaceholder = real_surfaceview.getHolder();// 取得holder
        // Older platform versions need push buffers for a camera preview surface; newer ones
        // ignore this call.
        surfaceholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Registering the callback makes the system call surfaceCreated once the surface exists,
        // and the preview is started there.
        surfaceholder.addCallback(this); // holder加入回调接口
        // 标题文字和电子罗盘背景
        real_txt = (TextView) findViewById(R.id.real_txt);
        title = (TextView) findViewById(R.id.title);
        position_name = (TextView) findViewById(R.id.position_name);
        real_image = (ImageView) findViewById(R.id.real_image);
        real_line = (LinearLayout) findViewById(R.id.real_line);
        guawei_line = (LinearLayout) findViewById(R.id.guawei_line);
        top1 = (LinearLayout) findViewById(R.id.top1);
        top2 = (LinearLayout) findViewById(R.id.top2);
        position_tv1 = (TextView) findViewById(R.id.position_tv1);
        position_tv2 = (TextView) findViewById(R.id.position_tv2);
        position_tv3 = (TextView) findViewById(R.id.position_tv3);
        real_position1 = (TextView) findViewById(R.id.real_position1);
        real_position2 = (TextView) findViewById(R.id.real_position2);
        real_position3 = (TextView) findViewById(R.id.real_position3);

        real_check_detail = (TextView) findViewById(R.id.real_check_detail);
    }

    private void initListener(){
        //返回
        real_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        real_check_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with request code 0, which onActivityResult checks for.
                Intent intent = new Intent(RealSceneAnalysisActivity.this,PositonAnalysisActivity.class);
                intent.putExtra("mFangwei",mFangwei);
                // For each title equal to mFangwei, the scene type at the same index is added as
                // mType, so a later match overwrites an earlier one. While mFangwei is still null,
                // equals returns false for every title and no mType is sent.
                for(int i = 0; i < calculate_title.length; i++){
                    if(calculate_title[i].equals(mFangwei)){
                        intent.putExtra("mType",calculate_changjing[i]);
                    }
                }

                startActivityForResult(intent,0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the detail screen is handled. The chosen scene name and
        // direction are copied onto this activity's own intent and returned as its result, so they
        // pass through to the screen that opened this one.
        if(requestCode == 0 && resultCode == RESULT_OK){
            String mChangjingName = data.getStringExtra("mChangjingName");
            String mFangwei = data.getStringExtra("mFangwei");
            Intent intent = getIntent();
            intent.putExtra("mChangjingName",mChangjingName);
            intent.putExtra("mFangwei",mFangwei);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 堪舆罗盘数据
     */
    private void postData(){
        showLoadDialog();
        HashMap<String,String> params = new HashMap<>();
        // An empty parameter map is sent, and tag 0 marks the reply as the scene data in
        // onResponse.
        mNetUtil.loadDataPost(new NetPackageParams(Config.Url.Urlluopanreal,params,0),this);
    }

    /**
     * 堪舆首页数据
     */
    private void postIndexData(){
        showLoadDialog();
        HashMap<String,String> params = new HashMap<>();
        // Tag 1 marks this reply as the compass sector list.
        mNetUtil.loadDataPost(new NetPackageParams(Config.Url.Urlluopanhome,params,1),this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened again only if onPause released it. When iniView's open succeeded,
        // this block is skipped on the first resume.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A surface that outlived the pause gets no new surfaceCreated, so the preview restarts here.
            Surface surface = surfaceholder.getSurface();
            if (surface != null && surface.isValid()) {
                surfaceCreated(surfaceholder);
            }
        }
        // The legacy orientation sensor's values[0] is the azimuth in degrees, from 0 to under
        // 360. SENSOR_DELAY_UI gives a rate suited to screen updates.
        mSensorManager.registerListener(this,mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void finish() {
        // finish, onPause and onDestroy all release the camera. Nulling it after release makes
        // whichever runs later do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Repeats the release for the case where the activity is destroyed without finish having
        // run.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Hides the status bar once the preview surface exists, so the camera fills the
            // screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);// 不显示系统的标题栏
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // Only modes the camera lists are set, as setParameters refuses any other.
                List<Integer> rates = parameters.getSupportedPreviewFrameRates();
                if (rates != null && rates.contains(15)) {
                    parameters.setPreviewFrameRate(15);// 每秒15帧
                }
                // The JPEG format and quality settings affect still pictures only, not the preview
                // frames.
                parameters.setPictureFormat(PixelFormat.JPEG);// 设置照片的输出格式:jpg
                parameters.setJpegQuality(95);// 设置照片质量
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                // Both the preview size and the picture size are chosen by the same helper from
                // the camera's supported lists, using the screen's width and height.
                int width = DipUtil.getWindowWidth(this);
                int height = DipUtil.getWindowHeight(this);
                CameraUtil cameraUtil = new CameraUtil();
                CameraUtil.CaSize prvSize = cameraUtil.getPrvSize(parameters.getSupportedPreviewSizes(),width,height);
                parameters.setPreviewSize(prvSize.getWidth(),prvSize.getHeight());
                prvSize = cameraUtil.getPrvSize(parameters.getSupportedPictureSizes(),width,height);
                parameters.setPictureSize(prvSize.getWidth(),prvSize.getHeight());
                // A 90-degree display rotation makes the sensor's landscape frames show upright in
                // a portrait window.
                camera.setDisplayOrientation(90);
                camera.setParameters(parameters);
                // The preview is stopped before the display is attached. This also allows the
                // method to run a second time from onResume while a preview may already be
                // running.
                camera.stopPreview();
                camera.setPreviewDisplay(real_surfaceview.getHolder());
                camera.startPreview();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The preview size is fixed once in surfaceCreated, so size changes of the surface are
     * ignored.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    /**
     * The camera is not released here; onPause, finish and onDestroy do that.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onResponse(String result, NetPackageParams packageParams) {
        super.onResponse(result, packageParams);
        // Each of the two replies hides the loading dialog, because both requests showed it.
        hideLoadDialog();
        LogUtil.e(packageParams.getUrlFull());
        // Any status other than 200 shows the server's message and leaves the stored data as it
        // was.
        if(NetHelper.getResultByJson(result) != 200){
            showShortToast(NetHelper.getDescByJson(result));
            return;
        }

        if(packageParams.getmTag() == 0){
            // The parsed entry is stored before the null check, so an entry without content is
            // kept, and onSensorChanged checks for that itself.
            realSceneEntry = JsonUtil.fromJson(result,RealSceneEntry.class);
            if(realSceneEntry == null || realSceneEntry.getContent() == null){
                return;
            }

            // There is no break, so if several titles equal guawei_name the last one wins. If none
            // match, secondList keeps its earlier value, which starts as an empty list.
            for(int i=0; i < realSceneEntry.getContent().getList().size(); i++){
                if(guawei_name.equals(realSceneEntry.getContent().getList().get(i).getTitle())){
                    secondList = realSceneEntry.getContent().getList().get(i).getList();
                }
            }
        }

        if(packageParams.getmTag() == 1){
            // Once stored, mEntry is used by the sector loop in onSensorChanged on every later
            // event.
            mEntry = JsonUtil.fromJson(result,CompassEntry.class);
            if(mEntry == null || mEntry.getContent() == null){
                return;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float degree = event.values[0];
        // Rounds to two decimals. For example, 123.456 times 100 gives 12345.6, which rounds to
        // 12346, and dividing by 100 gives 123.46 as a float.
        degree = (float) Math.round(degree * 100) / 100;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            if(mEntry != null && mEntry.getContent() != null && mEntry.getContent().getList() != null){
                for (int i = 0; i < mEntry.getContent().getList().size(); i++) {
                    CompassEntry.ContentBean.ListBean bean = mEntry.getContent().getList().get(i);
                    // Runs for each entry visited before the break, so the title ends up showing
                    // the matching entry's dir, or the last entry's dir if none match.
                    title.setText(bean.getDir()+" " + degree);

                    // This range test is shared with the scene loop below. When min is less than
                    // max, it matches min < degree <= max; for 22.5 to 67.5, a heading of 45
                    // matches. When min is greater than max, the range wraps past north; for 337.5
                    // to 22.5, a heading of 5 matches through degree <= max. When min equals max,
                    // nothing ever matches.
                    float sNum = StrUtil.nullToFloat(bean.getMin());
                    float bNum = StrUtil.nullToFloat(bean.getMax());

                    if ((sNum < bNum && degree > sNum && degree <= bNum)
                            || (sNum > bNum && (degree > sNum || degree <= bNum))) {
                        // Each colour string used here must be a format that Color.parseColor
                        // accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
                        position_name.setText("坐" + bean.getErshisi_sit()+"向" + bean.getErshisi_dir());
                        position_tv1.setText(bean.getWuxing());
                        position_tv2.setText(bean.getGuawei_icon());
                        position_tv3.setText(bean.getGuawei());
                        guawei_line.setBackgroundColor(Color.parseColor(bean.getGuawei_col()));

                        // The three position labels show the previous, current and next sectors.
                        // The list is treated as a ring: the first entry's previous is the last
                        // entry, and the last entry's next is the first.
                        if(i == 0){
                            int size = mEntry.getContent().getList().size();
                            real_position1.setText(mEntry.getContent().getList().get(size-1).getErshisi_dir());
                            real_position1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(size-1).getErshisi_col()));
                            real_position2.setText(bean.getErshisi_dir());
                            real_position2.setBackgroundColor(Color.parseColor(bean.getErshisi_col()));
                            real_position3.setText(mEntry.getContent().getList().get(i+1).getErshisi_dir());
                            real_position3.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i+1).getErshisi_col()));

                            // If the previous sector has a different guawei, top1 shows in its
                            // colour. Otherwise, if the next sector differs, top2 shows in the
                            // next sector's colour. Otherwise both stay hidden, so at most one of
                            // top1 and top2 is ever visible.
                            if(!mEntry.getContent().getList().get(size-1).getGuawei().equals(bean.getGuawei())){
                                top1.setVisibility(View.VISIBLE);
                                top2.setVisibility(View.GONE);
                                top1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(size-1).getGuawei_col()));
                            }else{
                                top1.setVisibility(View.GONE);
                                if(!mEntry.getContent().getList().get(i+1).getGuawei().equals(bean.getGuawei())){
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.VISIBLE);
                                    top2.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i+1).getGuawei_col()));
                                }else{
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.GONE);
                                }
                            }
                        }else if(i == mEntry.getContent().getList().size()-1){
                            real_position1.setText(mEntry.getContent().getList().get(i-1).getErshisi_dir());
                            real_position1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i-1).getErshisi_col()));
                            real_position2.setText(bean.getErshisi_dir());
                            real_position2.setBackgroundColor(Color.parseColor(bean.getErshisi_col()));
                            real_position3.setText(mEntry.getContent().getList().get(0).getErshisi_dir());
                            real_position3.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(0).getErshisi_col()));

                            if(!mEntry.getContent().getList().get(i-1).getGuawei().equals(bean.getGuawei())){
                                top1.setVisibility(View.VISIBLE);
                                top2.setVisibility(View.GONE);
                                top1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i-1).getGuawei_col()));
                            }else{
                                top1.setVisibility(View.GONE);
                                if(!mEntry.getContent().getList().get(0).getGuawei().equals(bean.getGuawei())){
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.VISIBLE);
                                    top2.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(0).getGuawei_col()));
                                }else{
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.GONE);
                                }
                            }

                        }else{
                            // For a middle entry, both neighbours are read directly at i-1 and
                            // i+1.
                            real_position1.setText(mEntry.getContent().getList().get(i-1).getErshisi_dir());
                            real_position1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i-1).getErshisi_col()));
                            real_position2.setText(bean.getErshisi_dir());
                            real_position2.setBackgroundColor(Color.parseColor(bean.getErshisi_col()));
                            real_position3.setText(mEntry.getContent().getList().get(i+1).getErshisi_dir());
                            real_position3.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i+1).getErshisi_col()));

                            if(!mEntry.getContent().getList().get(i-1).getGuawei().equals(bean.getGuawei())){
                                top1.setVisibility(View.VISIBLE);
                                top2.setVisibility(View.GONE);
                                top1.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i-1).getGuawei_col()));
                            }else{
                                top1.setVisibility(View.GONE);
                                if(!mEntry.getContent().getList().get(i+1).getGuawei().equals(bean.getGuawei())){
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.VISIBLE);
                                    top2.setBackgroundColor(Color.parseColor(mEntry.getContent().getList().get(i+1).getGuawei_col()));
                                }else{
                                    top1.setVisibility(View.GONE);
                                    top2.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Stops at the first sector that holds the heading, so later entries with
                        // overlapping ranges are never shown.
                        break;
                    }

                }
            }

            // This block runs independently of the compass block above, so the scene image can
            // update even before the compass list has arrived.
            if(realSceneEntry != null && realSceneEntry.getContent() != null && realSceneEntry.getContent().getList() != null){
                // Unlike the compass loop, there is no break here, so if sub-ranges overlap the
                // last match sets mFangwei and the image.
                for (int j = 0; j < secondList.size(); j++) {
                    RealSceneEntry.ContentBean.ListBeanX.ListBean listBean = secondList.get(j);
                    float sNum = StrUtil.nullToFloat(listBean.getMin());
                    float bNum = StrUtil.nullToFloat(listBean.getMax());
                    if ((sNum < bNum && degree > sNum && degree <= bNum)
                            || (sNum > bNum && (degree > sNum || degree <= bNum))) {
                        // This value is what the detail click compares against calculate_title.
                        mFangwei = listBean.getBazhai();
                        real_txt.setText(listBean.getJixiong()+" " + listBean.getZhishu());
                        // Each of the eight bazhai names maps to its own drawable. Any other value
                        // leaves the image as it was.
                        if(listBean.getBazhai().equals("伏位")){
                            real_image.setImageResource(R.drawable.calculate_gua4);
                        }else if(listBean.getBazhai().equals("五鬼")){
                            real_image.setImageResource(R.drawable.calculate_gua6);
                        }else if(listBean.getBazhai().equals("天医")){
                            real_image.setImageResource(R.drawable.calculate_gua3);
                        }else if(listBean.getBazhai().equals("生气")){
                            real_image.setImageResource(R.drawable.calculate_gua1);
                        }else if(listBean.getBazhai().equals("延年")){
                            real_image.setImageResource(R.drawable.calculate_gua2);
                        }else if(listBean.getBazhai().equals("绝命")){
                            real_image.setImageResource(R.drawable.calculate_gua5);
                        }else if(listBean.getBazhai().equals("祸害")){
                            real_image.setImageResource(R.drawable.calculate_gua8);
                        }else if(listBean.getBazhai().equals("六煞")){
                            real_image.setImageResource(R.drawable.calculate_gua7);
                        }
                    }

                }


            }

                // The heading is stored as a negative number.
                currentDegree = -degree;
        }
    }

    /**
     * Accuracy changes are ignored; each reading is used as it arrives.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
