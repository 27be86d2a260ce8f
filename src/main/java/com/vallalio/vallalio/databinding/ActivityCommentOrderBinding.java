/*
 * Holds the typed view references for the order-comment layout and the static methods that inflate
 * R.layout.activity_comment_order or bind a view that already exists. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those hand the layout id to ViewDataBinding, which creates the concrete
 * subclass. The subclass fills the fifteen final fields through the protected constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCommentOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRiderDesc;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText productEdit;

  @NonNull
  public final RatingBar qualityScore;

  @NonNull
  public final RatingBar rbDeliverScore;

  @NonNull
  public final RelativeLayout rlHeadBg;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RatingBar serviceScore;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RatingBar transportScore;

  @NonNull
  public final Button tvComm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass each view in that exact
   * position. For example, the rating bar for quality_score goes fifth. Otherwise the wrong view
   * lands in a field.
   */
  protected ActivityCommentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRiderDesc, RoundedImageView ivPic, LinearLayout ll, EditText productEdit,
      RatingBar qualityScore, RatingBar rbDeliverScore, RelativeLayout rlHeadBg,
      RecyclerView rvAddPic, RecyclerView rvList, RatingBar serviceScore, TitleBar titleBar,
      RatingBar transportScore, Button tvComm, TextView tvInfo, TextView tvName) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, so 0 means nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so it points at the same view for the life of the
    // binding.
    this.etRiderDesc = etRiderDesc;
    this.ivPic = ivPic;
    this.ll = ll;
    this.productEdit = productEdit;
    this.qualityScore = qualityScore;
    this.rbDeliverScore = rbDeliverScore;
    this.rlHeadBg = rlHeadBg;
    this.rvAddPic = rvAddPic;
    this.rvList = rvList;
    this.serviceScore = serviceScore;
    this.titleBar = titleBar;
    this.transportScore = transportScore;
    this.tvComm = tvComm;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it. The
    // cast relies on this layout id producing this type.
    return (ActivityCommentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not resolved against one, and the view is
    // attached nowhere.
    return (ActivityCommentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_order, null, false, component);
  }

  public static ActivityCommentOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the given layout id and wraps the
    // view with it.
    return (ActivityCommentOrderBinding)bind(component, view, R.layout.activity_comment_order);
  }
}
