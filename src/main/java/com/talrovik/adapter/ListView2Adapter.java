/*
 * Feeds a ListView with a ranked list of ZhuawawadarenBean, each row showing a 1-based rank,
 * nickname, avatar and a count followed by 次. Rows are recycled through a ViewHolder kept in the
 * row's tag. The avatar ImageView's own tag remembers the last requested URL, so Universal Image
 * Loader is called only when a recycled row gets a different URL. The rank comes from the row
 * position, so the list must already be in ranked order.
 */
package com.talrovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.application.UfeiApplication;
import com.talrovik.bean.ZhuawawadarenBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ListView2Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Same List object the caller passed in; getCount and getView read it live.
     */
    private List<ZhuawawadarenBean> listdata;

    public ListView2Adapter(Context context, List<ZhuawawadarenBean> hfListItems) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.item_zhuawawadaren, parent, false);
            holder.index = convertView.findViewById(R.id.index);
            holder.user_nickname = convertView.findViewById(R.id.user_nickname);
            holder.user_img = convertView.findViewById(R.id.user_img);
            holder.num = convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rank is derived from position: position 0 shows "1" and position 4 shows "5". The
        // empty-string concatenation turns the int into text, because setText(int) would treat it
        // as a resource id.
        holder.index.setText((position + 1) + "");
        holder.user_nickname.setText(listdata.get(position).getUser_nickname());
        // Example: a row whose tag is URL a, now bound to URL b, loads b and stores it as the tag;
        // the same URL again skips loading, so the view is not reset and reloaded while scrolling.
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
        // The count is shown with the 次 suffix, e.g. a num of 5 displays as "5次".
        holder.num.setText(listdata.get(position).getNum() + "次");
        return convertView;
    }

    /**
     * Caches the four child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView index;
        TextView user_nickname;
        ImageView user_img;
        TextView num;
    }
}
