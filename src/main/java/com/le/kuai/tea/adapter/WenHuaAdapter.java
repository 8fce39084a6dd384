/*
 * Maps article entries onto RecyclerView rows from adapter_chayi with a Glide thumbnail and a
 * title, and opens WebActivity on the tapped entry's detail address. onCreateViewHolder builds
 * MyViewHolder, which finds its views once, and onBindViewHolder fills them and binds a listener
 * that holds the current entry. A separate OnItemClickListener can receive taps on the whole row.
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
import com.le.kuai.tea.bean.ResponeWenHua;
import com.sczx.R;

import java.util.List;

public class WenHuaAdapter extends RecyclerView.Adapter<WenHuaAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, so an owner that changes it must call a notify method; an empty list
     * shows no rows.
     */
    private List<ResponeWenHua.DataBean.ArticleListBean> dataBeanList;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    //条目点击
    private OnItemClickListener clickListener;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Null disables the row callback; the holder checks the field on each tap, so setting it after
     * binding still works.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WenHuaAdapter(Context context, List<ResponeWenHua.DataBean.ArticleListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_chayi, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ResponeWenHua.DataBean.ArticleListBean info = dataBeanList.get(position);
        // A null thumbnail reaches Glide as the string "null", because String.valueOf is applied
        // first.
        Glide.with(context).load(String.valueOf(info.getThumbnail())).placeholder(R.mipmap.zhanwei).into(holder.tv_tupian);
        holder.tv_text_name.setText(info.getTitle());

        // Re-set on every bind: the listener captures info, so a reused holder would otherwise
        // keep its earlier entry.
        holder.lin_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = info.getId();
                String type = info.getType();
                // For type "f" and id 20 the path ends articleDetail/f/20, then the fixed query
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
            // Forwards row taps to clickListener only; the WebActivity launch comes from the
            // lin_items listener.
            itemView.setOnClickListener(this);
            tv_tupian = (ImageView) itemView.findViewById(R.id.tv_tupian);
            tv_text_name = (TextView) itemView.findViewById(R.id.tv_text_name);
            tv_one = (TextView) itemView.findViewById(R.id.tv_one);
            lin_items = (RelativeLayout) itemView.findViewById(R.id.lin_items);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) for a row already
                // removed from the adapter.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
}
