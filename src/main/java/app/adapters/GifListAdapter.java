/*
 * Lists GIFs from the app's assets with a native ad row at positions 5, 10, 15 and so on, and maps
 * every other position to a gif index by subtracting the ad rows before it. getItemViewType,
 * getItemCount, onBindViewHolder and the click handler all rely on that same every-fifth layout,
 * so changing one means changing all four. Tapping a GIF opens an apply dialog when the prefs
 * switch is on, which stores the GIF choice and starts StatusBarServices in the foreground;
 * otherwise an alert sends the user to MainActivity.
 */
package app.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.changer.core.models.GifItem;
import app.colors.picker.ColorPrefs;

import java.util.List;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;
import tools.app.notificationchanger.activities.MainActivity;

public class GifListAdapter extends RecyclerView.Adapter {


     /**
      * Ad holders get no image and no click listener; viewType records the row kind so
      * onBindViewHolder can skip ad rows.
      */
     public class GifViewHolder extends RecyclerView.ViewHolder {
         public ImageView image;
         public int viewType;

        public GifViewHolder(View itemView, int myViewType) {
            super(itemView);

            if(myViewType == adItemViewType)
            { viewType = adItemViewType; }
            else{
                image = (ImageView) itemView.findViewById(R.id.gif_img);

                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The switch is read on tap to pick the dialog, and read again on Apply,
                        // so if it is off by then, Apply opens MainActivity instead of saving.
                        if(prefs.isSwitchEnabled()){
                            final Dialog dialogsGif = new Dialog(context);
                            // no title bar
                            dialogsGif.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogsGif.setContentView(R.layout.statusbar_gif_dialog);

                            final Button gifDismiss = (Button) dialogsGif.findViewById(R.id.btn_cancel_gif);
                            Button gifApply = (Button) dialogsGif.findViewById(R.id.btn_apply_gif);
                            gifApply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent serviceIntent = new Intent(context, StatusBarServices.class);
                                    if(prefs.isSwitchEnabled()){
                                        prefs.editor.putString("key_type","GIF");
                                        prefs.editor.apply();
                                        // Position is read at click time; for position 12 the
                                        // index is 12 - 12/5 = 10, the eleventh gif.
                                        int p = getAdapterPosition();
                                        // skip the ad rows before this position
                                        String gif = gifs.get(p-(p/5)).label;
                                        prefs.editor.putString("key_gif",gif);
                                        prefs.editor.apply();
                                        // From Android O the platform call is used directly; the
                                        // ContextCompat branch covers older releases, where it
                                        // falls back to a plain service start.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            context.startForegroundService(serviceIntent);
                                        } else {
                                            ContextCompat.startForegroundService(context, serviceIntent);
                                        }
                                    }else {
                                        //start activity MainActivity
                                        Intent intent = new Intent(context, MainActivity.class);
                                        context.startActivity(intent);
                                    }

                                    dialogsGif.dismiss();
                                }
                            });
                            gifDismiss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogsGif.dismiss();
                                }
                            });
                            dialogsGif.show();
                        }
                        else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(context.getString(R.string.alertSwitchOnMessage));

                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.startActivity(new Intent(context, MainActivity.class));
                                    // Requires the adapter to be built with an Activity context;
                                    // any other context makes this cast throw ClassCastException.
                                    Activity activity = (Activity) context;
                                    activity.finish();

                                }
                            });
                            builder.show();
                        }

                    }
                });
                // 0 marks a GIF row, the same value getItemViewType returns for non-ad positions.
                viewType = 0;
            }


        }

    }

   public Context context;
   public List<GifItem> gifs;
   public ColorPrefs prefs;
   /**
    * Holds only the last view inflated by onCreateViewHolder; each new holder overwrites it.
    */
   public View currentView;

   /**
    * Must differ from 0, the GIF row type.
    */
   public int adItemViewType = 1;
   /**
    * Only the most recently requested ad is kept here; NativeAdLoadListener renders a load only if
    * it is still this one.
    */
   public NativeAd nativeAd; // Our native ad
   public NativeAdLayout adContainer; // Ad container
   public LinearLayout adLayout; // Custom layout with ad items on it

    @Override
    public int getItemViewType(int position) {
        // Position 0 is excluded because 0 % 5 is also 0, so the list starts with a gif.
        if (position > 0 && position % 5 == 0) {   // positions 5, 10, 15, ... show a native ad
            return adItemViewType;
        }
        return 0;
    }


    public GifListAdapter(Context context,List<GifItem> gifs){

        this.context = context;
        this.gifs = gifs;
        prefs = new ColorPrefs(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null only for a view type other than 0 or adItemViewType, which getItemViewType
        // does not return.
        GifViewHolder viewHolder = null;

        if (viewType == 0) {
            currentView = LayoutInflater.from(context).inflate(R.layout.gif_list, viewGroup, false);
            viewHolder = new GifViewHolder(currentView,viewType);
        } else if (viewType == adItemViewType) {

            currentView = LayoutInflater.from(context).inflate(R.layout.item_add_fb,viewGroup,false);
            // The ad load starts when the holder is created, not when it is bound, so a recycled
            // ad row keeps whatever ad was rendered into it.
            nativeAd = new NativeAd(context,"YOUR_PLACEMENT_ID");
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this,currentView)).build());
             viewHolder = new GifViewHolder(currentView,viewType);



        }
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifViewHolder holder = (GifViewHolder) viewHolder;
        // Ad rows are left untouched on bind; their content comes from NativeAdLoadListener.
        if(holder.viewType != adItemViewType) {
            // skip the ad rows before this position
            GifItem gif = gifs.get(i - (i / 5));
            Glide.with(context).load(Uri.parse("file:///android_asset/" + gif.label + ".gif"))
                    .placeholder(R.drawable.placeholder).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // Five gifs come before the first ad row and four follow each one. With 14 gifs, (14-2)/4
        // adds 3 ad rows, giving 17 positions with ads at 5, 10 and 15 and the last gif at 16.
        // Five or fewer gifs add no ad rows.
        int adRows = (gifs.size() > 0 && gifs.size() > 5) ? (gifs.size() - 2)/4 : 0;
        return (gifs.size() + adRows);
    }


}
