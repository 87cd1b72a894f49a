/*
 * Shows favourite programs in a RecyclerView, each row an image and a name from a FavouritesData
 * list that the adapter edits in place. On bind, the name's index in the auto_program_names string
 * array picks a scale type from Constants.FAVOURITE_CROP_AREA, and names outside the array fall
 * back to centre crop. Each row is sized to 40% of the width given to the constructor.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.usqueez3.R;

import java.util.Arrays;
import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter {

    Context context;
    List<FavouritesData> favouritesDataList;
    List<String> autoProgramNames;
    FavouritesViewHolder viewHolder;
    int width;

    /**
     * The list is kept by reference, so removeItem, addItem and clear also change the caller's
     * list.
     */
    public FavouritesAdapter(Context ctx, List data, int width){
        context = ctx;
        favouritesDataList = data;
        this.width = width;
    }

    @Override
    public FavouritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourites_list_row, parent, false);

        return new FavouritesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FavouritesViewHolder viewHolder = ((FavouritesViewHolder) holder);

        FavouritesData data = favouritesDataList.get(position);

        viewHolder.programImageIV.setImageDrawable(data.programDrawable);

        // Reloaded on every bind; its order must match FAVOURITE_CROP_AREA entry by entry.
        autoProgramNames = Arrays.asList(context.getResources().getStringArray(R.array.auto_program_names));

        int main_index = autoProgramNames.indexOf(data.programName);

        if(main_index < 0){
            viewHolder.programImageIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            int crop_area = Constants.FAVOURITE_CROP_AREA[main_index];
            if(crop_area == 0){
                viewHolder.programImageIV.setScaleType(ImageView.ScaleType.FIT_START);
            }else if(crop_area == 1){
                viewHolder.programImageIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else{
                // Any value besides 0 and 1 falls through to FIT_END.
                viewHolder.programImageIV.setScaleType(ImageView.ScaleType.FIT_END);
            }
        }

        viewHolder.programNameTV.setText(data.programName);
    }

    @Override
    public int getItemCount() {
        return favouritesDataList.size();
    }


    class FavouritesViewHolder extends RecyclerView.ViewHolder{

        ImageView programImageIV;
        TextView programNameTV;
        LinearLayout parent;

        public FavouritesViewHolder(View itemView){
            super(itemView);

            parent = itemView.findViewById(R.id.parent);
            programImageIV = itemView.findViewById(R.id.favourite_image_iv);
            programNameTV = itemView.findViewById(R.id.program_name_tv);

            // Inflating with the parent and attachToRoot false gives the row layout params to
            // edit; e.g. width 1080 makes rows 432 px wide.
            ViewGroup.LayoutParams lp=itemView.getLayoutParams();
            lp.width=(int)(width*0.4);
            itemView.setLayoutParams(lp);
        }
    }

    /**
     * Notifies a full data change, so every visible row is rebound.
     */
    public void removeItem(int position){
        favouritesDataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Sends no change notification, unlike addItem and removeItem, so the view keeps old rows
     * until one is sent.
     */
    public void clear(){
        favouritesDataList.clear();
    }


    public void addItem(FavouritesData favouritesData){
        favouritesDataList.add(favouritesData);
        notifyDataSetChanged();
    }

    public FavouritesData getItemData(int position){
        return favouritesDataList.get(position);
    }

    /**
     * Returns the position of the first row whose name equals name, or -1 if none matches.
     */
    public int getItemIndexByName(String name){
        int i = 0;
        for(FavouritesData data : favouritesDataList){
            String tmp = data.programName;
            if(tmp.equals(name)){
                return i;
            }
            i++;
        }
        return -1;
    }
}
