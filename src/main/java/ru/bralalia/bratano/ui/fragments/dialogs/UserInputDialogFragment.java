/*
 * Shows a text-input dialog as an ordinary Fragment layered over a container, which defaults to
 * the activity content. Callers set the strings and the listener through the setters or the
 * Builder before calling addTo. The fields are read only in initView, which runs after ButterKnife
 * binds the inflated layout. initView fills the views, focuses the edit field and can open the
 * keyboard. A button click waits 150 ms, removes the fragment, then notifies the listener. A click
 * on the root container removes the fragment without notifying.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class UserInputDialogFragment extends Fragment {

    @BindView(R.id.root_container)
    View rootContainer;

    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.edt_text)
    EditText textEdt;

    @BindView(R.id.negative_btn)
    TextView negativeBtn;
    @BindView(R.id.positive_btn)
    TextView positiveBtn;

    /**
     * When null, button clicks still dismiss the dialog but report nothing.
     */
    @Nullable
    private InteractionListener interactionListener;

    /**
     * These values are read only by initView, so changing them after the view exists has no
     * visible effect until initView runs again.
     */
    @Nullable
    private String title;
    @Nullable
    private String message;
    @Nullable
    private String messageHint;
    @Nullable
    private String negativeBtnTitle;
    @Nullable
    private String positiveBtnTitle;
    private boolean showKeyboardOnShow = true;


    public void addTo(int containerId, FragmentManager fragmentManager) {
        // The guard makes a repeated addTo on a shown instance a no-op instead of a second add of
        // the same fragment.
        if (isAdded()) return;

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(containerId, this);
        // Putting the transaction on the back stack lets the back key pop it and so close the
        // dialog.
        ft.addToBackStack(null);
        ft.commit();
    }

    public void addTo(FragmentManager fragmentManager) {
        if (isAdded()) return;

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // android.R.id.content places the dialog over the whole content area of the activity.
        ft.add(android.R.id.content, this);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void removeFrom() {
        if (!isAdded()) return;

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.remove(this);
        ft.commit();

        // Pops the back stack entry pushed by addTo, because the explicit remove does not do this
        // itself.
        getFragmentManager().popBackStack();

        // Hides the keyboard that initView may have opened for the edit field.
        ActivityUtils.hideSoftwareKeyboard(getActivity());
    }


    // Properties


    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public void setMessageHint(@Nullable String messageHint) {
        this.messageHint = messageHint;
    }

    public void setPositiveBtnTitle(@Nullable String positiveBtnTitle) {
        this.positiveBtnTitle = positiveBtnTitle;
    }

    public void setNegativeBtnTitle(@Nullable String negativeBtnTitle) {
        this.negativeBtnTitle = negativeBtnTitle;
    }


    // Interaction


    @OnClick(R.id.root_container)
    protected void onShadowClicked() {
        // Dismisses the dialog without calling either listener method, so a tap on the background
        // counts as neither answer.
        removeFrom();
    }

    @OnClick(R.id.positive_btn)
    protected void onPositiveBtnClicked(){
        // The work is deferred 150 ms. The isAdded check skips it if the dialog was removed in the
        // meantime, for example by a shadow tap or the other button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;

                // The dialog is removed before the listener runs, so a listener that opens another
                // dialog finds this one already gone. The text is read after removal from the
                // still-referenced EditText.
                removeFrom();

                if (interactionListener != null) {
                    interactionListener.onPositiveBtnClicked(textEdt.getText().toString());
                }
            }
        }, 150);
    }

    @OnClick(R.id.negative_btn)
    protected void onNegativeBtnClicked(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;

                removeFrom();

                if (interactionListener != null) {
                    interactionListener.onNegativeBtnClicked();
                }
            }
        }, 150);
    }

    public void setInteractionListener(@Nullable InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }


    // Lifecycle


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment transaction attaches the view to the
        // container.
        return inflater.inflate(R.layout.dialog_fragment_user_input, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this, view);

        initView();
    }

    /**
     * onViewStateRestored follows onViewCreated even with a null bundle, so initView runs twice
     * per view creation when nothing was restored. With restored state the second run is skipped,
     * so restored input is kept.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        titleTxt.setText(StringsUtils.firstLetterToUpperCase(title));
        textEdt.setText(message);
        textEdt.setHint(messageHint);

        // A null title keeps the button text from the layout, and a set one is upper-cased, so
        // "ok" shows as "OK".
        if (positiveBtnTitle != null) {
            positiveBtn.setText(positiveBtnTitle.toUpperCase());
        }

        if (negativeBtnTitle != null) {
            negativeBtn.setText(negativeBtnTitle.toUpperCase());
        }


        // Moves the cursor to the end of the prefilled text: a message "abc" gives selection 3.
        textEdt.setSelection(textEdt.length());
        textEdt.requestFocus();

        if (showKeyboardOnShow) {
            showKeyboard();
        }
    }

    private void showKeyboard(){
        // getSystemService may return null, so the keyboard request is skipped in that case.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.showSoftInput(textEdt, 0);
        }
    }


    // InteractionListener


    public interface InteractionListener {

        /**
         * result is the field's text when the delayed handler runs, 150 ms after the tap, not at
         * the moment of the tap.
         */
        void onPositiveBtnClicked(String result);

        void onNegativeBtnClicked();
    }


    // Builder


    public static class Builder {

        /**
         * The fragment is created in the constructor and build returns that same instance every
         * time, so calls made after build still change it.
         */
        private UserInputDialogFragment fragment;

        public Builder() {
            fragment = new UserInputDialogFragment();
        }

        public Builder setTitle(String title) {
            fragment.setTitle(title);
            return this;
        }

        public Builder showKeyboardOnShow(boolean showKeyboardOnShow) {
            // Writes the private field directly, since the fragment has no public setter for it.
            fragment.showKeyboardOnShow = showKeyboardOnShow;
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            fragment.setMessage(message);
            return this;
        }

        public Builder setMessageHint(@Nullable String hint) {
            fragment.setMessageHint(hint);
            return this;
        }

        public Builder setPositiveBtnTitle(@Nullable String positiveBtnTitle) {
            fragment.setPositiveBtnTitle(positiveBtnTitle);
            return this;
        }

        public Builder setNegativeBtnTitle(@Nullable String negativeBtnTitle) {
            fragment.setNegativeBtnTitle(negativeBtnTitle);
            return this;
        }

        public Builder setInteractionListener(@Nullable InteractionListener interactionListener) {
            fragment.setInteractionListener(interactionListener);
            return this;
        }

        public UserInputDialogFragment build() {
            return fragment;
        }
    }
}
