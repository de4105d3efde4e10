/*
 * Gives typed access to the main_screen view tree, whose root is a DrawerLayout. bind looks up
 * each child by id and passes them, together with the root, by position into the constructor. The
 * constructor keeps some of them under names that differ from their ids: the cardNotes view
 * becomes cardOne, cardQuestions becomes cardTwo and bookCard becomes contentLayout. The rest,
 * such as the Guideline with id cardFour, are dropped. inflate is the usual entry point, and bind
 * also works on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import tamilnadu.school.textbook.R;

public final class MainScreenBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardFive;

  /**
   * Bound to the view with id cardNotes, not cardOne.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardSeven;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final CardView cardThree;

  /**
   * Bound to the view with id cardQuestions.
   */
  @NonNull
  public final CardView cardTwo;

  /**
   * Bound to the ConstraintLayout with id bookCard.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Bound to the view with id cardOneReadRecycler.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * Bound to the view with id cardTwoRecycler.
   */
  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound to the view with id cardOneText2, and titleTwo likewise to cardTwoText2.
   */
  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * Parameters are matched by position with the arguments in bind. Any parameter not copied to a
   * field below is dropped once the constructor returns.
   */
  public MainScreenBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout bookCard,
      @NonNull CardView cardFive, @NonNull ImageView cardFiveImage,
      @NonNull TextView cardFiveText, @NonNull Guideline cardFour, @NonNull CardView cardNotes,
      @NonNull ImageView cardOneImage, @NonNull TextView cardOneText,
      @NonNull RecyclerView cardOneReadRecycler, @NonNull ConstraintLayout cardOneRecyclerLayout,
      @NonNull TextView cardOneText2, @NonNull CardView cardQuestions,
      @NonNull ImageView cardTwoImage, @NonNull TextView cardTwoText,
      @NonNull RecyclerView cardTwoRecycler, @NonNull TextView cardTwoText2,
      @NonNull DrawerLayout mainDrawer, @NonNull TextView downloads,
      @NonNull ConstraintLayout drawerHeader, @NonNull ImageView menuImage,
      @NonNull CardView cardSix, @NonNull ImageView cardSixImage, @NonNull TextView cardSixText,
      @NonNull ImageView cardThreeImage, @NonNull NavigationView navigationView,
      @NonNull CardView cardSeven, @NonNull ImageView cardSevenImage,
      @NonNull TextView cardSevenText, @NonNull CardView cardThree,
      @NonNull ImageView cardThreeImage2, @NonNull TextView cardThreeText,
      @NonNull NestedScrollView scrollView, @NonNull TextView footerText,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.cardFive = cardFive;
    this.cardOne = cardNotes;
    this.cardSeven = cardSeven;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardQuestions;
    this.contentLayout = bookCard;
    this.footerText = footerText;
    this.mainDrawer = mainDrawer;
    this.menuImage = menuImage;
    this.navigationView = navigationView;
    this.recyclerOne = cardOneReadRecycler;
    this.recyclerTwo = cardTwoRecycler;
    this.scrollView = scrollView;
    this.titleOne = cardOneText2;
    this.titleTwo = cardTwoText2;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the view is returned
    // unattached.
    return bind(inflater.inflate(R.layout.main_screen, null, false));
  }

  /**
   * The layout's root is the mainDrawer DrawerLayout, so it fills both DrawerLayout slots.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Each argument's position must match the constructor's parameter list. Swapping two lookups
    // of the same view type still compiles but binds the wrong view. An id that is not found
    // yields null, and a root that is not a DrawerLayout throws ClassCastException.
    return new MainScreenBinding((DrawerLayout) rootView,
        rootView.findViewById(R.id.bookCard),
        rootView.findViewById(R.id.cardFive),
        rootView.findViewById(R.id.cardFiveImage),
        rootView.findViewById(R.id.cardFiveText),
        rootView.findViewById(R.id.cardFour),
        rootView.findViewById(R.id.cardNotes),
        rootView.findViewById(R.id.cardOneImage),
        rootView.findViewById(R.id.cardOneText),
        rootView.findViewById(R.id.cardOneReadRecycler),
        rootView.findViewById(R.id.cardOneRecyclerLayout),
        rootView.findViewById(R.id.cardOneText2),
        rootView.findViewById(R.id.cardQuestions),
        rootView.findViewById(R.id.cardTwoImage),
        rootView.findViewById(R.id.cardTwoText),
        rootView.findViewById(R.id.cardTwoRecycler),
        rootView.findViewById(R.id.cardTwoText2),
        (DrawerLayout) rootView,
        rootView.findViewById(R.id.downloads),
        rootView.findViewById(R.id.drawerHeader),
        rootView.findViewById(R.id.menuImage),
        rootView.findViewById(R.id.cardSix),
        rootView.findViewById(R.id.cardSixImage),
        rootView.findViewById(R.id.cardSixText),
        rootView.findViewById(R.id.cardThreeImage),
        rootView.findViewById(R.id.navigationView),
        rootView.findViewById(R.id.cardSeven),
        rootView.findViewById(R.id.cardSevenImage),
        rootView.findViewById(R.id.cardSevenText),
        rootView.findViewById(R.id.cardThree),
        rootView.findViewById(R.id.cardThreeImage2),
        rootView.findViewById(R.id.cardThreeText),
        rootView.findViewById(R.id.scrollView),
        rootView.findViewById(R.id.footerText),
        rootView.findViewById(R.id.footer));
  }
}
