/*
 * Holds the root ConstraintLayout of a card layout; the bookCard CardView is accepted by the
 * constructor but only the root is kept.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bookCard) {
    this.rootView = rootView;
  }
}
