/*
 * Lists GIF entries in a RecyclerView through a GifListAdapter. The adapter is built over the
 * items list and attached first, and the list is filled afterwards in onCreate.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GifListAdapter;
import app.changer.core.models.GifItem;

import java.util.ArrayList;
import java.util.List;

import tools.app.notificationchanger.R;

public class GIFAcrivity extends Activity {
    /**
     * This list is passed to the adapter at construction and appended to after the adapter is set
     * on the RecyclerView.
     */
    public List<GifItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public GifListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public Context context;
     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_gifacrivity);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_gif);

        adapter = new GifListAdapter(this,items);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The first six entries all carry the number 10 and are added ahead of "gif1". In list
        // order, gif12 to gif17 therefore come before gif1 to gif11.
        items.add(new GifItem(10,"gif12"));
        items.add(new GifItem(10,"gif13"));
        items.add(new GifItem(10,"gif14"));
        items.add(new GifItem(10,"gif15"));
        items.add(new GifItem(10,"gif16"));
        items.add(new GifItem(10,"gif17"));
        // From here the numbers run one below the digits in the name, for example 0 with "gif1",
        // ending with 10 for "gif11".
        items.add(new GifItem(0,"gif1"));
        items.add(new GifItem(1,"gif2"));
        items.add(new GifItem(2,"gif3"));
        items.add(new GifItem(3,"gif4"));
        items.add(new GifItem(4,"gif5"));
        items.add(new GifItem(5,"gif6"));
        items.add(new GifItem(6,"gif7"));
        items.add(new GifItem(7,"gif8"));
        items.add(new GifItem(8,"gif9"));
        items.add(new GifItem(9,"gif10"));
        items.add(new GifItem(10,"gif11"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
