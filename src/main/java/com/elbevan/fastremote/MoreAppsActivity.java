/*
 * Shows each store id in Common.crossPlatformData as a plain text row, and on a tap passes that id
 * to Common.OpenStore.
 */
package com.elbevan.fastremote;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevan.fastremote.sdkData.Common;

/**
 * Lists the maker's other apps (Common.crossPlatformData); a tap opens that app's store page.
 * With none, a short text says so.
 */
public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
        ListView list = findViewById(R.id.list);
        // The ListView shows this view by itself whenever it has no adapter or an empty one, so
        // leaving the adapter unset for null data shows the text.
        list.setEmptyView(findViewById(R.id.empty));
        if (Common.crossPlatformData != null) {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Common.crossPlatformData));
        }
        // The position indexes crossPlatformData directly because the adapter shows that list in
        // the same order. With no adapter there is no row to tap.
        list.setOnItemClickListener((parent, view, position, id) ->
                Common.OpenStore(this, Common.crossPlatformData.get(position)));
    }
}
