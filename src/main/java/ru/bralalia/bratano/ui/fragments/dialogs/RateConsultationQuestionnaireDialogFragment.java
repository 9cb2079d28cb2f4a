/*
 * Shows a questionnaire step: a list of questions from OrderQuestionnaireRecyclerViewAdapter plus
 * a free-text comment. The parent passes questions in through setQuestions, possibly before this
 * view exists, and calls isReadyToShow before adding the fragment. "Not now" reports onCanceled.
 * The answer button collects the ids of the selected questions and the comment text and reports
 * onComplete. Both buttons then remove the fragment from its manager.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.ui.adapters.OrderQuestionnaireRecyclerViewAdapter;
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;

public class RateConsultationQuestionnaireDialogFragment extends Fragment {
    @BindView(R.id.recycler_view_questions)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.img_comment_icon)
    ImageView commentIconImg;
    @BindView(R.id.edt_comment)
    EditText commentEdt;
    /**
     * Created with the fragment rather than the view, so questions set before onCreateView are
     * kept and show up once the list gets this adapter.
     */
    private OrderQuestionnaireRecyclerViewAdapter orderQuestionnaireRecyclerViewAdapter;
    private InteractionListener interactionListener;

    public RateConsultationQuestionnaireDialogFragment() {
        orderQuestionnaireRecyclerViewAdapter = new OrderQuestionnaireRecyclerViewAdapter();
    }

    public void addTo(int containerId, FragmentManager fragmentManager) {
        // A repeat call is ignored rather than adding the fragment twice.
        if (isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.add(containerId, this);
        fragmentTransaction.commit();
    }

    public void removeFrom() {
        if (!isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }

    public void setQuestions(List<EvaluateAppQuestion> questions) {
        orderQuestionnaireRecyclerViewAdapter.setQuestions(questions);
    }

    public boolean isReadyToShow() {
        // Ready only once at least one question is in the adapter. With an empty list, the parent
        // skips this step.
        return orderQuestionnaireRecyclerViewAdapter.getItemCount() != 0;
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /*Lifecycle*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_rate_consultation_questionnaire, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        questionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        questionsRecyclerView.setAdapter(orderQuestionnaireRecyclerViewAdapter);
        questionsRecyclerView.setNestedScrollingEnabled(false);

        commentEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is greyish while the comment is empty and turns greyish brown once any
                // text, even whitespace, is typed.
                commentIconImg.setColorFilter(commentEdt.getText().toString().isEmpty() ?
                        getResources().getColor(R.color.greyish) :
                        getResources().getColor(R.color.greyish_brown));
            }
        });
    }

    /*Interaction*/

    @OnClick(R.id.not_now)
    protected void onNotNowClicked() {
        if (interactionListener != null) {
            interactionListener.onCanceled();
        }

        removeFrom();
    }

    @OnClick(R.id.answer)
    protected void onRateClicked() {
        List<EvaluateAppQuestion> selectedQuestions = orderQuestionnaireRecyclerViewAdapter.getSelectedQuestions();

        // Example: selected questions with ids 7 and 12 give {7, 12}, each id cast to int. With
        // nothing selected, the array is empty.
        int[] ids = new int[selectedQuestions.size()];
        for (int i = 0; i < selectedQuestions.size(); i++) {
            ids[i] = (int) selectedQuestions.get(i).getId();
        }

        if (interactionListener != null) {
            // The comment is passed as typed and may be an empty string.
            interactionListener.onComplete(ids, commentEdt.getText().toString());
        }

        // The listener is notified before removal, so the parent can read rateCount and remove
        // itself in the same callback.
        removeFrom();
    }

    /*Interaction listener*/

    public interface InteractionListener {
        void onCanceled();

        void onComplete(int[] questionsIds, String comment);
    }
}
