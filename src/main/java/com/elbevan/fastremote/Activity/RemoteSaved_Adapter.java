/*
 * Shows every saved remote as a card in a RecyclerView, reading the count and the rows from the
 * Database helper on each call instead of holding its own list. Tapping a card opens
 * Remote_Activity2 with that remote's name. The dot icon swaps the card for an option strip with
 * rename, delete and close. Rename and delete write through the helper and then notify the
 * adapter, so rows are bound again from the new data. When the last remote is deleted, the adapter
 * reaches into Main_Activity's static views to show the large add layout in place of the list.
 */
package com.elbevan.fastremote.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.fastremote.OtherClass.Database;
import com.elbevan.fastremote.OtherClass.Remote;
import com.elbevan.fastremote.R;

public class RemoteSaved_Adapter extends RecyclerView.Adapter<RemoteSaved_Adapter.ViewHolder> {

    /**
     * The activity that hosts the list; it is used to inflate rows, build dialogs and start
     * activities.
     */
    Activity activity;
    /**
     * Source of every row; the adapter keeps no copy of the data, so each lookup goes through
     * Get_Data().
     */
    Database helper;

    public RemoteSaved_Adapter(Activity activity) {
        this.activity = activity;
        helper = new Database(activity);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.remotesave_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // A category such as "Office" is shown as "Office TV".
        holder.txt_category.setText(helper.Get_Data().get(position).getCategory() + " TV");
        holder.txt_remote.setText(helper.Get_Data().get(position).getRemote());


        // Matching ignores case, so "living room" picks livingroomwhite; a category outside these
        // six leaves whatever image the view already holds.
        if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Default")) {
            holder.img_category.setImageResource(R.drawable.defaultwhite);
        } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Living Room")) {
            holder.img_category.setImageResource(R.drawable.livingroomwhite);
        } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Bathroom")) {
            holder.img_category.setImageResource(R.drawable.bathroomwhite);
        } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Home Theater")) {
            holder.img_category.setImageResource(R.drawable.homewhite);
        } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Office")) {
            holder.img_category.setImageResource(R.drawable.officewhite);
        } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Bedroom")) {
            holder.img_category.setImageResource(R.drawable.bedroomwhite);
        }


        holder.relative_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remote name is read at this position when the card is tapped, not when the
                // row was bound, and isdirect is passed as true with it.
                activity.startActivity(new Intent(activity, Remote_Activity2.class).putExtra("isdirect", true).putExtra("final_remote", helper.Get_Data().get(position).getRemote()));
            }
        });


        // A recycled holder may come with its option strip open, so each row starts on its main view.
        holder.linear_main.setVisibility(View.GONE);
        holder.relative_main.setVisibility(View.VISIBLE);

        // The dot and the cross toggle between the card and the option strip, so exactly one of
        // the two is visible at a time.
        holder.img_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.linear_main.setVisibility(View.VISIBLE);
                holder.relative_main.setVisibility(View.GONE);
            }
        });

        holder.relative_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.linear_main.setVisibility(View.GONE);
                holder.relative_main.setVisibility(View.VISIBLE);
            }
        });


        holder.rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.layout_renameremote_name);

                final EditText editText = dialog.findViewById(R.id.edittext_rename);
                // The field starts filled with the current name, so the user edits it instead of
                // retyping it.
                editText.setText(helper.Get_Data().get(position).getRemote());

                TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
                txt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                TextView txt_save = dialog.findViewById(R.id.txt_save);
                txt_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The row's id is looked up again at save time, and the typed text is
                        // stored as entered, even when it is empty.
                        helper.Update(helper.Get_Data().get(position).getId(), editText.getText().toString());
                        // Only this row changes and the count stays the same, so only this row is
                        // rebound.
                        notifyItemChanged(position);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and message name the remote being removed, for example "Bedroom TV" and
                // "Delete the remote Main ?".
                new AlertDialog.Builder(activity)
                        .setTitle(helper.Get_Data().get(position).getCategory() + " TV")
                        .setMessage("Delete the remote " + helper.Get_Data().get(position).getRemote() + " ?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    helper.Delete(helper.Get_Data().get(position).getId());
                                    // The item count changed, so rebind every row and its captured position
                                    notifyDataSetChanged();

                                    // With one remote left, deleting it makes the size 0, so the
                                    // empty-state add layout replaces both the list and the small
                                    // add button.
                                    if (helper.Get_Data().size() == 0) {
                                        Main_Activity.linear_addremote_large.setVisibility(View.VISIBLE);
                                        Main_Activity.relative_small_add.setVisibility(View.GONE);
                                        Main_Activity.recyclerview_saved.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    // Any failure in the delete or the layout swap is printed and
                                    // then swallowed; the dialog still closes.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the helper, so it matches whatever Get_Data() returns after
        // an insert, update or delete.
        return helper.Get_Data().size();
    }

    /**
     * Holds a row's views, looked up once per inflated row; relative_main is the card face and
     * linear_main is the strip shown by the dot icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView txt_category, txt_remote;
        public final ImageView img_category, img_dot;
        public final RelativeLayout relative_cross, relative_main, rename, delete;
        public final LinearLayout linear_main;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_category = itemView.findViewById(R.id.txt_category);
            txt_remote = itemView.findViewById(R.id.txt_remote);
            img_category = itemView.findViewById(R.id.img_category);
            img_dot = itemView.findViewById(R.id.img_dot);
            relative_cross = itemView.findViewById(R.id.relative_cross);
            linear_main = itemView.findViewById(R.id.linear_main);
            relative_main = itemView.findViewById(R.id.relative_main);
            rename = itemView.findViewById(R.id.rename);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
