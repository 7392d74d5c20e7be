/*
 * Holds typed references to the 24 child views of the head_study_plan layout: eight ImageViews,
 * ten TextViews, three ConstraintLayouts, two ShadowLayouts and one RecyclerView. inflate adds the
 * layout's views directly to the supplied parent and then binds against that parent, so the parent
 * is the root that getRoot returns. bind checks each child in a fixed order, builds the binding
 * only when all 24 exist, and otherwise throws a NullPointerException naming the first absent ID.
 * The private constructor receives the found views positionally, so bind's argument list and the
 * constructor's parameter list must stay in the same order.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class HeadStudyPlanBinding implements ViewBinding {
  /**
   * This is the ViewGroup given to inflate, or any view given to bind. It is kept as View because
   * no particular layout class is required of it.
   */
  @NonNull
  private final View rootView;

  /**
   * Despite its name this is bound as a ShadowLayout, so bind fails with ClassCastException if a
   * view of another class uses this ID.
   */
  @NonNull
  public final ShadowLayout btnPrimaryAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivCenterImg;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightLine;

  @NonNull
  public final ImageView ivRobot;

  /**
   * Like every field here, these three ConstraintLayouts must all be present at once for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layoutCompleted;

  @NonNull
  public final ConstraintLayout layoutNoCourse;

  @NonNull
  public final ConstraintLayout layoutPending;

  /**
   * Only the RecyclerView itself is looked up; any adapter or layout manager must be set on it
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout studyCard;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrimaryAction;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTermLabel;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Eight ImageView and ten TextView parameters sit side by side, so swapping two in the call from
   * bind would still compile but would wire the wrong views to the fields.
   */
  private HeadStudyPlanBinding(@NonNull View rootView, @NonNull ShadowLayout btnPrimaryAction,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCenterIcon, @NonNull ImageView ivCenterImg,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivLeftLine, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivRightLine, @NonNull ImageView ivRobot,
      @NonNull ConstraintLayout layoutCompleted, @NonNull ConstraintLayout layoutNoCourse,
      @NonNull ConstraintLayout layoutPending, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout studyCard, @NonNull TextView tvCenter,
      @NonNull TextView tvCenterDesc, @NonNull TextView tvDesc, @NonNull TextView tvGreeting,
      @NonNull TextView tvHello, @NonNull TextView tvLeft, @NonNull TextView tvPrimaryAction,
      @NonNull TextView tvRight, @NonNull TextView tvTermLabel, @NonNull TextView tvWelcome) {
    // Each field is assigned exactly once from a value that bind has already checked for null.
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivAvatar = ivAvatar;
    this.ivCenterIcon = ivCenterIcon;
    this.ivCenterImg = ivCenterImg;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLeftLine = ivLeftLine;
    this.ivRightIcon = ivRightIcon;
    this.ivRightLine = ivRightLine;
    this.ivRobot = ivRobot;
    this.layoutCompleted = layoutCompleted;
    this.layoutNoCourse = layoutNoCourse;
    this.layoutPending = layoutPending;
    this.recyclerView = recyclerView;
    this.studyCard = studyCard;
    this.tvCenter = tvCenter;
    this.tvCenterDesc = tvCenterDesc;
    this.tvDesc = tvDesc;
    this.tvGreeting = tvGreeting;
    this.tvHello = tvHello;
    this.tvLeft = tvLeft;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvRight = tvRight;
    this.tvTermLabel = tvTermLabel;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are attached to it and then searched there.
   */
  @NonNull
  public static HeadStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so this fails early with a message naming the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated children to parent, and the return
    // value is not needed because bind uses parent.
    inflater.inflate(R.layout.head_study_plan, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadStudyPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A break jumps past the return to the error lines, with id set to the lookup that failed.
    missingId: {
      // Lookups run in declaration order. Example: if ivRobot and tvWelcome are both absent, the
      // ninth lookup fails first, so the message names ivRobot.
      id = R.id.btnPrimaryAction;
      // ViewBindings.findChildViewById returns null when no descendant of rootView carries the ID,
      // and that null triggers the break below.
      ShadowLayout btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCenterIcon;
      ImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.ivCenterImg;
      ImageView ivCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImg == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftLine;
      ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivRightLine;
      ImageView ivRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.layoutCompleted;
      ConstraintLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layoutNoCourse;
      ConstraintLayout layoutNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCourse == null) {
        break missingId;
      }

      id = R.id.layoutPending;
      ConstraintLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      // The lookup has the same cost whatever the view type; a RecyclerView here only needs the
      // matching ID in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.studyCard;
      ShadowLayout studyCard = ViewBindings.findChildViewById(rootView, id);
      if (studyCard == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCenterDesc;
      TextView tvCenterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPrimaryAction;
      TextView tvPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAction == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTermLabel;
      TextView tvTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLabel == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This is reached only after all 24 lookups succeed. The arguments must follow the
      // constructor's parameter order exactly.
      return new HeadStudyPlanBinding(rootView, btnPrimaryAction, ivAvatar, ivCenterIcon, ivCenterImg,
          ivLeftIcon, ivLeftLine, ivRightIcon, ivRightLine, ivRobot, layoutCompleted, layoutNoCourse,
          layoutPending, recyclerView, studyCard, tvCenter, tvCenterDesc, tvDesc, tvGreeting,
          tvHello, tvLeft, tvPrimaryAction, tvRight, tvTermLabel, tvWelcome);
    }
    // Resolving the ID to its name makes the message readable, for example one ending in
    // "id/tvTermLabel" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
