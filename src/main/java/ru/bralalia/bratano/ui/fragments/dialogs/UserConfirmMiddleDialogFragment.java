/*
 * Shows a centered confirmation with a message and up to two buttons, added as a back-stack entry
 * so pressing back reverses the add. Builder sets the text and a listener before addTo or
 * addToRoot attaches it, and onViewCreated applies that text. A tap on a button or on the shadow
 * removes the dialog through removeFrom. Button taps wait 150 ms, then remove the dialog and call
 * the listener, while a shadow tap removes it at once with no listener call.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.StringsUtils;

/**
 * Centered confirmation over a shadow. Unlike the top banners it uses standard open and close
 * transitions, adds a back-stack entry and commits the add with plain commit().
 */
public class UserConfirmMiddleDialogFragment extends Fragment {

    @BindView(R.id.txt_message) TextView messageTxt;
    @BindView(R.id.positive_btn) TextView positiveBtn;
    @BindView(R.id.negative_btn) TextView negativeBtn;
    @BindView(R.id.positive_btn_container) View positiveBtnContainer;
    @BindView(R.id.negative_btn_container) View negativeBtnContainer;

    private String message;
    private String positiveBtnTitle;
    private String negativeBtnTitle;
    private InteractionListener interactionListener;

    /**
     * Adds into the container with the given id and is skipped when already attached. Plain
     * commit() throws if the activity has already saved its state.
     */
    public void addTo(int id, FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }

        FragmentTransaction tr = fragmentManager.beginTransaction();
        tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        tr.add(id, this);
        tr.addToBackStack(null);
        tr.commit();
    }


    /**
     * Same as addTo but targets android.R.id.content, the activity's content root, so the dialog
     * lays over the whole content area.
     */
    public void addToRoot(FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }

        FragmentTransaction tr = fragmentManager.beginTransaction();
        tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        tr.add(android.R.id.content, this);
        tr.addToBackStack(null);
        tr.commit();
    }

    /**
     * Removes with a close transition in a separate transaction rather than by popping the back
     * stack.
     */
    public void removeFrom() {
        if (!isAdded()) {
            return;
        }

        // getFragmentManager() is non-null here because isAdded() was checked above. A button's
        // delayed removal may run after the activity state is saved, so state loss is allowed.
        FragmentTransaction tr = getFragmentManager().beginTransaction();
        tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        tr.remove(this);
        tr.commitAllowingStateLoss();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveBtnTitle(String positiveBtnTitle) {
        this.positiveBtnTitle = positiveBtnTitle;
    }

    public void setNegativeBtnTitle(String negativeBtnTitle) {
        this.negativeBtnTitle = negativeBtnTitle;
    }

    /**
     * Dismisses at once, with no delay and no listener call.
     */
    @OnClick(R.id.shadow_view)
    protected void onShadowClicked() {
        removeFrom();
    }

    @OnClick(R.id.positive_btn)
    protected void onPositiveBtnClicked() {
        // Waits 150 ms before acting; if the fragment was detached meanwhile, nothing happens.
        // Removal is requested first, then the listener hears the positive tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                removeFrom();
                if (interactionListener != null) {
                    interactionListener.onPositiveBtnClicked();
                }
            }
        }, 150);
    }

    @OnClick(R.id.negative_btn)
    protected void onNegativeBtnClicked() {
        // Mirrors the positive handler but reports onNegativeBtnClicked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                removeFrom();
                if (interactionListener != null) {
                    interactionListener.onNegativeBtnClicked();
                }
            }
        }, 150);
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_user_confirm_middle, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Text set through the Builder is applied only here, so setters called after the view
        // exists have no visible effect.
        ButterKnife.bind(this, view);
        messageTxt.setText(StringsUtils.firstLetterToUpperCase(message));

        // The whole container is hidden for a missing title, not just the label: "yes" shows as
        // "YES", while null or "" hides the container and clears the label.
        if (positiveBtnTitle != null && !positiveBtnTitle.isEmpty()) {
            positiveBtnContainer.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnTitle.toUpperCase());
        } else {
            positiveBtnContainer.setVisibility(View.GONE);
            positiveBtn.setText("");
        }

        if (negativeBtnTitle != null && !negativeBtnTitle.isEmpty()) {
            negativeBtnContainer.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeBtnTitle.toUpperCase());
        } else {
            negativeBtnContainer.setVisibility(View.GONE);
            negativeBtn.setText("");
        }
    }

    /**
     * Receives the tapped button after the dialog's removal was requested.
     */
    public interface InteractionListener {
        void onPositiveBtnClicked();

        void onNegativeBtnClicked();
    }

    /**
     * Writes onto one instance created up front; build returns that same instance every time.
     */
    public static class Builder {
        private UserConfirmMiddleDialogFragment fragment;

        public Builder() {
            fragment = new UserConfirmMiddleDialogFragment();
        }

        public Builder setMessage(String message) {
            fragment.setMessage(message);
            return this;
        }

        public Builder setPositiveBtnTitle(String title) {
            fragment.setPositiveBtnTitle(title);
            return this;
        }

        public Builder setNegativeBtnTitle(String title) {
            fragment.setNegativeBtnTitle(title);
            return this;
        }

        public Builder setInteractionListener(InteractionListener interactionListener) {
            fragment.setInteractionListener(interactionListener);
            return this;
        }

        public UserConfirmMiddleDialogFragment build() {
            return fragment;
        }
    }
}
