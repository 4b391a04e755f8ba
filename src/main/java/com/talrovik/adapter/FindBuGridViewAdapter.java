/*
 * Binds a list of chat entries to a list view, with one item_chat row per entry showing its name
 * and talk text. When the list view recycles a row, the row is reused, and its two text views are
 * cached in a ViewHolder stored as the row's tag.
 */
package com.talrovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.bean.ChatBean;

import java.util.List;

public class FindBuGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ChatBean> listdata;

    public FindBuGridViewAdapter(Context context, List<ChatBean> hfListItems) {
        super();
        this.listdata = hfListItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they stay with the position and not with the entry when the
        // list changes.
        return position;
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ChatBean, so callers must read the list to get the entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the list view adds the row itself, but parent still
            // supplies the layout params.
            convertView = inflater.inflate(R.layout.item_chat, parent, false);
            holder.name = convertView.findViewById(R.id.item_chat_name);
            holder.talk = convertView.findViewById(R.id.item_chat_talk);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(listdata.get(position).getName());
        holder.talk.setText(listdata.get(position).getTalk());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView talk;
    }
}
