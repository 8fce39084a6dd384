/*
 * Lists article entries in RecyclerView rows that show a Glide thumbnail, a title and a category
 * name, and opens the entry's detail page in WebActivity when lin_items is tapped. Rows come from
 * adapter_chayi; MyViewHolder keeps the image, two text views and container, and onBindViewHolder
 * copies one entry's fields into them. A row-level OnItemClickListener can be set separately.
 */
package com.le.kuai.tea.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.le.kuai.klecai.activity.WebActivity;
import com.le.kuai.tea.bean.ResponeChaYi;
import com.sczx.R;

import java.util.List;

public class ChaYiAdapter extends RecyclerView.Adapter<ChaYiAdapter.MyViewHolder> {
    private Context context;
    private List<ResponeChaYi.DataBean.ArticleListBean> dataBeanList;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    //条目点击
    private OnItemClickListener clickListener;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ChaYiAdapter(Context context, List<ResponeChaYi.DataBean.ArticleListBean> dataBeanList) {
        this.context = context;
        // Not copied: the adapter sees later changes to this list, but RecyclerView redraws only
        // after a notify call.
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_chayi, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ResponeChaYi.DataBean.ArticleListBean info = dataBeanList.get(position);
        // String.valueOf gives Glide the string "null" when the thumbnail is null, rather than a
        // null model.
        Glide.with(context).load(String.valueOf(info.getThumbnail())).placeholder(R.mipmap.zhanwei).into(holder.tv_tupian);
        holder.tv_text_name.setText(info.getTitle());
        // String.valueOf shows a null category name as the text "null" instead of clearing the
        // view.
        holder.tv_one.setText(String.valueOf(info.getCategoryName()));

        // Bound again on each bind because the listener captures info; a reused holder would
        // otherwise open the wrong entry.
        holder.lin_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = info.getId();
                String type = info.getType();
                // For type "d" and id 3 the path ends in articleDetail/d/3, then the fixed query
                // string.
                String link = "http://mobile.chashijie.net.cn/article/articleDetail/" + type + "/" + id
                        + "?openWay=APP&memberId=";
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("link",link);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView tv_tupian;
        TextView tv_text_name,tv_one;
        RelativeLayout lin_items;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This row-wide listener only calls clickListener when one is set; opening WebActivity
            // is done by the lin_items listener instead.
            itemView.setOnClickListener(this);
            tv_tupian = (ImageView) itemView.findViewById(R.id.tv_tupian);
            tv_text_name = (TextView) itemView.findViewById(R.id.tv_text_name);
            tv_one = (TextView) itemView.findViewById(R.id.tv_one);
            lin_items = (RelativeLayout) itemView.findViewById(R.id.lin_items);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition returns the current index, or RecyclerView.NO_POSITION (-1)
                // if the row is no longer in the adapter.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
}
