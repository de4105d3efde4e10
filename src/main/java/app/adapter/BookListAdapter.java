/*
 * Shows the book cards for one standard and medium, and marks each book whose PDF is already saved
 * in the app's internal files directory. Binding a card rebuilds the expected file name from the
 * standard, the medium and the book name, and checks whether that file exists. It then attaches a
 * BookListClickListener, which uses the holder's adapter reference to open the viewer.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.model.BookList;

public class BookListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BookList> books;
    public String std, medium;
    public FirebaseAnalytics analytics;

    public BookListAdapter(Context context, ArrayList<BookList> books, String std, String medium) {
        this.context = context;
        this.books = books;
        this.std = std;
        this.medium = medium;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new BookViewHolder(inflater.inflate(R.layout.card_books, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BookViewHolder bookViewHolder = (BookViewHolder) holder;
        bookViewHolder.titleView.setText(books.get(position).getName());
        bookViewHolder.sizeView.setText(books.get(position).getSize());

        // Saved books are looked up in the SchoolBooks folder under the app's internal files
        // directory.
        File fileEx = new File(context.getFilesDir() + "/" + "SchoolBooks");
        String extension = ".pdf";
        // Example: std "10", medium "English" and name "Social Science" give "10_English_Social
        // Science". Replacing spaces and lowercasing turns that into
        // "10_english_social_science.pdf".
        String details = std + "_" + medium + "_" + books.get(position).getName();
        String file_name = details.replaceAll(" ", "_").toLowerCase();
        File file = new File(fileEx + "/" + file_name + extension);

        // A saved book gets the highlight colours and its size label is hidden.
        if (file.exists()) {
            bookViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgPalOnePrimary));
            bookViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.palOnePrimary));
            bookViewHolder.sizeView.setVisibility(View.INVISIBLE);
        } else {
            // Any other book gets the card's own, since a recycled card may have shown a saved one.
            bookViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.cardBackground));
            bookViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.textPrimary));
            bookViewHolder.sizeView.setVisibility(View.VISIBLE);
        }
        // The click listener reads this field when a card is tapped, so it has to be set here
        // before the listener is attached.
        analytics = FirebaseAnalytics.getInstance(context);
        // The listener keeps the bound position, so a new one is made on each bind to match
        // whatever book the recycled card now shows.
        bookViewHolder.cardView.setOnClickListener(new BookListClickListener(bookViewHolder, position));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }


    /**
     * Holds the card's title, size and card views, which are looked up once when the card layout
     * is inflated.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, sizeView;
        public CardView cardView;
        // Outer adapter, used by the click listener
        final BookListAdapter adapter = BookListAdapter.this;

        public BookViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bookTextView);
            sizeView = itemView.findViewById(R.id.bookSize);
            cardView = itemView.findViewById(R.id.bookCard);
        }
    }

}
