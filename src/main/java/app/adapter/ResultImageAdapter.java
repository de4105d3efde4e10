/*
 * Shows a list of Results as tappable images in a RecyclerView. onCreateViewHolder inflates
 * card_result_images and builds an ImageViewHolder, handing it the current listener.
 * onBindViewHolder loads each item's getImg() value into that holder's image through Glide. A tap
 * reads the item's getUrl() and passes it to openUrl on the activity held by the listener, cast to
 * ResultsPresenter. The results list is the caller's own list, not a copy, so getItemCount and
 * both lookups see its current contents.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.action.ResultsPresenter;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.ResultsActivity;
import tamilnadu.school.textbook.model.Results;

public class ResultImageAdapter extends RecyclerView.Adapter{

    public ArrayList<Results> results;
    public Context context;

    public interface OnResultClickListener {
    }

    /**
     * Read only when a holder is created, so a listener assigned later reaches only holders made
     * after that.
     */
    public OnResultClickListener listener;

    public ResultImageAdapter(Context context, ArrayList<Results> results) {
        this.context = context;
        this.results = results;
    }

    /**
     * Declared as an inner class, not a static one, so its click handler can read the adapter's
     * results list.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image ;

        public ImageViewHolder(@NonNull View itemView, final OnResultClickListener listener) {
            super(itemView);
            image = itemView.findViewById(R.id.resultImg);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives NO_POSITION when the holder's item was removed
                        // or the adapter is mid-update, and the check keeps results.get from
                        // receiving -1.
                        int i = getAdapterPosition();
                        if (i != RecyclerView.NO_POSITION) {
                            String url = results.get(i).getUrl();
                            ResultsPresenter presenter = (ResultsPresenter) listener;
                            // Results without a link carry the text "null" as url
                            if (!url.equals("null")) {
                                ResultsActivity activity = presenter.activity;
                                activity.openUrl(url);
                            }
                        }
                    }
                }
            });
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.card_result_images, parent,false);
        return new ImageViewHolder(v,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        Log.e("TAG", results.get(position).getImg());
        Glide.with(context).load(results.get(position).getImg()).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
