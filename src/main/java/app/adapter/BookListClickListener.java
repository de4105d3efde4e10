/*
 * Opens the book viewer for the tapped book. First it logs an analytics event with the book's
 * standard-prefixed name, its size and its list position.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import tamilnadu.school.textbook.activities.BookViewerActivity;

/**
 * Book List Adapter Listener Class
 */
public class BookListClickListener implements View.OnClickListener {

    public final BookListAdapter.BookViewHolder owner;
    public final int position;

    public BookListClickListener(BookListAdapter.BookViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    //For open BookViewer Activity
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Uses the adapter's analytics field, which onBindViewHolder sets before it attaches this
        // listener.
        bundle.putString("bookName", owner.adapter.std + "_" + owner.adapter.books.get(position).getName());
        bundle.putString("bookSize", owner.adapter.books.get(position).getSize());
        bundle.putString("bookPosition", String.valueOf(position));
        owner.adapter.analytics.logEvent("bookList_activity", bundle);

        // The viewer receives the URL, size, standard, medium and the book name under "sub". These
        // keys must match the extras the viewer reads, or it gets nulls.
        Intent intent = new Intent(owner.adapter.context, BookViewerActivity.class);
        intent.putExtra("url", owner.adapter.books.get(position).getUrl());
        intent.putExtra("size", owner.adapter.books.get(position).getSize());
        intent.putExtra("std", owner.adapter.std);
        intent.putExtra("med", owner.adapter.medium);
        intent.putExtra("sub", owner.adapter.books.get(position).getName());
        owner.adapter.context.startActivity(intent);
    }
}
