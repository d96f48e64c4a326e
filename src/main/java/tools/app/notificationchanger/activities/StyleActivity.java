/*
 * Builds the style entries once in onCreate and hands them to StyleListAdapter, which a vertical
 * RecyclerView draws; the list, view and adapter stay in public fields.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StyleListAdapter;
import app.changer.core.models.StyleItem;

import java.util.ArrayList;
import java.util.List;

import tools.app.notificationchanger.R;

/**
 * Shows the available styles in a vertical list through StyleListAdapter. Each name is "style"
 * followed by id + 1, and its image is that name with .png in assets.
 */
public class StyleActivity extends Activity {
    public List<StyleItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public StyleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style);
        // Ids run 0 to 4, giving labels style1 to style5; each item keeps only its label.
        for (int id = 0; id < 5; id++) {
            items.add(new StyleItem(id, "style" + (id + 1)));
        }
        // The lookup must follow setContentView, since the view exists only once the layout is
        // inflated.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_style);
        adapter = new StyleListAdapter(this, items);
        // RecyclerView lays out no rows without a layout manager; LinearLayoutManager is vertical
        // by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
}
