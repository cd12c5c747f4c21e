/*
 * Binds a list of DataModel items to RecyclerView rows that each show a text and an image, and
 * animates every row as it is bound. onCreateViewHolder inflates the row layout, and ViewHolder2
 * looks up its two views once. onBindViewHolder fills them from the item at the bound position,
 * loading the image through Glide with the stored context, then calls setAnimation. setAnimation
 * compares the position with the shared lastPosition field to choose the slide direction.
 */
package com.torririo.electionresult.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torririo.electionresult.Datamodel.DataModel;
import com.torririo.electionresult.R;

import java.util.ArrayList;

/**
 * <code><strong>MyAdapter</strong></code>, an adapter that gets all the details from {@link DataModel}
 *  and assign in the {@link android.support.v7.widget.RecyclerView}.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder2> {


    private ArrayList<DataModel> getDataAdapter1 = new ArrayList<>();
    Context context;
    public MyAdapter(ArrayList<DataModel> list,Context context) {
        // The given list is kept by reference, so later changes to it show up in getItemCount and
        // in binding.
        this.getDataAdapter1 = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voter_list_item, viewGroup, false);
        return new ViewHolder2(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 viewHolder, int i) {
        DataModel list = getDataAdapter1.get(i);
        viewHolder.textView.setText(list.getButton());
        Glide.with(context).load(list.getImg()).into(viewHolder.imageView);
        setAnimation(viewHolder.itemView, i);
    }

    /**
     * Starts at -1 so the first bind, at position 0, takes the up_from_bottom branch; binding 0,
     * 1, 2 and then 1 again plays down_from_top for that last one.
     */
    private int lastPosition = -1;

    private void setAnimation(View viewToAnimate, int position)
    {
        // Items coming in below the last bound one slide up, items above slide down
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            viewToAnimate.startAnimation(animation);
            // Both branches record the position, so each choice compares only against the previous
            // bind.
            lastPosition = position;
        }
        else
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    @Override
    public int getItemCount() {
        return getDataAdapter1.size();
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.shayari);
            imageView = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
