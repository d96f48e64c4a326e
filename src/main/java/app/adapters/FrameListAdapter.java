/*
 * Shows each FrameItem as a row whose image is the PNG asset named by the item's label, and on a
 * row click opens FrameColorActivity with that label in the "ItemImage" extra. The holder's click
 * listener reads the adapter's items and context directly, so both must be set before any row
 * exists.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.changer.core.models.FrameItem;
import app.colors.picker.ColorPrefs;

import java.util.List;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.activities.FrameColorActivity;

public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.FrameViewHolder> {

    public List<FrameItem> items;
    public Context context;

    /**
     * Non-static inner class so the click listener can reach the adapter's items and context
     * fields.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public FrameViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_frame);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   Log.i("onClick:", "onClick: ");
                   Intent intent = new Intent(context,FrameColorActivity.class);
                   // getAdapterPosition is read at click time, so the label matches the row's
                   // current position even after the list changes.
                   intent.putExtra("ItemImage",items.get(getAdapterPosition()).label);
                   context.startActivity(intent);

                   Log.i("onClick", "onClick "+getAdapterPosition());
                }
            });
        }
    }


    public FrameListAdapter(Context context,List<FrameItem> items){

        this.items = items;
        this.context = context;
        new ColorPrefs(context);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frame_list, viewGroup, false);
        return new FrameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameViewHolder viewHolder, int i) {
      FrameItem item = items.get(i);
        Glide.with(context).load(Uri.parse("file:///android_asset/"+item.label+".png")).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        // One row per item, with no extra rows.
        return items.size();
    }



}
