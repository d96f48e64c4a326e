/*
 * Shows a scrolling list of frame entries with a banner ad above it. A FrameListAdapter is
 * attached to the RecyclerView over the items list while that list is still empty. The entries are
 * appended afterwards, and one notifyDataSetChanged call tells the adapter to rebind. The banner
 * is destroyed in onDestroy.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.adapters.FrameListAdapter;
import app.changer.core.models.FrameItem;

import java.util.ArrayList;
import java.util.List;

import tools.app.notificationchanger.R;

public class FramelistActivity extends Activity {

    /**
     * This list is passed to the adapter when the adapter is constructed, and onCreate fills it
     * only after the adapter is attached.
     */
    public List<FrameItem> items = new ArrayList<>();

    public RecyclerView recyclerView;

    public FrameListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_framelist);
        super.onCreate(savedInstanceState);

        // A banner 50 dp high is placed in the layout's banner container and loaded right away.
        adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        adapter = new FrameListAdapter(this,items);

        layoutManager = new LinearLayoutManager(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Each entry pairs a number with a name, the number being one below the digits in the
        // name. For example, 2 goes with "frame3".
        items.add(new FrameItem(0,"frame1"));
        items.add(new FrameItem(1,"frame2"));
        items.add(new FrameItem(2,"frame3"));
        items.add(new FrameItem(3,"frame4"));
        items.add(new FrameItem(4,"frame5"));
        items.add(new FrameItem(5,"frame6"));
        items.add(new FrameItem(6,"frame7"));
        items.add(new FrameItem(7,"frame8"));
        items.add(new FrameItem(8,"frame9"));
        items.add(new FrameItem(9,"frame10"));
        items.add(new FrameItem(10,"frame11"));
        items.add(new FrameItem(11,"frame12"));
        items.add(new FrameItem(12,"frame13"));
        items.add(new FrameItem(13,"frame14"));
        items.add(new FrameItem(14,"frame15"));
        items.add(new FrameItem(15,"frame16"));
        items.add(new FrameItem(16,"frame17"));
        items.add(new FrameItem(17,"frame18"));
        items.add(new FrameItem(18,"frame19"));
        items.add(new FrameItem(19,"frame20"));
        items.add(new FrameItem(20,"frame21"));
        items.add(new FrameItem(21,"frame22"));
        items.add(new FrameItem(22,"frame23"));
        items.add(new FrameItem(23,"frame24"));
        items.add(new FrameItem(24,"frame25"));
        items.add(new FrameItem(25,"frame26"));
        items.add(new FrameItem(26,"frame27"));
        items.add(new FrameItem(27,"frame28"));
        items.add(new FrameItem(28,"frame29"));
        items.add(new FrameItem(29,"frame30"));
        items.add(new FrameItem(30,"frame31"));
        items.add(new FrameItem(30,"frame31"));
        // A single notification after all the additions refreshes the whole list at once rather
        // than item by item.
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
