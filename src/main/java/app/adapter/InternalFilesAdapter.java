/*
 * Lists files saved under the app's SchoolBooks folder with their name and size, each with a
 * delete icon. A tap on that icon asks for confirmation in an AlertDialog built on the activity
 * held by the listener. On Delete it hands the File, its position and its name to
 * DeleteConfirmListener; on Cancel it hands the handler to DeleteCancelListener. The adapter
 * deletes nothing itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.action.DeleteCancelListener;
import app.action.DeleteConfirmListener;

import java.io.File;
import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.DeleteDownloadActivity;
import tamilnadu.school.textbook.model.InternalFiles;

public class InternalFilesAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<InternalFiles> files;
    /**
     * Read when each holder is created, so it must be assigned before the RecyclerView builds
     * holders; a holder made while it is null ignores delete taps. It must be a
     * DeleteDownloadActivity.FileDeleteHandler, since the click handler casts it to that type.
     */
    public OnFileDeleteListener deleteListener;

    public InternalFilesAdapter(Context context, ArrayList<InternalFiles> files) {
        this.context = context;
        this.files = files;
    }

    /**
     * Has no methods; it only types the listener that FileHolder casts to FileDeleteHandler.
     */
    public interface OnFileDeleteListener {
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.card_internal_file, parent, false);
        return new FileHolder(view, deleteListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        fileHolder.nameView.setText(files.get(position).getName());
        fileHolder.sizeView.setText(files.get(position).getSize());
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView sizeView;
        public ImageView deleteButton;

        public FileHolder(View view, final OnFileDeleteListener listener) {
            super(view);
            nameView = view.findViewById(R.id.fileName);
            sizeView = view.findViewById(R.id.fileSize);
            deleteButton = view.findViewById(R.id.deleteImg);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // NO_POSITION means the row no longer maps to an item, so the tap is
                        // dropped rather than indexing files with -1.
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            final String filename = files.get(position).getName();
                            final DeleteDownloadActivity.FileDeleteHandler
                                    handler = (DeleteDownloadActivity.FileDeleteHandler) listener;
                            // The path is built from the name shown in the row, so a row named
                            // x.pdf maps to the file x.pdf inside filesDir/SchoolBooks.
                            final String savePath = handler.activity.getFilesDir() + "/SchoolBooks";
                            final File file = new File(savePath, filename);
                            AlertDialog.Builder builder = new AlertDialog.Builder(handler.activity);
                            builder.setTitle("Are you sure to delete?");
                            String message = "If you delete " + filename + " you will need to " +
                                    "download again to read this.";
                            builder.setMessage(message);
                            // Not cancelable, so the dialog closes only through Delete or Cancel.
                            builder.setCancelable(false);
                            builder.setPositiveButton("Delete", new DeleteConfirmListener(handler, file, position, filename));
                            builder.setNegativeButton("Cancel", new DeleteCancelListener(handler));
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                }
            });
        }
    }
}
