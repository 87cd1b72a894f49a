/*
 * Feeds a grid of program tiles from four parallel lists: ids, names, drawables and hint codes.
 * Every mutator keeps them index-aligned by changing all four at the same position. getCount
 * follows the names list. getView inflates a fresh tile each time and sets its text, its image
 * when a drawable list exists, and a corner hint icon. The icon is hidden for code -1 and shown
 * for any other code, and most mutators end with notifyDataSetChanged so the grid redraws.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaritec.usqueez3.R;

import java.util.ArrayList;

import timber.log.Timber;

public class ProgramGridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    public class Holder {
        TextView tv;
        ImageView img;
        ImageView imgHint;
    }
    private ArrayList<String> programId;
    private ArrayList<String> values;
    private ArrayList<Drawable> images;
    private ArrayList<Integer> image_hints;
    private ArrayList<View> views = new ArrayList<>();

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The lists are stored by reference, so appends and inserts also change the caller's lists
     * until clearAll replaces them.
     */
    public ProgramGridAdapter(Context context, ArrayList<String> programId, ArrayList<String> values, ArrayList<Drawable> images, ArrayList<Integer> image_hints){
        this.context = context;
        this.programId = programId;
        this.values = values;
        this.images = images;
        this.image_hints = image_hints;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Holder holder = new Holder();
        View rowView;
        // The incoming view is never reused, so each call inflates a new tile. Inflating with a
        // null parent ignores the root layout's parameters.
        rowView = layoutInflater.inflate(R.layout.single_item, null);
        holder.tv = rowView.findViewById(R.id.textview);
        holder.img = rowView.findViewById(R.id.imageview);
        holder.imgHint = rowView.findViewById(R.id.upper_right_hint_iv);

        holder.tv.setText(values.get(i));
        if (images != null) {
            Timber.d("set image " + i);
            holder.img.setImageDrawable(images.get(i));
            holder.img.setVisibility(View.VISIBLE);
        }
        Timber.d("image_hints: " + String.valueOf(image_hints.get(i)));
        // Unboxing the stored Integer throws if a hint is null. Placeholders from initNullItems
        // carry -1, which hides the icon.
        if (image_hints.get(i) != -1)
            holder.imgHint.setVisibility(View.VISIBLE);
        else
            holder.imgHint.setVisibility(View.INVISIBLE);
        return rowView;
    }

    /**
     * No notification is sent, so the new hint shows only on the next redraw.
     */
    public void setImageHint(int location, int mode) {
        this.image_hints.set(location, mode);
    }

    public void setImage(int location, Drawable imageResource) {
        this.images.set(location, imageResource);
        this.notifyDataSetChanged();
    }

    public void appendItem(String id, String value, Drawable image, int imageHint){


        this.programId.add(id);
        this.values.add(value);
        this.images.add(image);
        this.image_hints.add(imageHint);

        this.notifyDataSetChanged();
    }

    public void insertItem(int idx, String id, String value, Drawable image, int imageHint){
        this.programId.add(idx, id);
        this.values.add(idx, value);
        this.images.add(idx, image);
        this.image_hints.add(idx, imageHint);

        this.notifyDataSetChanged();
    }

    public void setItem(int idx, String id, String value, Drawable image, int imageHint){
        this.programId.set(idx, id);
        this.values.set(idx, value);
        this.images.set(idx, image);
        this.image_hints.set(idx, imageHint);

        this.notifyDataSetChanged();
    }

    /**
     * Inserts count empty placeholders at positions 0 to count-1, in order and ahead of existing
     * items, each with hint -1. Every insert triggers its own notification.
     */
    public void initNullItems(int count){
        for (int i = 0; i < count; i ++)
            insertItem(i,null,null,null, -1);
    }

    /**
     * New lists are created rather than cleared, so lists passed to the constructor keep their
     * contents.
     */
    public void clearAll() {
        this.programId = new ArrayList<>();
        this.values = new ArrayList<>();
        this.images = new ArrayList<>();
        this.image_hints = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * Resets every hint to 0, which shows the icon on all tiles, then hides it only at location
     * when isDownload is true. With three items and location 1, the hints become 0,-1,0. An
     * out-of-range location hides none and throws nothing.
     */
    public void setDownloaded(int location, boolean isDownload) {

        for (int i = 0; i < getCount(); i ++)
        {
            image_hints.set(i, 0);
            if (isDownload && location == i)
                image_hints.set(location, (-1));
        }

        this.notifyDataSetChanged();
    }

    /**
     * Changes one tile only: true sets -1 to hide the icon, false sets 0 to show it. An
     * out-of-range location throws.
     */
    public void setDatDownloaded(int location, boolean isDownload) {
        if (isDownload)
            this.image_hints.set(location, (-1));
        else
            this.image_hints.set(location, (0));

        this.notifyDataSetChanged();
    }

    public String getProgramName(int location) {
        return this.values.get(location);
    }

    public String getProgramId(int location) {
        return this.programId.get(location);
    }

}
