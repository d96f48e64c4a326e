/*
 * Lists status bar styles as PNG previews from the app's assets, one row per StyleItem with no
 * extra rows. Tapping a row opens an apply dialog when the prefs switch is on; Apply saves the
 * type "STYLE" and the row's label in prefs and starts StatusBarServices in the foreground. With
 * the switch off, an alert sends the user to MainActivity and finishes the current activity.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.changer.core.models.StyleItem;
import app.colors.picker.ColorPrefs;

import java.util.List;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;
import tools.app.notificationchanger.activities.MainActivity;

public class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.StyleViewHolder> {

    public List<StyleItem> styles;
    public Context context;
    public ColorPrefs prefs;

    /**
     * Non-static inner class so the click handlers can use the adapter's prefs, styles and
     * context.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public StyleViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.style_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read on tap to choose between the apply dialog and the alert; Apply reads it
                    // again, so a switch turned off meanwhile leads to MainActivity instead of
                    // saving.
                    if(prefs.isSwitchEnabled()){
                        final Dialog dialogsStyle = new Dialog(context);
                        // no title bar
                        dialogsStyle.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogsStyle.setContentView(R.layout.statusbar_style_dialog);
                        final Button styleDismiss = (Button) dialogsStyle.findViewById(R.id.btn_cancel_style);
                        Button styleApply = (Button) dialogsStyle.findViewById(R.id.btn_apply_style);
                        styleApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent serviceIntent = new Intent(context, StatusBarServices.class);
                                if(prefs.isSwitchEnabled()){
                                    // Both keys are written and applied before the service is
                                    // started below.
                                    prefs.editor.putString("key_type","STYLE");
                                    prefs.editor.apply();
                                    // Adapter position maps straight to the styles index because
                                    // this list has no ad rows.
                                    String style = styles.get(getAdapterPosition()).label;
                                    prefs.editor.putString("key_style",style);
                                    prefs.editor.apply();
                                    // From Android O the platform call is used directly;
                                    // ContextCompat handles older releases with a plain service
                                    // start.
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

                                dialogsStyle.dismiss();
                            }
                        });
                        // Cancel only closes the dialog; prefs are left unchanged.
                        styleDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogsStyle.dismiss();
                            }
                        });
                        dialogsStyle.show();
                    }
                    else{
                        // The alert's text comes from the alertSwitchOnMessage string resource,
                        // and its only button is Ok.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(context.getString(R.string.alertSwitchOnMessage));

                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                context.startActivity(new Intent(context, MainActivity.class));
                                // Requires an Activity context; any other context makes this cast
                                // throw ClassCastException after MainActivity has been started.
                                Activity activity = (Activity) context;
                                activity.finish();

                            }
                        });
                        builder.show();
                    }
                }
            });
        }
    }


    /**
     * Creates its own ColorPrefs from the context for the switch check and for saving choices.
     */
    public StyleListAdapter(Context context,List<StyleItem> styles){

        this.styles = styles;
        this.context = context;
        prefs = new ColorPrefs(context);
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.style_list, viewGroup, false);
        return new StyleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(StyleViewHolder viewHolder, int i) {
        StyleItem style = styles.get(i);
        Glide.with(context).load(Uri.parse("file:///android_asset/"+style.label+".png")).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }


}
