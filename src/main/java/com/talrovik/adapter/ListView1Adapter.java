/*
 * Feeds a ListView with rows built from a list of ZuijinBean, each row showing the nickname, the
 * gxsj text and an avatar loaded through Universal Image Loader with the getYuanTu options. Rows
 * are recycled by keeping a ViewHolder in the row's tag. The avatar ImageView's own tag holds the
 * URL last requested for it, so a recycled row reloads only when the URL changes. The list is kept
 * by reference, so the caller's later edits show after notifyDataSetChanged.
 */
package com.talrovik.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.application.UfeiApplication;
import com.talrovik.bean.ZuijinBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ListView1Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Same List object the caller passed in; getCount and getView read it live.
     */
    private List<ZuijinBean> listdata;

    public ListView1Adapter(Context context, List<ZuijinBean> hfListItems) {
        super();
        this.context = context;
        this.listdata = hfListItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public int getViewTypeCount() {
        // Keeps BaseAdapter's default of a single view type, so any recycled row can be reused for
        // any position.
        return super.getViewTypeCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; callers must index listdata themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Runs on every bind, before the view is created or reused.
        Log.e("这个可以到吗22222？--", listdata.get(position).getUser_nickname());
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.item_zuijin, parent, false);
            holder.user_nickname = convertView.findViewById(R.id.user_nickname);
            holder.gxsj = convertView.findViewById(R.id.gxsj);
            holder.user_img = convertView.findViewById(R.id.user_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.user_nickname.setText(listdata.get(position).getUser_nickname());
        holder.gxsj.setText(listdata.get(position).getGxsj());
        // Example: a row that last showed URL a, now bound to URL b, has a tag that differs, so b
        // is loaded and becomes the tag; rebinding the same URL skips the load, so the view is not
        // reset and reloaded while scrolling.
        if (holder.user_img.getTag() != null) {
            if (!holder.user_img.getTag().equals(listdata.get(position).getUser_img())) {
                ImageLoader.getInstance().displayImage(listdata.get(position).getUser_img(), holder.user_img, UfeiApplication.getInstance().getYuanTu());
                holder.user_img.setTag(listdata.get(position).getUser_img());
            }
        } else {
            // A fresh row has no tag yet, so the image always loads and the tag is set for later
            // comparisons.
            ImageLoader.getInstance().displayImage(listdata.get(position).getUser_img(), holder.user_img, UfeiApplication.getInstance().getYuanTu());
            holder.user_img.setTag(listdata.get(position).getUser_img());
        }
        return convertView;
    }

    /**
     * Caches the three child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView user_nickname;
        TextView gxsj;
        ImageView user_img;
    }
}
