/*
 * Wraps the recycler_layout tree. inflate builds it without a parent, and bind finds the recycler,
 * the image and the inner content layout by id. The constructor stores each of them in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tamilnadu.school.textbook.R;

public final class RecyclerLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order (recyclerView, imageView, contentLayout) differs from the field order, and
   * bind passes its lookups in this parameter order.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recycler_layout, null, false));
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, and an id that is not found
    // leaves that field null.
    return new RecyclerLayoutBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.imageView),
        rootView.findViewById(R.id.contentLayout));
  }
}
