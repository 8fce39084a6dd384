/*
 * Presents article entries as RecyclerView rows from adapter_charenwu with a Glide thumbnail and a
 * title, and launches WebActivity on an entry's detail address when its lin_items is tapped.
 * MyViewHolder looks up its views once; onBindViewHolder fills them for the position and binds a
 * listener capturing that entry. An optional OnItemClickListener gets taps on the full row.
 */
package com.le.kuai.tea.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.le.kuai.klecai.activity.WebActivity;
import com.le.kuai.tea.bean.ResponeZhiShi;
import com.sczx.R;

import java.util.List;

public class ZhiShiAdapter extends RecyclerView.Adapter<ZhiShiAdapter.MyViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount throws if it is null.
     */
    private List<ResponeZhiShi.DataBean.ArticleListBean> dataBeanList;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    //条目点击
    private OnItemClickListener clickListener;
    @Override
    public int getItemViewType(int position) {
        // The base class returns 0 for every position, so one holder type serves every row.
        return super.getItemViewType(position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ZhiShiAdapter(Context context, List<ResponeZhiShi.DataBean.ArticleListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_charenwu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Throws IndexOutOfBoundsException if the list shrank without a notify call, since
        // positions come from the earlier count.
        final ResponeZhiShi.DataBean.ArticleListBean info = dataBeanList.get(position);
        Glide.with(context).load(info.getThumbnail()).placeholder(R.mipmap.zhanwei).into(holder.tv_tupian);
        holder.tv_text_name.setText(info.getTitle());

        // Replaced on each bind so a recycled holder opens the entry it now shows.
        holder.lin_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = info.getId();
                String type = info.getType();
                // Example: type "g" and id 5 give a path ending articleDetail/g/5 plus the fixed
                // query string.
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
        TextView tv_text_name;
        LinearLayout lin_items;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_tupian = (ImageView) itemView.findViewById(R.id.tv_tupian);
            tv_text_name = (TextView) itemView.findViewById(R.id.tv_text_name);
            // The cast requires lin_items in adapter_charenwu to be a LinearLayout, otherwise the
            // constructor throws ClassCastException.
            lin_items = (LinearLayout) itemView.findViewById(R.id.lin_items);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Only forwards when a listener is set; the position may be
                // RecyclerView.NO_POSITION (-1).
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
}
