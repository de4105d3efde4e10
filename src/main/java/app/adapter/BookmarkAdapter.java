/*
 * Lists a book's bookmarks as cards, each showing the bookmark name and a one-based page number.
 * Tapping a card hides the bookmarks card and jumps the PDF viewer to that page. The card's delete
 * icon removes the entry from the activity's list. Both handlers act only when a callback is set.
 * They cast the callback to BookmarkActionHolder to reach the activity, and they read the
 * activity's bookmarks list, not the adapter's own field.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BookmarkActionHolder;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.model.Bookmark;

public class BookmarkAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Bookmark> bookmarks;
    /**
     * Must be set before holders are created. Each holder captures this value in its constructor,
     * so setting it later leaves existing cards doing nothing on tap.
     */
    public BookmarkCallback callback;

    /**
     * Has no methods; it only marks the object that is handed back to the row listeners.
     */
    public interface BookmarkCallback {
        // empty interface
    }

    public BookmarkAdapter(Context context, ArrayList<Bookmark> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new BookmarkViewHolder(inflater.inflate(R.layout.card_bookmark, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        String bookmarkName = bookmarks.get(position).getBookmarkName();
        Log.e("TAG", bookmarkName + position);
        bookmarkViewHolder.nameView.setText(bookmarkName);
        // Pages are stored zero-based, so page 0 is shown as "#1".
        bookmarkViewHolder.pageNumView.setText("#" + (bookmarks.get(position).getPageNum() + 1));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }




    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, pageNumView;
        public ConstraintLayout layoutView;
        public ImageView deleteImage;

        public BookmarkViewHolder(View itemView, BookmarkCallback callback) {
            super(itemView);
            nameView = itemView.findViewById(R.id.bookmarkCardName);
            pageNumView = itemView.findViewById(R.id.bookmarkCardPageNum);
            layoutView = itemView.findViewById(R.id.bookmarkCardLayout);
            deleteImage = itemView.findViewById(R.id.bookmarkDeleteImg);

            layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // The position is read at tap time, not at bind time, so it follows
                        // earlier removals. It is NO_POSITION while the adapter is still applying
                        // an update, and then the tap is ignored.
                        int elementPosition = BookmarkViewHolder.this.getAdapterPosition();
                        if (elementPosition != RecyclerView.NO_POSITION) {
                            BookmarkActionHolder holder = (BookmarkActionHolder) callback;
                            holder.activity.binding.bookmarksCard.setVisibility(View.INVISIBLE);
                            holder.activity.binding.pdfViewer.jumpTo(holder.activity.bookmarks.get(elementPosition).getPageNum(), false);

                        }
                    }
                }
            });

            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        int elementPosition = BookmarkViewHolder.this.getAdapterPosition();
                        if (elementPosition != RecyclerView.NO_POSITION) {
                            BookmarkActionHolder holder = (BookmarkActionHolder) callback;
                            // The entry is removed from the activity's list. Notifying the whole
                            // data set rebinds every card, so the name and page shown on each
                            // remaining card match its new position.
                            holder.activity.bookmarks.remove(elementPosition);
                            holder.activity.bookmarkAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }

    }


}
