/*
 * Builds, shows and closes the app's dialogs: confirm boxes, text-entry prompts, a rider
 * commission picker, a charge or consume form with a discount calculator, a QR code viewer, share
 * sheets, option and map pickers, a policy page, loading overlays and a permission notice pinned
 * to the top. Many show methods share the one static mDialog slot. Each returns at once while that
 * dialog is showing, creates it when null, fills it with a freshly inflated layout, and registers
 * a dismiss listener that sets it back to null so the next call starts over. Loading overlays live
 * in mLoadingDialog and the permission notice in mPermissionDialog, each with its own show and
 * hide methods. Button results go back through the small listener interfaces declared at the end,
 * usually after dismiss has been requested.
 */
package com.vallalio.vallalio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialog;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeRequestBean;
import com.vallalio.vallalio.bean.HasNewShopBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.RiderManageHandleRequestBean;
import com.vallalio.vallalio.bean.TitleRequestBean;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.king.zxing.util.CodeUtils;

/***
 * 提示对话框工具
 */
public class DialogUtils {
    /**
     * Holds the one loading overlay. While it is non-null, showDialogForLoading ignores further
     * calls; it goes back to null through hideDialogForLoading or the cancel listener set in
     * showDialogForLoading.
     */
    private static Dialog mLoadingDialog = null;
    /**
     * Holds the notice from showPermissionDialog. Each call overwrites it, and
     * hidePermissionDialog clears it only when the dialog it points to is showing.
     */
    private static Dialog mPermissionDialog = null;

    /**
     * 自定义dialog
     *
     * @param context
     * @param message
     * @param posBtn
     * @param negBtn
     * @param position
     * @param negative
     * @param cancelable
     */
    public static void showDialog(Context context, String message,
                                  String posBtn, String negBtn,
                                  DialogInterface.OnClickListener position,
                                  DialogInterface.OnClickListener negative,
                                  boolean cancelable) {
        // Builds and shows the dialog in one chain and keeps no reference, so the only later
        // handle on it is the DialogInterface passed to the two button listeners. Either button
        // still closes the dialog after its listener runs, as AlertDialog buttons do.
        new AlertDialog.Builder(context).
                setMessage(message).setPositiveButton(posBtn,
                position).setNegativeButton(negBtn, negative)
                .setCancelable(cancelable)
                .show();

    }

    /**
     * Same dialog as the String overload, but the message and both button labels are string
     * resource ids that AlertDialog.Builder resolves through the given context.
     */
    public static void showDialog(Context context, int message,
                                  int posBtn, int negBtn,
                                  DialogInterface.OnClickListener position,
                                  DialogInterface.OnClickListener negative,
                                  boolean cancelable) {
        new AlertDialog.Builder(context).
                setMessage(message).setPositiveButton(posBtn,
                position).setNegativeButton(negBtn, negative)
                .setCancelable(cancelable)
                .show();

    }

    /**
     * Resource id for the message and literal strings for the two buttons; otherwise identical to
     * the other overloads.
     */
    public static void showDialog(Context context, int message,
                                  String posBtn, String negBtn,
                                  DialogInterface.OnClickListener position,
                                  DialogInterface.OnClickListener negative,
                                  boolean cancelable) {
        new AlertDialog.Builder(context).
                setMessage(message).setPositiveButton(posBtn,
                position).setNegativeButton(negBtn, negative)
                .setCancelable(cancelable)
                .show();

    }

    /**
     * Literal message with resource-id button labels; the mix of overloads lets callers pass
     * whichever form they hold.
     */
    public static void showDialog(Context context, String message,
                                  int posBtn, int negBtn,
                                  DialogInterface.OnClickListener position,
                                  DialogInterface.OnClickListener negative,
                                  boolean cancelable) {
        new AlertDialog.Builder(context).
                setMessage(message).setPositiveButton(posBtn,
                position).setNegativeButton(negBtn, negative)
                .setCancelable(cancelable)
                .show();

    }

    /******短暂提示信息*************/

    public static void showText(String text) {

        // Uses App.getInstance() as the context instead of an activity, so it can be called from
        // code that has no activity at hand; LENGTH_SHORT keeps the text up briefly.
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();

    }


    /**
     * Returns a cancelable ProgressDialog that no static field tracks, so the caller owns it and
     * must dismiss it; hideDialogForLoading never touches it.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(message);
        pd.setCancelable(true);
        pd.show();
        return pd;
    }

    /**
     * Shared slot for the show methods below that guard on it. Because each of them returns while
     * it is showing, at most one of those dialogs is on screen at a time. If a call creates it but
     * throws before show, the next call finds it non-null and reuses it, still bound to the
     * context it was first built with.
     */
    private static Dialog mDialog;

    /**
     * 提示内容显示
     *
     * @param context
     */
    public static void showAlertDialog(final Context context, String
            title, String msg,
                                       final RequestBean bean,
                                       final DialogButtonClickListener
                                               listener) {
        // A second request while any shared dialog is showing is dropped silently, not queued, so
        // the caller cannot tell it was ignored.
        if (mDialog != null && mDialog.isShowing())
            return;

        // Inflation, view lookup and show all run inside this try; any exception is only logged,
        // and the caller gets no signal that nothing appeared.
        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            // A new view is inflated on every call even when the Dialog object is reused, so no
            // text or listener from an earlier layout carries over.
            View dialogView = View.inflate(context, R.layout.dialog_alert,
                    null);
            // The content view must be set before findViewById on the inflated view is used to
            // fill it, and before the dialog is shown.
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_title);
            TextView textViewContent = (TextView) dialogView.findViewById(R.id.textview_dialog_msg);
            textViewTitle.setText(title);
            // ScrollingMovementMethod lets a long message scroll inside its text view instead of
            // being cut off.
            textViewContent.setMovementMethod(ScrollingMovementMethod
                    .getInstance());
            textViewContent.setText(msg);

            TextView clickToAnswer = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_sure);
            // The sure button only closes the dialog; dismissal then runs the listener set below,
            // which empties the shared slot.
            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Resetting the shared field on every dismiss is what lets the next show call
                    // build a new Dialog, possibly with a different context; without it the guard
                    // above would keep finding an old object.
                    mDialog = null;
                }
            });

            // Shown last, after content and listeners are in place, so no tap can reach a
            // half-built dialog.
            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 显示dialog
     *
     * @param context
     */
    public static void showTipDialog(Activity context, String title,
                                     String msg, final RequestBean bean,
                                     final DialogButtonClickListener
                                             listener) {
        // Same single-dialog guard as showAlertDialog; a tip requested while another shared dialog
        // shows is lost.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            // Inflates custome_dialog, which has both a sure and a cancel button, unlike
            // dialog_alert above.
            View dialogView = View.inflate(context, R.layout
                    .custome_dialog, null);
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_title);
            TextView textViewContent = (TextView) dialogView.findViewById
                    (R.id.textview_dialog_msg);
            textViewTitle.setText(title);
            textViewContent.setMovementMethod(ScrollingMovementMethod
                    .getInstance());
            textViewContent.setText(msg);

            TextView clickToAnswer = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_sure);
            // Sure requests dismissal and then reports to the listener with the bean passed in;
            // the bean is not changed here.
            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    // The listener gets the same bean from both buttons, so it has to tell sure
                    // from cancel by the clicked view's id.
                    listener.onButtonClick(v, bean);
                }
            });

            TextView clickToCancel = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_cancel);
            // Cancel reports too, so a caller waiting for an answer hears about either choice.
            clickToCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog)
                        mDialog.dismiss();
                    listener.onButtonClick(v, bean);
                }
            });

            mDialog.setOnDismissListener(new DialogInterface
                    .OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            // Widens the window to ScreenUtils.getScreenWidth; the changed attributes only take
            // effect once written back with setAttributes.
            Window mWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context);
            mDialog.getWindow().setAttributes(lp);
            // Touching outside or pressing back closes the tip without calling the listener; only
            // the two buttons report.
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 用户名输入弹框
     *
     * @param context
     * @param bean
     * @param listener
     */
    public static void showSimpleEditDialog(final Context context, String title,
                                            String msg, final String editHint, final RequestBean bean,
                                            final DialogButtonClickListener listener) {
        // Guard against stacking on any other shared dialog; the edit prompt is dropped if one is
        // showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            // dialog_simple_edit adds a message line above the input, which showEditDialog's
            // layout lacks.
            View dialogView = View.inflate(context, R.layout.dialog_simple_edit, null);
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_title);
            TextView textViewContent = (TextView) dialogView.findViewById(R.id.textview_dialog_msg);
            final EditText editInput = (EditText) dialogView.findViewById(R.id.edittext_dialog_input);
            textViewTitle.setText(title);
            textViewContent.setText(msg);
            // The hint doubles as the toast shown when sure is pressed with nothing typed, so it
            // should read as an instruction.
            editInput.setHint(editHint);

            TextView clickToAnswer = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_sure);
            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input is trimmed first, so text of only spaces counts as empty: the hint is
                    // toasted, the dialog stays open and the listener is not called.
                    String content = editInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        RxToast.info(editHint);
                        return;
                    }
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    // Only a MemberListResultBean receives the typed text, through setUsername;
                    // any other bean reaches the listener unchanged and the typed text is not
                    // passed on.
                    if (bean instanceof MemberListResultBean) {
                        ((MemberListResultBean) bean).setUsername(content);
                    }
                    listener.onButtonClick(v, bean);
                }
            });


            TextView clickToCancel = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_cancel);
            // Cancel skips validation and does not read the input, passing the bean exactly as it
            // came in.
            clickToCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            // Shown without width or cancel settings, so size and back or outside-touch behaviour
            // come from the MyDialog style and Dialog defaults.
            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 名称编辑弹框
     *
     * @param context
     * @param bean
     * @param listener
     */
    public static void showEditDialog(final Context context, String title, final String editHint, final RequestBean bean, final DialogButtonClickListener listener) {
        // Same flow as showSimpleEditDialog with the dialog_edittext layout, which has a title and
        // input but no message line.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            View dialogView = View.inflate(context, R.layout.dialog_edittext, null);
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_title);
            final EditText editInput = (EditText) dialogView.findViewById(R.id.edittext_dialog_input);
            textViewTitle.setText(title);
            editInput.setHint(editHint);

            TextView clickToAnswer = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_sure);
            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trim then empty check, as in showSimpleEditDialog; an empty value keeps the
                    // dialog open and shows the hint.
                    String content = editInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        RxToast.info(editHint);
                        return;
                    }
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    // Only a TitleRequestBean gets the text, through setTitle; for example, typing
                    // "  Shop A " stores "Shop A".
                    if (bean instanceof TitleRequestBean) {
                        ((TitleRequestBean) bean).setTitle(content);
                    }
                    listener.onButtonClick(v, bean);
                }
            });


            TextView clickToCancel = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_cancel);
            // Cancel forwards the untouched bean; the listener distinguishes the buttons by view.
            clickToCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 店铺骑手处理
     *
     * @param context
     * @param bean
     * @param listener
     */
    public static void showRiderManageDialog(final Context context, final RiderManageHandleRequestBean bean, final DialogButtonClickListener listener) {
        // Guard against another shared dialog; the rider sheet is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (mDialog == null)
                mDialog = new Dialog(context, R.style.MyDialog);
            View dialogView = View.inflate(context, R.layout.dialog_ridermanage_handle, null);
            mDialog.setContentView(dialogView);
            final EditText editInput = (EditText) dialogView.findViewById(R.id.edittext_dialog_input);
            TextView clickToAnswer = (TextView) dialogView.findViewById(R.id.textview_dialog_sure);
            ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
            // The commission choice lives in the bean, not in the views: the radio buttons and the
            // text input are two ways of filling bean.percent, and the listeners below keep only
            // one of them active.
            final RadioGroup rg = (RadioGroup) dialogView.findViewById(R.id.rg);

            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Picking a radio button empties the input so the two sources never both hold
                    // a value. rb_one, rb_two and rb_three write "5", "10" and "100"; any other
                    // checkedId, such as -1 after clearCheck, leaves the bean as it is.
                    editInput.setText("");
                    switch (checkedId) {
                        case R.id.rb_one:
                            bean.setPercent("5");
                            break;
                        case R.id.rb_two:
                            bean.setPercent("10");
                            break;
                        case R.id.rb_three:
                            bean.setPercent("100");
                            break;
                    }
                }
            });
            editInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Focusing the input clears both the radio selection and bean.percent, so
                        // the typed value becomes the only source. clearCheck also goes through
                        // the change listener above, which empties the input once more.
                        rg.clearCheck();
                        bean.setPercent("");
                    }
                }
            });

            // The close icon closes the sheet and reports like cancel, passing the bean with
            // whatever percent it holds at that moment.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });


            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Typed text wins over the radio choice. With rb_two checked and the input
                    // empty, "10" is sent; if "15" was typed, percent becomes "15". The text is
                    // not parsed, so any non-empty string passes.
                    String content = editInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        bean.setPercent(content);
                    }
                    // Nothing chosen and nothing typed leaves percent empty, which toasts and
                    // keeps the sheet open without calling the listener.
                    if (TextUtils.isEmpty(bean.getPercent())) {
                        RxToast.info("请选择或输入佣金比例");
                        return;
                    }
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }

                    listener.onButtonClick(v, bean);
                }
            });


            // Cancel reports with the bean in its current state, which may already carry a percent
            // from a radio tap.
            TextView clickToCancel = (TextView) dialogView.findViewById(R.id.textview_dialog_cancel);
            clickToCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });
            // Pinned to the bottom with bottom_menu_animation and stretched to the screen width,
            // so it behaves as a bottom sheet.
            Window window = mDialog.getWindow();
            //set the pop_up_window bottom to showing
            window.setGravity(Gravity.BOTTOM);
            //set popwindowanimation
            window.setWindowAnimations(R.style.bottom_menu_animation);
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            // Outside touch or back closes the sheet without a listener call, unlike the close
            // icon and cancel button, which both report.
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 充值或消费内容编辑弹框
     *
     * @param context
     * @param bean
     * @param listener
     */
    public static void showChargeAndConsumeEditDialog(final Context context, String title, final String editHint, final RequestBean bean, final DialogButtonClickListener listener) {
        // Guard against another shared dialog; the charge or consume form is dropped if one is
        // showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            View dialogView = View.inflate(context, R.layout.dialog_charge_consume_edit, null);
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_title);
            //金额输入
            final EditText editInput = (EditText) dialogView.findViewById(R.id.edittext_dialog_input);
            //描述输入
            final EditText editDesc = (EditText) dialogView.findViewById(R.id.edittext_dialog_desc);
            // rl_desc wraps the description input; its visibility is decided from the bean's type
            // below.
            final RelativeLayout descLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_desc);
            //计算布局
            final RelativeLayout rl_calc = (RelativeLayout) dialogView.findViewById(R.id.rl_calc);
            //计算按钮
            TextView tv_calc = (TextView) dialogView.findViewById(R.id.tv_calc);
            final TextView tv_true_money = (TextView) dialogView.findViewById(R.id.tv_true_money);
            // When the bean is not a ChargeOrConsumeRequestBean, rl_desc and the calculator keep
            // their layout visibility, and the sure button later writes nothing into the bean.
            if (bean instanceof ChargeOrConsumeRequestBean) {
                // Type "1" is the only type that shows the description field; the sure handler
                // compares the same value to decide whether to store it. A null type throws here,
                // and the outer catch only logs it.
                if (((ChargeOrConsumeRequestBean) bean).getType().equals("1")) {
                    descLayout.setVisibility(View.VISIBLE);
                } else {
                    descLayout.setVisibility(View.GONE);
                }
                // Card type 3 turns on the calculator: the typed amount times the discount is
                // shown in tv_true_money, and that computed text, not the typed amount, is what
                // gets submitted.
                if (((ChargeOrConsumeRequestBean) bean).getCard_type() == 3) {
                    rl_calc.setVisibility(View.VISIBLE);
                    tv_calc.setVisibility(View.VISIBLE);
                    editInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every edit wipes the computed price, so a price worked out from an
                            // earlier amount can never be submitted.
                            tv_true_money.setText("");
                        }
                    });
                    tv_calc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pressing the calculate button with an empty amount only toasts the
                            // hint and leaves tv_true_money unchanged.
                            String content = editInput.getText().toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                RxToast.info(editHint);
                                return;
                            }
                            //折扣计算，消费金额*0.1*折扣

                            String real_prices;
                            try {
                                // For example, amount "200" with discount "8" gives 200 * 0.1 * 8
                                // = 160, so a discount of 8 pays 80 percent. A non-numeric amount
                                // or discount raises NumberFormatException, which toasts the hint
                                // and leaves the result empty.
                                real_prices = (Double.parseDouble(content) * 0.1) *
                                        Double.parseDouble(((ChargeOrConsumeRequestBean) bean).getDiscount()) + "";
                            } catch (NumberFormatException e) {
                                RxToast.info(editHint);
                                return;
                            }
                            // The result string is parsed back to a double and formatted with
                            // DateUtils.df; that exact formatted text is what the sure handler
                            // later sends as the number.
                            String finalPrice = DateUtils.df.format(Double.parseDouble(real_prices));
                            tv_true_money.setText(finalPrice);
                        }
                    });
                } else {
                    rl_calc.setVisibility(View.GONE);
                    tv_calc.setVisibility(View.GONE);
                }
            }
            textViewTitle.setText(title);
            editInput.setHint(editHint);
            TextView clickToAnswer = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_sure);
            // Validation runs in order: amount first, then for card type 3 the computed price. Any
            // failure returns early and keeps the dialog open.
            clickToAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed amount is required for every bean, even for card type 3, where the
                    // computed price is sent instead.
                    String content = editInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        RxToast.info(editHint);
                        return;
                    }
                    // The description is read whatever its visibility, but the bean only keeps it
                    // for type "1"; every other type has "" written.
                    String desc = editDesc.getText().toString().trim();

                    if (bean instanceof ChargeOrConsumeRequestBean) {
                        //如果是会员卡，就不输入金额，而是判断输入是否为空
                        if (((ChargeOrConsumeRequestBean) bean).getCard_type() == 3) {
                            // For card type 3 the sent number is the computed price, not the typed
                            // amount, so tv_calc must be pressed after the last edit. An empty result keeps the
                            // dialog open. The typed amount must still be non-empty, as checked
                            // above.
                            String money = tv_true_money.getText().toString().trim();
                            if (TextUtils.isEmpty(money)) {
                                RxToast.info("请输入消费金额后点击结算");
                                return;
                            }
                            ((ChargeOrConsumeRequestBean) bean).setNumber(money);
                        } else {
                            ((ChargeOrConsumeRequestBean) bean).setNumber(content);
                        }

                        //如果是memo就输入
                        if (((ChargeOrConsumeRequestBean) bean).getType().equals("1")) {
                            ((ChargeOrConsumeRequestBean) bean).setDescribe(desc);
                        } else {
                            ((ChargeOrConsumeRequestBean) bean).setDescribe("");
                        }
                    }

                    // Dismissal is requested only after all checks pass and the bean is filled, so
                    // the listener always receives a complete bean.
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });


            TextView clickToCancel = (TextView) dialogView.findViewById(R
                    .id.textview_dialog_cancel);
            // Cancel forwards the bean as given, without reading either input.
            clickToCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    listener.onButtonClick(v, bean);
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            // Width, gravity and cancel behaviour are left to the MyDialog style here.
            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 二维码弹框
     *
     * @param context
     * @param title
     * @param avatar
     * @param code
     */
    public static void showScanCodeDialog(final Context context, String title, String avatar, final String code) {
        // Guard against another shared dialog; the QR viewer is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            View dialogView = View.inflate(context, R.layout.dialog_scancode, null);
            mDialog.setContentView(dialogView);
            TextView textViewTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
            final ImageView iv_erweima = (ImageView) dialogView.findViewById(R.id.iv_erweima);
            ImageView iv_cannel = (ImageView) dialogView.findViewById(R.id.dialog_cannel);
            textViewTitle.setText(title);
            // A long press on ll_tip saves that whole view, QR code and surroundings, as an image
            // taken from its drawing cache on a white background. The dialog then closes whether
            // or not the save worked.
            dialogView.findViewById(R.id.ll_tip).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    //缓存二维码到本地
                    view.setDrawingCacheEnabled(true);
                    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    view.setDrawingCacheBackgroundColor(Color.WHITE);
                    // The bitmap is produced by BitmapUtils.loadBitmapFromView while the drawing
                    // cache is enabled, and the cache is released right after.
                    Bitmap bitmap = BitmapUtils.loadBitmapFromView(view);
                    view.destroyDrawingCache();


                    // The file name is the current time in milliseconds plus ".jpg", so saves made
                    // in different milliseconds get different names.
                    String name = System.currentTimeMillis() + ".jpg";

                    boolean b = BitmapUtils.saveImageToGallery(context, bitmap, name);
                    // The bitmap is recycled once saved and must not be used after this line.
                    bitmap.recycle();
                    if (b) {
                        // The success toast builds the path from PathUtil's picture directory and
                        // the same name that was passed to saveImageToGallery.
                        RxToast.success("图片保存成功，位置：" + PathUtil.getInstance().getPicturePath().getAbsolutePath() + "/" + name);
                    } else {
                        RxToast.info("图片保存失败");
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            iv_cannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });

            // The plain code is drawn first so the dialog always has a QR code, even if the avatar
            // never arrives.
            iv_erweima.setImageBitmap(CodeUtils.createQRCode(code, 1000, null));
            try {
                // Glide loads asynchronously; this try only catches errors thrown while the
                // request is being set up. A failed load never calls onResourceReady, so the plain
                // code stays.
                Glide.with(context).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Once the avatar has loaded, the QR code is rebuilt at size 1000 with
                        // the circle-cropped avatar as its centre image. Until then iv_erweima
                        // shows the plain code.
                        Bitmap bitmap = CodeUtils.createQRCode(code, 1000, BitmapUtils.drawableToBitmap(resource));
                        iv_erweima.setImageBitmap(bitmap);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clearing the slot on dismiss covers the cancel icon, the long-press save and any
            // platform dismissal alike.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 店铺认领提示弹框
     *
     * @param aty      Activity
     * @param bean     商家信息对象
     * @param listener 回调
     */
    public static void showRenlingDialog(final Activity aty, HasNewShopBean.NewShopBean bean, final DialogButtonClickListener listener) {
        // Unlike most methods here there is no try, so an exception while building this dialog
        // reaches the caller.
        if (mDialog != null && mDialog.isShowing())
            return;

        if (null == mDialog)
            mDialog = new Dialog(aty, R.style.MyDialog);
        View dialogView = View.inflate(aty, R.layout.dialog_renling_tip, null);
        TextView tv_name = dialogView.findViewById(R.id.tv_name);
        ImageView iv_head = dialogView.findViewById(R.id.iv_head);
        TextView tv_liulanliang = dialogView.findViewById(R.id.tv_liulanliang);
        tv_name.setText(bean.getTitle());
        // The hit count is appended to a fixed label, so a null count shows the word "null".
        tv_liulanliang.setText("店铺浏览量：" + bean.getHits());
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate();
        // default_img covers both the loading and the failed-load state, and the cover is
        // center-cropped into iv_head.
        Glide.with(aty).load(bean.getCover()).apply(options.centerCrop()).into(iv_head);

        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and does not report to the listener.
                mDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Sure reports with a null bean; the listener learns nothing about the shop from
                // this call.
                listener.onButtonClick(v, null);
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });

        // The content is set after its listeners are attached; the views already exist, so the
        // order makes no difference to them.
        mDialog.setContentView(dialogView);
        //获取当前Activity所在的窗体
        Display d = aty.getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        // Width is five sixths of the display width in integer math, e.g. 1080 gives 900 and 720
        // gives 600.
        p.width = d.getWidth() * 5 / 6;
        mDialog.getWindow().setAttributes(p);

        // Neither an outside touch nor back closes it, so one of the two buttons must be pressed.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * 选择申请商家类型
     *
     * @param aty      Activity
     * @param listener 回调
     */
    public static void showSelectShopTypeDialog(Activity aty, final OnShopTypeSelectListener listener) {
        // This local final Dialog named mDialog hides the static field, so the picker neither
        // checks nor occupies the shared slot; a second call stacks another picker.
        final Dialog mDialog = new Dialog(aty, R.style.MyDialog);
        View dialogView = View.inflate(aty, R.layout.dialog_select_shop_type, null);
        LinearLayout ll_person = dialogView.findViewById(R.id.ll_person);
        LinearLayout ll_qiye = dialogView.findViewById(R.id.ll_qiye);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ll_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // ll_person reports 1 and ll_qiye reports 2, each after the dismissal is
                // requested.
                listener.onSelect(1);
            }
        });
        ll_qiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                listener.onSelect(2);
            }
        });
        // Nothing to reset on dismiss, since this dialog is kept only in the local variable.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Bottom gravity, bottom_menu_animation and full screen width make it a bottom sheet like
        // the share dialogs.
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);
        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        aty.getWindowManager();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(aty);
        window.setAttributes(layoutParams);

        // Not cancelable: only the close icon or one of the two options closes it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * 领取优惠券成功
     *
     * @param context Activity
     * @param money   优惠券金额
     */
    public static void showNewTicketDialog(final Context context, int money) {
        // Guard against another shared dialog; the coupon notice is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        try {
            if (null == mDialog)
                mDialog = new Dialog(context, R.style.MyDialog);
            View dialogView = View.inflate(context, R.layout.dialog_new_ticket, null);
            mDialog.setContentView(dialogView);
            TextView tv_money = dialogView.findViewById(R.id.tv_money);
            // The integer amount is shown with the yuan sign, e.g. 20 shows "20元".
            tv_money.setText(money + "元");
            // No button is wired, so the slot is cleared only when the dialog is dismissed some
            // other way, such as through back.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });

            mDialog.show();
        } catch (Exception
                e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 显示账单类型dialog
     *
     * @param aty      Activity
     * @param listener 回调
     */
    public static void showBillTypeDialog(final Activity aty, int in_out, final OnCheckedChangeListener listener) {
        // Guard against another shared dialog; the bill-type sheet is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing())
            return;

        if (null == mDialog)
            mDialog = new Dialog(aty, R.style.MyDialog);
        View dialogView = View.inflate(aty, R.layout.dialog_bill_type, null);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        final RadioGroup group = dialogView.findViewById(R.id.rg);
        // in_out 1, 2 and 3 pre-check tv_all, tv_fukuan and tv_shoukuan; any other value leaves
        // nothing checked. check runs before the listener is attached, so the preselection does
        // not fire the callback or close the sheet.
        if (in_out == 1) {
            group.check(R.id.tv_all);
        } else if (in_out == 2) {
            group.check(R.id.tv_fukuan);
        } else if (in_out == 3) {
            group.check(R.id.tv_shoukuan);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Closes first, then forwards the group and checkedId unchanged. Tapping the
                // option that is already checked fires nothing, so tv_cancel or back is how to
                // leave without a change.
                listener.onCheckedChanged(group, checkedId);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });

        // The content is set before the window attributes below are written.
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = aty.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // Full display width taken from the activity's default display.
        layoutParams.width = d.getWidth();

        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * 被分享商品详情的弹框
     *
     * @param Activity         Activity
     * @param prodcutId        商品ID
     * @param sharetTitle      标题
     * @param shareContent     描述文字
     * @param shareImages      描述图片
     * @param shareTargetUrl   目标网页
     * @param platformListener 分享回调
     */
    public static void showProductShareDialog(Activity Activity, final String prodcutId, final String sharetTitle, final String shareContent, final String shareImages, final String shareTargetUrl, final PlatformActionListener platformListener) {
        // Guard against another shared dialog; the share sheet is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(Activity, R.style.MyDialog);
        View dialogView = View.inflate(Activity, R.layout.dialog_share, null);
        TextView tv_weixin = (TextView) dialogView.findViewById(R.id.tv_weixin);
        TextView tv_friend = (TextView) dialogView.findViewById(R.id.tv_friend);
        TextView tv_qq = (TextView) dialogView.findViewById(R.id.tv_qq);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Wechat button shares a mini-program card whose page path carries the product
                // id, e.g. prodcutId "42" gives "pages/goodDetail/goodDetail?id=42"; the url is
                // set as well.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setWxUserName("YOUR_WX_MINIPROGRAM_ID");
                sp.setWxPath("pages/goodDetail/goodDetail?id=" + prodcutId); //小程序页面路径
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                // ShareSDK runs the share and reports the outcome to platformListener; the sheet
                // closes right after the share is started, not after it completes.
                Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
                qzone.setPlatformActionListener(platformListener);
                qzone.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // The WechatMoments button sends a plain webpage share with the same title, text,
                // image and url.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform weixin = ShareSDK.getPlatform (WechatMoments.NAME);
                weixin.setPlatformActionListener(platformListener);
                weixin.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ button sets no share type, only title, text, image and url.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform qq = ShareSDK.getPlatform (QQ.NAME);
                qq.setPlatformActionListener(platformListener);
                qq.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        // Cancel only closes the sheet; platformListener hears nothing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        // The content is set after the click listeners are attached; the views already exist, so
        // the order makes no difference to them.
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = Activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = d.getWidth();


        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * 分享店铺的弹框
     *
     * @param Activity         Activity
     * @param shopId           店铺ID
     * @param shareTitle       标题
     * @param shareContent     描述文字
     * @param shareImages      描述图片
     * @param shareTargetUrl   目标网页
     * @param platformListener 分享回调
     */
    public static void showShopShareDialog(Activity Activity, final int shopId, final String shareTitle, final String shareContent, final String shareImages, final String shareTargetUrl, final PlatformActionListener platformListener) {

        // Same sheet as showProductShareDialog; only the mini-program path differs.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(Activity, R.style.MyDialog);
        View dialogView = View.inflate(Activity, R.layout.dialog_share, null);
        TextView tv_weixin = (TextView) dialogView.findViewById(R.id.tv_weixin);
        TextView tv_friend = (TextView) dialogView.findViewById(R.id.tv_friend);
        TextView tv_qq = (TextView) dialogView.findViewById(R.id.tv_qq);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
                sp.setTitle(shareTitle);
                sp.setText(shareContent);
                sp.setWxUserName("YOUR_WX_MINIPROGRAM_ID");
                // The shop id is appended to the path, e.g. shopId 7 gives
                // "pages/shopDetail/shopDetail?id=7".
                sp.setWxPath("pages/shopDetail/shopDetail?id=" + shopId); //小程序页面路径
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
                qzone.setPlatformActionListener(platformListener);
                qzone.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(shareTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                // WechatMoments gets a webpage share, as in the product variant.
                Platform weixin = ShareSDK.getPlatform (WechatMoments.NAME);
                weixin.setPlatformActionListener(platformListener);
                weixin.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(shareTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform qq = ShareSDK.getPlatform (QQ.NAME);
                qq.setPlatformActionListener(platformListener);
                qq.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = Activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = d.getWidth();


        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * 分享内容的弹框
     *
     * @param Activity         跳转Activity
     * @param sharetTitle      分享标题
     * @param shareContent     分享描述
     * @param shareImages      分享图片
     * @param shareTargetUrl   分享跳转链接
     * @param platformListener 分享回调
     */
    public static void showShareDialog(Activity Activity, final String sharetTitle, final String shareContent, final String shareImages, final String shareTargetUrl, final PlatformActionListener platformListener) {
        // Guard against another shared dialog; the generic share sheet is dropped if one is
        // showing.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(Activity, R.style.MyDialog);
        View dialogView = View.inflate(Activity, R.layout.dialog_share, null);
        TextView tv_weixin = (TextView) dialogView.findViewById(R.id.tv_weixin);
        TextView tv_friend = (TextView) dialogView.findViewById(R.id.tv_friend);
        TextView tv_qq = (TextView) dialogView.findViewById(R.id.tv_qq);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // Unlike the product and shop variants, the Wechat button here sends a webpage
                // share, not a mini-program card.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
                qzone.setPlatformActionListener(platformListener);
                qzone.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform weixin = ShareSDK.getPlatform (WechatMoments.NAME);
                weixin.setPlatformActionListener(platformListener);
                weixin.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(sharetTitle);
                sp.setText(shareContent);
                sp.setImageUrl(shareImages);
                sp.setUrl(shareTargetUrl);
                Platform qq = ShareSDK.getPlatform (QQ.NAME);
                qq.setPlatformActionListener(platformListener);
                qq.share(sp);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = Activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = d.getWidth();


        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * Bottom sheet with two choices: rl_qrcode reports position 0 and rl_hand reports 1. A null
     * listener is allowed; the choice then just closes the sheet.
     */
    public static void showAddProductWayDialog(Activity aty, final DialogItemClickListener listener) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(aty, R.style.MyDialog);
        View dialogView = View.inflate(aty, R.layout.dialog_select_addpro_way, null);
        View rl_qrcode = dialogView.findViewById(R.id.rl_qrcode);
        View rl_hand = dialogView.findViewById(R.id.rl_hand);
        View tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        rl_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(v, 0);
                }
            }
        });
        rl_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(v, 1);
                }
            }
        });
        // Cancel closes the sheet without a callback, so the listener never sees a position for
        // it.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = aty.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = d.getWidth();


        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * 选择地图应用弹框
     *
     * @param aty      Activity
     * @param listener DialogItemClickListener
     */
    public static void showMapDialog(Activity aty, final DialogItemClickListener listener) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(aty, R.style.MyDialog);
        // Guard against another shared dialog has already run; the layout holds one row per map
        // app.
        View dialogView = View.inflate(aty, R.layout.dialog_select_map, null);
        LinearLayout lv_gaode = (LinearLayout) dialogView.findViewById(R.id.lv_gaode);
        LinearLayout lv_baidu = (LinearLayout) dialogView.findViewById(R.id.lv_baidu);
        LinearLayout lv_tengxun = (LinearLayout) dialogView.findViewById(R.id.lv_tengxun);
        //判断是否安装高德地图
        boolean isInstallGaode = CoreUtils.isInstallApp(aty, "com.autonavi.minimap");
        //判断是否安装百度地图
        boolean isInstallBaidu = CoreUtils.isInstallApp(aty, "com.baidu.BaiduMap");
        //判断是否安装腾讯地图
        boolean isInstallTengxun = CoreUtils.isInstallApp(aty, "com.tencent.map");
        // Each map row is hidden unless CoreUtils.isInstallApp finds its package. Positions 0, 1
        // and 2 stay tied to lv_gaode, lv_baidu and lv_tengxun whichever rows are visible, and
        // with none installed the sheet shows no options.
        if (!isInstallGaode) {
            lv_gaode.setVisibility(View.GONE);
        }
        if (!isInstallBaidu) {
            lv_baidu.setVisibility(View.GONE);
        }
        if (!isInstallTengxun) {
            lv_tengxun.setVisibility(View.GONE);
        }
        lv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // The listener is called without a null check here, so callers must pass one.
                listener.onItemClick(v, 0);
            }
        });
        lv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onItemClick(v, 1);
            }
        });
        lv_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onItemClick(v, 2);
            }
        });
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        //获取当前Activity所在的窗体
        Display d = aty.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = d.getWidth();


        window.setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * 查看收取政策和协议的弹框（隐私协议）
     *
     * @param mContext 跳转Activity
     * @param listener 按钮点击回调
     */
    public static void showPolicyDialog(final Activity mContext, DialogButtonClickListener listener) {
        // Guard against another shared dialog; the policy sheet is dropped if one is showing.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (null == mDialog)
            mDialog = new Dialog(mContext, R.style.MyDialog);
        View dialogView = View.inflate(mContext, R.layout.dialog_policy, null);
        WebView wv = (WebView) dialogView.findViewById(R.id.wv);
        TextView tv_refuse = (TextView) dialogView.findViewById(R.id.tv_refuse);
        TextView tv_agree = (TextView) dialogView.findViewById(R.id.tv_agree);
        // SMALLER text size fits more of the policy page into the sheet.
        wv.getSettings().setTextSize(WebSettings.TextSize.SMALLER);    // 设置字体大小
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link tapped in the page opens WebViewActivity instead of loading in place:
                // a path containing "pre_agreement" sends data 1, anything else sends data 2.
                // Returning true keeps the WebView on the policy page.
                if (request.getUrl().getPath().contains("pre_agreement")) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("data", 1));
                } else {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("data", 2));
                }
                return true;
            }

        });
        wv.setWebChromeClient(new WebChromeClient());
        // The page comes from the app's assets, so it loads without a network.
        wv.loadUrl("file:///android_asset/policy.html");
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Refuse and agree both report with a null bean; the listener tells them apart by
                // the clicked view.
                listener.onButtonClick(v, null);
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onButtonClick(v, null);
            }
        });
        // Neither back nor an outside touch closes the sheet, so the user must refuse or agree.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(dialogView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        //set the pop_up_window bottom to showing
        window.setGravity(Gravity.BOTTOM);

        //set popwindowanimation
        window.setWindowAnimations(R.style.bottom_menu_animation);
        // 设置生效
        WindowManager.LayoutParams mLayoutParams = window.getAttributes();
        // Full screen width from ScreenUtils, matching the other bottom sheets.
        mLayoutParams.width = ScreenUtils.getScreenWidth(mContext);


        window.setAttributes(mLayoutParams);
        mDialog.show();
    }


    /**
     * 带文字的进度条对话框
     *
     * @param context
     * @param message
     * @param cancelable
     */
    public static void showDialogForLoading(Activity context, String message, boolean cancelable) {
        // Returns while an overlay is tracked, so a later message is not shown and the existing
        // overlay keeps its first text.
        if (null != mLoadingDialog) return;

        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
            // The loading view is inflated with a null parent and sized by the layout params
            // passed to setContentView below.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null); // 得到加载view
            TextView textViewLoadingContent = (TextView) dialogView.findViewById(R.id
                    .id_tv_loading_dialog_text);
            textViewLoadingContent.setText(message);
            mLoadingDialog.setCancelable(cancelable);
            // When cancelable, back or an outside touch cancels the overlay and clears the field
            // here; any other close goes through hideDialogForLoading.
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mLoadingDialog = null;
                }
            });

            // MATCH_PARENT in both directions makes the loading layout fill the dialog window.
            mLoadingDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mLoadingDialog.show();
        }
    }

    /**
     * Countdown overlay in the mLoadingDialog slot: the same loading layout shows the seconds left
     * instead of a message. time is in milliseconds.
     */
    public static void showDialogForTime(Activity context, int time, boolean cancelable) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null); // 得到加载view
        final TextView textViewLoadingContent = (TextView) dialogView.findViewById(R.id
                .id_tv_loading_dialog_text);
        // Whole seconds from the start, e.g. 5000 shows "5".
        textViewLoadingContent.setText(String.valueOf(time / 1000));
        CountDownTimer timeCount = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4300 ms left shows "4".
                textViewLoadingContent.setText(String.valueOf(millisUntilFinished / 1000));

            }

            // Nothing happens at the end, so the overlay stays up after reaching zero until
            // hideDialogForLoading or a cancel closes it.
            @Override
            public void onFinish() {

            }

        };
        // Any tracked overlay is dismissed first, so this one replaces it instead of stacking on
        // top.
        hideDialogForLoading();
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
        // No cancel listener is set here, so after a cancel mLoadingDialog still refers to this
        // dialog until hideDialogForLoading runs.
        mLoadingDialog.setCancelable(cancelable);


        mLoadingDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
        // The timer starts after show, ticking every 1000 ms until time ms have passed.
        timeCount.start();

    }

    /**
     * 关闭进度条对话框
     */
    public static void hideDialogForLoading() {
        // Dismisses and forgets the tracked overlay; with none tracked it does nothing, so it can
        // be called at any time.
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 自定义按钮文字的dialog
     *
     * @param context
     * @param title
     * @param message
     * @param posBtn
     * @param negBtn
     * @param position
     * @param negative
     * @param cancelable
     */
    public static void showCustomDialog(Context context, String title, String message,
                                        String posBtn, String negBtn,
                                        DialogInterface.OnClickListener position,
                                        DialogInterface.OnClickListener negative,
                                        boolean cancelable) {

        // show() returns the built dialog. Its message view and buttons exist only once it is
        // shown, so the text styling below has to come after this call.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(posBtn, position)
                .setNegativeButton(negBtn, negative)
                .setCancelable(cancelable)
                .show();

        //设置字体大小
        TextView textView = dialog.findViewById(android.R.id.message);
        // The message and both buttons all get the same size, 12sp.
        textView.setTextSize(12);
        // Positive按钮字体大小
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(12);
        // 加粗
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).getPaint().setFakeBoldText(true);

        // Negative按钮字体大小
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(12);
        // The negative button is also drawn fake-bold, matching the positive one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getPaint().setFakeBoldText(true);
    }

    /**
     * 权限提示弹框
     *
     * @param aty
     */
    public static void showPermissionDialog(Activity aty, String title, String content) {

        // A new BaseDialog is built on every call and overwrites the field, so an earlier notice
        // that is still showing can no longer be closed by hidePermissionDialog.
        mPermissionDialog = new BaseDialog(aty, R.style.BaseDialog, R.layout.dialog_permission);
        TextView tv_title = mPermissionDialog.findViewById(R.id.tv_title);
        TextView tv_content = mPermissionDialog.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        // Not cancelable, so only hidePermissionDialog closes the notice.
        mPermissionDialog.setCanceledOnTouchOutside(false);
        mPermissionDialog.setCancelable(false);
        Window window = mPermissionDialog.getWindow();
        //显示在顶部
        window.setGravity(Gravity.TOP);
        // Pinned to the top at full screen width.
        WindowManager.LayoutParams wp = window.getAttributes();
        wp.width = ScreenUtils.getScreenWidth(aty);
        window.setAttributes(wp);
        mPermissionDialog.show();
    }

    /**
     * 隐藏权限提示弹框
     */
    public static void hidePermissionDialog() {
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            // Cancelled and cleared only when showing; a notice that is not showing stays
            // referenced.
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }
    }

    /**
     * dialog item点击事件回调
     */
    public interface DialogItemClickListener {
        /**
         * dialog中item点击事件
         *
         * @param view     view
         * @param position item位置
         */
        void onItemClick(View view, int position);
    }

    /**
     * dialog 按钮点击事件回调
     */
    public interface DialogButtonClickListener {
        /**
         * dialog中按钮点击事件
         *
         * @param view view
         * @param bean 请求bean
         */
        void onButtonClick(View view, RequestBean bean);
    }

    /**
     * Receives the radio group and checked id from showBillTypeDialog, after that sheet has
     * requested its dismissal.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    public interface OnShopTypeSelectListener {
        /**
         * Called with 1 for ll_person or 2 for ll_qiye from showSelectShopTypeDialog.
         */
        void onSelect(int type);

    }


}
