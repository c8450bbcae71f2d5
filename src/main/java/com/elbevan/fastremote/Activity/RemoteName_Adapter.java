/*
 * Binds a list of names to rows and narrows it by search text. performFiltering builds a new list
 * from the full names, and publishResults passes it to show, which swaps the shown list, rebuilds
 * the section letters and redraws. Binding, counts, the index bar and clicks all read shown, so
 * they match the rows on screen.
 */
package com.elbevan.fastremote.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.fastremote.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The brand list: one row per name. The search filter keeps the names that contain its text,
 * ignoring case; the sections are the first letters of the names shown, for the index bar.
 */
public class RemoteName_Adapter extends RecyclerView.Adapter<RemoteName_Adapter.ViewHolder> implements Filterable, SectionIndexer {

    /** The name of the row tapped last, read by the list screens after OnMyClick1. */
    public static String strname;

    Activity activity;
    /**
     * The full list, never changed here; every filter pass starts again from it.
     */
    ArrayList<String> names;
    /**
     * The constructor's list itself until the first filter result replaces it with a new list.
     */
    ArrayList<String> shown;
    Interface_MyItem listener;
    /**
     * Distinct first letters of shown, in the order they first appear in the list rather than
     * alphabetical order.
     */
    ArrayList<String> sections = new ArrayList<>();

    public RemoteName_Adapter(Activity activity, ArrayList<String> names, Interface_MyItem listener) {
        this.activity = activity;
        this.names = names;
        this.listener = listener;
        show(names);
    }

    private void show(ArrayList<String> list) {
        shown = list;
        // Cleared before rebuilding, or letters from the previous result would stay in the index.
        sections.clear();
        for (String name : list) {
            String letter = section(name);
            if (!sections.contains(letter)) {
                sections.add(letter);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Locale.ROOT upper-casing puts "sony" and "Sony" both under "S". An empty name gets the empty
     * section instead of failing on substring.
     */
    private static String section(String name) {
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.remote_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_name.setText(shown.get(position));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or empty constraint becomes "", which every name contains, so clearing
                // the search brings back all names. Example: "SAMS" becomes "sams" and keeps
                // "Samsungtv".
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<String> kept = new ArrayList<>();
                for (String name : names) {
                    if (name.toLowerCase(Locale.ROOT).contains(text)) {
                        kept.add(name);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after performFiltering has finished on a worker thread,
                // so show can notify the adapter here.
                show((ArrayList<String>) results.values);
            }
        };
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // The first shown row whose letter equals the section; 0 if none matches.
        for (int i = 0; i < shown.size(); i++) {
            if (section(shown.get(i)).equals(sections.get(sectionIndex))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Can be -1 only if the row's letter is missing from sections, and show builds both from
        // the same list.
        return sections.indexOf(section(shown.get(position)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // During layout changes the holder can have no position, and shown.get(-1)
                    // would throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Set before the listener runs so the listener can read it. After a filter,
                    // position indexes shown, not names.
                    strname = shown.get(position);
                    listener.OnMyClick1(position, strname);
                }
            });
        }
    }
}
