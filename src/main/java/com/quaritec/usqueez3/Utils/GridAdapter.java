/*
 * Backs a grid where each cell shows a label, an optional image and an optional animated corner
 * hint, taken by position from parallel arrays passed to the constructor. getCount follows the
 * labels, so non-null images and image_hints must be at least as long. setImageHint edits one hint
 * in place, and the cell picks it up the next time getView builds it.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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

public class GridAdapter extends BaseAdapter {

    private final String[] values;
    private Drawable[] images;
    /**
     * Drawable resource ids by position, -1 meaning no hint; the array is the caller's own, not a
     * copy.
     */
    private int[] image_hints;
    Context context;

    LayoutInflater layoutInflater;
    private ArrayList<View> views = new ArrayList<>();

    public GridAdapter(Context context, String[] values, Drawable[] images, int[] image_hints) {
        this.context = context;
        this.values = values;
        this.images = images;
        this.image_hints = image_hints;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class Holder {
        TextView tv;
        ImageView img;
        ImageView imgHint;
    }

    /**
     * Ignores convertView and inflates a fresh row on every call, so each Holder lives only for
     * this call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Holder holder = new Holder();

        // A null root drops the layout root's own layout params, leaving the grid to assign
        // defaults.
        View rowView = layoutInflater.inflate(R.layout.single_item, null);
        holder.tv = rowView.findViewById(R.id.textview);
        holder.img = rowView.findViewById(R.id.imageview);
        holder.imgHint = rowView.findViewById(R.id.upper_right_hint_iv);

        holder.tv.setText(values[position]);
        if (images != null) {
            Timber.d("set image " + position);
            holder.img.setImageDrawable(images[position]);
            holder.img.setVisibility(View.VISIBLE);
        }
        if (this.image_hints != null) {
            if (this.image_hints[position] != -1) {
                Timber.d("set hint " + position);
                Timber.d("value size " + (values.length));
                // Stop then start replays the AnimationDrawable from its first frame; a cast or
                // resource failure is only printed, possibly leaving the hint visible but still.
                try {
                    holder.imgHint.setImageDrawable(context.getDrawable(this.image_hints[position]));
                    holder.imgHint.setVisibility(View.VISIBLE);
                    AnimationDrawable animationDrawable = (AnimationDrawable) holder.imgHint.getDrawable();
                    animationDrawable.stop();
                    animationDrawable.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.imgHint.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.imgHint.setVisibility(View.INVISIBLE);
        }
        return rowView;
    }

    /**
     * Throws NullPointerException if the adapter was built with null hints, and sends no change
     * notification.
     */
    public void setImageHint(int position, int image_hint_id) {
        this.image_hints[position] = image_hint_id;
    }

    public void addItem(String name, Drawable image, int hint_id) {
    }
}
