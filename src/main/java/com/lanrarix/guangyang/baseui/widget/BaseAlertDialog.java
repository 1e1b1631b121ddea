/*
 * Shows a styled alert dialog as a DialogFragment whose content comes from a Params holder that
 * Builder fills and then attaches in create or in one of its show methods. onCreateView reads that
 * holder to choose between a custom view alone, a title with a message, or a title with custom
 * content. It also wires each button to call its listener and then dismiss. onStart sizes the
 * window to 76% of the screen width once the dialog exists. The holder is set as a field on the
 * instance, not saved in arguments, so a fragment the framework re-creates has no holder and
 * dismisses itself.
 */
package com.lanrarix.guangyang.baseui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.utils.BaseUtil;

public class BaseAlertDialog extends DialogFragment{
    /**
     * Set only by Builder; null when the framework re-creates the fragment through the no-argument
     * constructor, which onCreateView and show treat as nothing to display.
     */
    Params P;
    private Button mPositiveButton,mNegativeButton;

    public static BaseAlertDialog newInstance(){
        return new BaseAlertDialog();
    }

    public BaseAlertDialog(){
        // STYLE_NO_TITLE removes the platform title bar, so the layout's own title view is the
        // only title shown.
        setStyle(STYLE_NO_TITLE, R.style.BaseUIDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Clearing shows-dialog before the superclass saves state keeps it from saving dialog
        // window state; the dismiss afterwards removes the fragment, since P is not part of the
        // saved bundle and could not be restored.
        setShowsDialog(false);
        super.onSaveInstanceState(outState);
        dismissAllowingStateLoss();
    }

	@Override
	public void onStart() {
		super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, so sizing is skipped in
        // that case.
        Dialog d = getDialog();
        if (d != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: a 1080 px wide screen gives (int)(1080 * 0.76) = 820 px; the height follows
            // the content.
            int width = (int) (displayMetrics.widthPixels * 0.76);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            d.getWindow().setLayout(width, height);
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_ui_alert_dialog, container, false);
        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);
        mPositiveButton = view.findViewById(R.id.button_positive);
        mNegativeButton = view.findViewById(R.id.button_negative);
        ViewGroup layoutView = view.findViewById(R.id.layout_view);
        ViewGroup contentLayout = view.findViewById(R.id.layout_content);
        View buttonAreaLine = view.findViewById(R.id.button_area_line);
        View buttonArea = view.findViewById(R.id.button_area);


        // With no Params there is nothing to fill in, so the fragment dismisses itself and returns
        // the bare inflated layout.
        if (P == null) {
            dismissAllowingStateLoss();
            return view;
        }

        // A custom view with no title replaces everything inside layout_view, so the title,
        // message and content views are dropped; with a title, the custom view goes only into the
        // content area.
        if (P.mTitle == null && P.mView != null) {
            layoutView.removeAllViews();
            layoutView.addView(P.mView);
        } else {
            if (P.mTitle != null) {
                titleView.setText(P.mTitle);
            } else {
                // With no title, the content area gets a 25 dp top margin, converted using the
                // screen density (75 px at density 3.0), but only if its layout params support
                // margins.
                ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
                if(params != null && params instanceof ViewGroup.MarginLayoutParams){
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    ((ViewGroup.MarginLayoutParams)params).topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,25,displayMetrics);
                    contentLayout.setLayoutParams(params);
                }
            }


            // When a title, a message and a custom view are all set, the message wins and the
            // custom view is not added.
            if (P.mMessage != null) {
                messageView.setText(P.mMessage);
            } else if (P.mView != null) {
                contentLayout.removeAllViews();
                contentLayout.addView(P.mView);
            }
        }

        // Ensures at least one button: with neither text set, the positive button gets the default
        // string and no listener, so clicking it only dismisses. This writes into the shared
        // Params.
        if (P.mPositiveButtonText == null && P.mNegativeButtonText == null) {
            P.mPositiveButtonText = P.mContext.getString(R.string.dialog_positive);
        }

        if (P.mPositiveButtonText != null) {
            mPositiveButton.setText(P.mPositiveButtonText);
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while the fragment is not visible. Otherwise the listener
                    // runs first, while getDialog still returns the live dialog, and then the
                    // fragment dismisses.
                    if(isVisible()){
                        if (P.mPositiveButtonListener != null) {
                            P.mPositiveButtonListener.onClick(getDialog(), Dialog.BUTTON_POSITIVE);
                        }
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            mPositiveButton.setVisibility(View.GONE);
        }

        if (P.mNegativeButtonText != null) {
            mNegativeButton.setText(P.mNegativeButtonText);
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isVisible()){
                        if (P.mNegativeButtonListener != null) {
                            P.mNegativeButtonListener.onClick(getDialog(), Dialog.BUTTON_NEGATIVE);
                        }
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            mNegativeButton.setVisibility(View.GONE);
        }

        // buttonGone hides the whole button row and its divider, whichever button texts were set.
        if (P.buttonGone) {
            buttonArea.setVisibility(View.GONE);
            buttonAreaLine.setVisibility(View.GONE);
        }

        // Applies the Builder's cancelable flag, which controls whether back presses and outside
        // taps dismiss the dialog; it defaults to true.
        setCancelable(P.mCancelable);
		return view;
	}

    @Override
    public void onDismiss(DialogInterface dialog) {
        // P can be null for a re-created fragment. The Builder's dismiss listener runs before the
        // superclass handles the dismissal.
        if(P != null) {
            if (P.mOnDismissListener != null) {
                P.mOnDismissListener.onDismiss(dialog);
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * Returns null for any other constant. Both buttons are also null until onCreateView has run.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case Dialog.BUTTON_POSITIVE:
                return mPositiveButton;
            case Dialog.BUTTON_NEGATIVE:
                return mNegativeButton;
        }

        return null;
    }

    public void show(){
        // Does nothing when no Params are attached or the activity is finishing; otherwise shows
        // with the tag "dialog".
        if(P != null && !P.mContext.isFinishing()) {
            show(P.mContext.getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Holder for every dialog option. One instance is shared by reference between the Builder and
     * every dialog it creates. By default the dialog is cancelable and the buttons are shown.
     */
    private static class Params {
        FragmentActivity mContext;
        DialogInterface.OnDismissListener mOnDismissListener;
        CharSequence mTitle;
        CharSequence mMessage;
        CharSequence mPositiveButtonText;
        CharSequence mNegativeButtonText;
		DialogInterface.OnClickListener mPositiveButtonListener;
		DialogInterface.OnClickListener mNegativeButtonListener;
        View mView;
        boolean mCancelable = true;
        boolean buttonGone = false;
    }

    /**
     * Collects options into one Params and attaches that same object to each dialog it makes.
     * Setter calls after create therefore still change dialogs already created.
     */
    public static class Builder{
        private Params P;

        public Builder(FragmentActivity context) {
            P = new Params();
            P.mContext = context;
        }

        public Builder setTitle(int titleId) {
            // Resource-id overloads resolve the text right away through the activity, so the
            // activity passed to the constructor must not be null.
            return setTitle(P.mContext.getString(titleId));
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(P.mContext.getString(messageId));
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }


        /**
         * The listener may be null; the button then only dismisses.
         */
        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            return setPositiveButton(P.mContext.getString(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }


        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            return setNegativeButton(P.mContext.getString(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            P.mOnDismissListener = dismissListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setButtonGone(boolean buttonGone) {
            P.buttonGone = buttonGone;
            return this;
        }

        public Builder setView(View view){
            P.mView = view;
            return this;
        }

        public BaseAlertDialog create(){
            BaseAlertDialog dialog = BaseAlertDialog.newInstance();
            dialog.P = P;
            return dialog;
        }

        /**
         * Adds the dialog in a fade transaction that goes on the back stack and allows state loss.
         * It is skipped when BaseUtil.isStop reports the activity stopped. Any exception is caught
         * and ignored, so the caller is not told that nothing was shown.
         */
        public void show(){
            try {
                BaseAlertDialog dialog = create();
                if (!BaseUtil.isStop(P.mContext)) {
                    FragmentTransaction transaction = P.mContext.getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.add(dialog, null).addToBackStack(null).commitAllowingStateLoss();

                }
            }catch (Exception e){

            }
        }

        /**
         * Like show(), but returns the dialog even if it was not added. isTop decides whether the
         * transaction goes on the back stack, which lets the back key pop the dialog.
         */
        public BaseAlertDialog show(boolean isTop){
            BaseAlertDialog dialog = BaseAlertDialog.newInstance();
            try {

                dialog.P = P;
                if (!BaseUtil.isStop(P.mContext)) {
                    FragmentTransaction transaction = P.mContext.getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    if (isTop) {
                        transaction.add(dialog, null).addToBackStack("").commitAllowingStateLoss();
                    } else {
                        transaction.add(dialog, null).commitAllowingStateLoss();
                    }
                }
            }catch (Exception e){

            }
            return dialog;
        }

        /**
         * Adds the dialog with the tag "dialog" onto the back stack, with no stopped check and no
         * exception handling, so failures reach the caller.
         */
        public BaseAlertDialog showWithoutBase(){
            BaseAlertDialog dialog = BaseAlertDialog.newInstance();
            dialog.P = P;
            FragmentTransaction transaction = P.mContext.getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(dialog, "dialog").addToBackStack("").commitAllowingStateLoss();
            return dialog;
        }
    }


}
