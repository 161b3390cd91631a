/*
 * Grid adapter that shows one tile per item in a list of position entries, each tile with a name,
 * an icon loaded from the item's icon field and a check mark. Every tile is sized from the screen
 * width so that two fit side by side. Each tile's outer layout carries its position as a tag and
 * the caller's click listener, so one listener serves all tiles. The item whose name equals the
 * string given to setChangjing is drawn as chosen.
 */
package com.app.yuanzhen.fslpqj.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.image.ImageLoadUtil;
import com.app.yuanzhen.fslpqj.models.PostionAncEntry;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;
import java.util.List;

public class PositionAnalysisAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the view built for each position. Once a position has a view, getView returns that
     * same view on every later call instead of using convertView.
     */
    private HashMap<Integer, View> lmap = new HashMap<Integer, View>();
    private List<PostionAncEntry.ContentBean.ListBean> mList;
    /**
     * Name of the chosen item, compared with each item's sname in getView.
     */
    private String changjing = "";

    private View.OnClickListener onClickListener;


    public PositionAnalysisAdapter(Context mContext, List<PostionAncEntry.ContentBean.ListBean> mlist, View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        this.mContext = mContext;
        this.mList = mlist;
    }

    /**
     * Only stores the value. The grid shows the change only after the caller refreshes it, for
     * example through notifyDataSetChanged.
     */
    public void setChangjing(String changjing) {
        this.changjing = changjing;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the list entry, so callers read entries from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (lmap.get(position) == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_position_analysis_layout, null);
            mViewHolder.position_thing_rela = (RelativeLayout) convertView.findViewById(R.id.position_thing_rela);
            mViewHolder.position_thing_image = (ImageView) convertView.findViewById(R.id.position_thing_image);
            mViewHolder.position_thing_name = (TextView) convertView.findViewById(R.id.position_thing_name);
            mViewHolder.choose_position_image = (ImageView) convertView.findViewById(R.id.choose_position_image);
            lmap.put(position, convertView);
            convertView.setTag(mViewHolder);
        } else {
            convertView = lmap.get(position);
            mViewHolder = (ViewHolder) convertView.getTag();

        }

        // Tile width is half of the window width minus 36 dp, and height keeps a 336:260 ratio
        // using integer division. For example, a 1080 px window with 36 dp as 108 px gives
        // (1080-108)/2 = 486 px wide and 486*260/336 = 376 px high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((DipUtil.getWindowWidth(mContext) - DipUtil.dip2px(mContext, 36)) / 2, (DipUtil.getWindowWidth(mContext) - DipUtil.dip2px(mContext, 36)) / 2 * 260 / 336);
        params.leftMargin = DipUtil.dip2px(mContext, 6);
        params.rightMargin = DipUtil.dip2px(mContext, 6);
        params.topMargin = DipUtil.dip2px(mContext, 6);
        params.bottomMargin = DipUtil.dip2px(mContext, 6);

        mViewHolder.position_thing_rela.setLayoutParams(params);
        mViewHolder.position_thing_name.setText(mList.get(position).getSname());
        // The position tag lets the shared click listener tell which tile was tapped.
        mViewHolder.position_thing_rela.setTag(position);
        ImageLoadUtil.loadImg(mContext, StrUtil.nullToStr(mList.get(position).getSicon()), mViewHolder.position_thing_image);
        mViewHolder.position_thing_rela.setOnClickListener(onClickListener);

        // Selection is by name equality, so two items with the same name are both marked as
        // chosen. The else branch resets the state because a cached view may still show an earlier
        // choice.
        if (StrUtil.nullToStr(changjing).equals(StrUtil.nullToStr(mList.get(position).getSname()))) {
            mViewHolder.choose_position_image.setVisibility(View.VISIBLE);
            mViewHolder.position_thing_rela.setSelected(true);
        } else {
            mViewHolder.choose_position_image.setVisibility(View.GONE);
            mViewHolder.position_thing_rela.setSelected(false);
        }
        return convertView;
    }


    /**
     * Caches the four child views of a tile and is stored as the tile root's tag.
     */
    class ViewHolder {
        public RelativeLayout position_thing_rela;
        public ImageView position_thing_image;
        public TextView position_thing_name;
        public ImageView choose_position_image;
    }
}
