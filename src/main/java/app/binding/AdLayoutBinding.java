/*
 * Wraps the ad_layout view tree. inflate creates it with no parent, and bind looks up the progress
 * bar, ad view, text view and recycler by id. The constructor keeps all of them except the text
 * view as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import tamilnadu.school.textbook.R;

public final class AdLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rec;

  public AdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar adProgress,
      @NonNull AdView adView, @NonNull TextView myTxt,
      @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.adView = adView;
    this.progressBar = adProgress;
    this.rec = rec;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the view comes back
    // unattached.
    return bind(inflater.inflate(R.layout.ad_layout, null, false));
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout, and an id that is
    // not found gives null despite @NonNull.
    return new AdLayoutBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.adProgress),
        rootView.findViewById(R.id.adView), rootView.findViewById(R.id.myTxt),
        rootView.findViewById(R.id.rec));
  }
}
