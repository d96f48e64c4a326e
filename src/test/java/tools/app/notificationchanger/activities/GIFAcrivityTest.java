/*
 * Checks the gif list's ad rows and apply flow, then the adapter's count rule. Ad rows are found
 * by view type rather than by assumed spacing, and each shows the placement title; tapping a gif
 * row and then the dialog's apply button stores that gif and starts the service. The second test
 * gives the adapter a list and changes it afterwards.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.view.View;
import android.widget.TextView;

import app.adapters.GifListAdapter;
import app.changer.core.models.GifItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GIFAcrivityTest {
    /**
     * Only laid-out rows have a view holder, so callers scroll to the position and idle first;
     * otherwise the lookup returns null.
     */
    View row(GIFAcrivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void adRowsSitAmongGifsAndApplyStoresTheGifOfTheTappedRow() throws Exception {
        prefs().edit().putBoolean("switch_enable", true).commit();
        GIFAcrivity activity = Robolectric.setupActivity(GIFAcrivity.class);
        idle();
        List<Integer> adRows = new ArrayList<>();
        for (int p = 0; p < activity.adapter.getItemCount(); p++) {
            if (activity.adapter.getItemViewType(p) == activity.adapter.adItemViewType) {
                adRows.add(p);
                // Scrolling and idling lays the ad row out, so its title can be read.
                activity.recyclerView.scrollToPosition(p);
                idle();
                TextView title = row(activity, p).findViewById(R.id.native_ad_title);
                assertEquals("Ad YOUR_PLACEMENT_ID", title.getText().toString());
            }
        }
        assertEquals(List.of(5, 10, 15), adRows);
        // Positions are the gifs plus one per ad row.
        assertEquals(activity.items.size() + 3, activity.adapter.getItemCount());

        // the row after the first ad row shows and applies the sixth gif
        activity.recyclerView.scrollToPosition(6);
        idle();
        assertEquals(assetColor("gif17.gif"), shownColor(row(activity, 6).findViewById(R.id.gif_img)));
        row(activity, 6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply_gif).performClick();
        assertEquals("GIF", prefs().getString("key_type", null));
        assertEquals("gif17", prefs().getString("key_gif", null));
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());
    }

    @Test
    public void fiveGifsOrFewerGetNoAdRowsAndMoreGetAPositionEach() {
        List<GifItem> gifs = new ArrayList<>();
        GifListAdapter adapter = new GifListAdapter(Robolectric.setupActivity(GIFAcrivity.class), gifs);
        // The gifs are added after the adapter is built, so its count must follow the list as it
        // changes.
        for (int i = 0; i < 14; i++) {
            gifs.add(new GifItem(i, "gif" + i));
        }
        // ad rows at 5, 10 and 15 put the 14th gif at position 16
        assertEquals(17, adapter.getItemCount());
        gifs.subList(5, 14).clear();
        // Five gifs fill positions 0 to 4 and never reach the first ad position, so no ad row is
        // counted.
        assertEquals(5, adapter.getItemCount());
    }
}
