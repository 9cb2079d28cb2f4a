/*
 * Runs the consultation rating flow as child fragments in fragments_container: a stars step and,
 * for low ratings, a questionnaire step. onCreate starts loading questions from the "causeUpset"
 * reference book and keeps only those of custom type "telemed". Until they arrive, the
 * questionnaire reports that it is not ready. onViewCreated wires both children's listeners and
 * shows the stars step. Every path ends in removeFrom; all of them except cancelling the stars
 * step first report onRateComplete to the host listener. The request subscription is held in
 * referenceBookDisposable and disposed when the view is destroyed.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.EvaluateAppQuestion;

public class RateConsultationParentDialogFragment extends Fragment {
    /**
     * A rating of 3 is below this and may open the questionnaire. A rating of 4 or more finishes
     * the flow at once.
     */
    private static final int LOWEST_GOOD_RATE = 4;

    private RateConsultationStarsDialogFragment rateConsultationStarsDialogFragment;
    private RateConsultationQuestionnaireDialogFragment rateConsultationQuestionnaireDialogFragment;
    private InteractionListener interactionListener;
    private Disposable referenceBookDisposable;
    /**
     * Star count from the stars step, kept so the questionnaire callbacks can report it together
     * with their answers.
     */
    private int rateCount;

    /**
     * Both children are created along with the parent, so questions loaded in onCreate reach the
     * same questionnaire instance that is shown later.
     */
    public RateConsultationParentDialogFragment() {
        rateConsultationStarsDialogFragment = new RateConsultationStarsDialogFragment();
        rateConsultationQuestionnaireDialogFragment = new RateConsultationQuestionnaireDialogFragment();
    }

    public void addTo(int containerId, FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.add(containerId, this);
        // This back stack entry is popped again in removeFrom.
        fragmentTransaction.addToBackStack(null);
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

        getFragmentManager().popBackStack();
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /*Lifecycle*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before the view exists, so the questions may already be in place when
        // a low rating needs them.
        requestQuestions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_rate_consultation_parent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rateConsultationStarsDialogFragment.setInteractionListener(new RateConsultationStarsDialogFragment.InteractionListener() {
            @Override
            public void onCanceled() {
                removeFrom();
            }

            @Override
            public void onRated(int countStars) {
                rateCount = countStars;

                // Example: 3 stars with at least one telemed question loaded shows the
                // questionnaire. 3 stars with no questions loaded yet or none kept, or 5 stars,
                // completes at once with an empty id array and an empty comment.
                if (countStars < LOWEST_GOOD_RATE && rateConsultationQuestionnaireDialogFragment.isReadyToShow()) {
                    rateConsultationQuestionnaireDialogFragment.addTo(R.id.fragments_container, getChildFragmentManager());
                } else {
                    if (interactionListener != null) {
                        interactionListener.onRateComplete(countStars, new int[0], "");
                    }

                    removeFrom();
                }
            }
        });

        rateConsultationQuestionnaireDialogFragment.setInteractionListener(new RateConsultationQuestionnaireDialogFragment.InteractionListener() {
            @Override
            public void onCanceled() {
                if (interactionListener != null) {
                    // Cancelling the questionnaire still reports the star rating, with no question
                    // ids and an empty comment.
                    interactionListener.onRateComplete(rateCount, new int[0], "");
                }

                removeFrom();
            }

            @Override
            public void onComplete(int[] questionsIds, String comment) {
                if (interactionListener != null) {
                    interactionListener.onRateComplete(rateCount, questionsIds, comment);
                }

                removeFrom();
            }
        });

        // The stars step is added last, after both listeners are in place.
        rateConsultationStarsDialogFragment.addTo(R.id.fragments_container, getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops any reference-book request still in flight once the view is gone.
        dispose();
    }

    /*Requests*/

    private void requestQuestions() {
        // Any earlier subscription is cancelled first, so only one request is live and
        // referenceBookDisposable refers to it.
        dispose();

        referenceBookDisposable = APIService.getInstance().getDocApi()
                .getReferenceBook("causeUpset")
                .subscribe(nextConsumer, errorConsumer);
    }

    private Consumer<BasicDataResponse<List<EvaluateAppQuestion>>> nextConsumer = new Consumer<BasicDataResponse<List<EvaluateAppQuestion>>>() {
        @Override
        public void accept(BasicDataResponse<List<EvaluateAppQuestion>> response) throws Exception {
            // Responses that arrive after the fragment has left its manager are dropped.
            if (!isAdded()) {
                return;
            }

            if (response.isSuccess()) {
                List<EvaluateAppQuestion> questions = new LinkedList<>();
                for (EvaluateAppQuestion question : response.getData()) {
                    // Only questions whose custom properties have type "telemed" are kept.
                    // Questions without custom properties are skipped.
                    if (question.getCustomProperties() != null && question.getCustomProperties().getType().equals("telemed")) {
                        questions.add(question);
                    }
                }
                rateConsultationQuestionnaireDialogFragment.setQuestions(questions);
            } else {
                // An unsuccessful response triggers a fresh request, and so does an error below,
                // for as long as the fragment stays added.
                requestQuestions();
            }
        }
    };

    private Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            if (!isAdded()) {
                return;
            }

            requestQuestions();
        }
    };

    /*Tools*/

    private void dispose() {
        // The disposable is null before the first request, and one that is already disposed needs
        // no further call.
        if (referenceBookDisposable != null && !referenceBookDisposable.isDisposed()) {
            referenceBookDisposable.dispose();
        }
    }

    /*Interaction listener*/

    public interface InteractionListener {
        void onRateComplete(int rate, int[] questionsIds, String comment);
    }
}
