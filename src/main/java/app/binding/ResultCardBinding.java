/*
 * Holds the root, front image and back image of a result card. The camera and footer layouts and
 * the front text are accepted by the constructor but not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView frontImage;

  public ResultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout camera, @NonNull ImageView frontImage,
      @NonNull TextView frontText, @NonNull ImageView backImage,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frontImage = frontImage;
  }
}
