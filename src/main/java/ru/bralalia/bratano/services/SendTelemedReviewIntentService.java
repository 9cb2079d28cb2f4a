/*
 * Posts a user's review of a telemedicine consultation from a background job. send boxes the
 * answer ids into an Integer list, packs everything into an Intent and enqueues it. onHandleWork
 * unpacks the extras into fields, which sendTelemedReview then reads to build and post the request
 * synchronously. The fields are the only channel between the two, so they must be set before
 * sendTelemedReview runs.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedReviewRequest;
import ru.bralalia.bratano.api.utils.APIUtils;

public class SendTelemedReviewIntentService extends SafeJobIntentService {

	private static final String EXTRA_CONSULTATION_ID = "EXTRA_CONSULTATION_ID";
	private static final String EXTRA_STARS = "EXTRA_STARS";
	private static final String EXTRA_ANSWERS_IDS = "EXTRA_ANSWERS_IDS";
	private static final String EXTRA_COMMENT = "EXTRA_COMMENT";

	private long consultationId;
	private int stars;
	private int[] answersIds;
	private String comment;
	private boolean retried;

	/**
	 * answersIds must not be null; an empty array yields an empty list and then an empty array in
	 * the request.
	 */
	public static void send(Context context, long consultationId, int stars, int[] answersIds, String comment) {
		ArrayList<Integer> intAnswerIds = new ArrayList<>();
		for ( int i = 0; i < answersIds.length; i++ ) {
			intAnswerIds.add(answersIds[i]);
		}

		Intent intent = new Intent(context, SendTelemedReviewIntentService.class);
		intent.putExtra(EXTRA_CONSULTATION_ID, consultationId);
		intent.putExtra(EXTRA_STARS, stars);
		intent.putIntegerArrayListExtra(EXTRA_ANSWERS_IDS, intAnswerIds);
		intent.putExtra(EXTRA_COMMENT, comment);

		enqueueWork(context, SendTelemedReviewIntentService.class, Jobber.SEND_TELEMED_REVIEW_JOB_ID, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		// Missing extras fall back to -1 or null; the answer list is always present when the job
		// was enqueued through send.
		consultationId = intent.getLongExtra(EXTRA_CONSULTATION_ID, -1);
		stars = intent.getIntExtra(EXTRA_STARS, -1);
		comment = intent.getStringExtra(EXTRA_COMMENT);

		ArrayList<Integer> intAnswerIds = intent.getIntegerArrayListExtra(EXTRA_ANSWERS_IDS);
		answersIds = new int[intAnswerIds.size()];
		for ( int i = 0; i < intAnswerIds.size(); i++ ) {
			answersIds[i] = intAnswerIds.get(i);
		}

		// Reset per job so that each job makes at most two requests: the first one and a single
		// retry.
		retried = false;
		sendTelemedReview();
	}

	private void sendTelemedReview() {
		PostTelemedReviewRequest request = new PostTelemedReviewRequest();
		request.setIdCall(consultationId);
		request.setStars(stars);
		request.setCauseUpsetIds(answersIds);
		request.setComment(comment);

		try {
			// execute blocks the job thread until the server answers or the connection fails.
			Call<Void> call = APIService.getInstance().getDocApi().postTelemedReview(request);
			Response<Void> response = call.execute();
			// Any failure other than error code 4000 resends the same request once, and so does an
			// error body that can't be read. An IOException ends the job with no retry.
			if ( !response.isSuccessful() ) {
				// при коде 4000 запрос не повторяется
				try {
					if ( !retried && APIUtils.responseError(this, response).getCode() != 4000 ) {
						retried = true;
						sendTelemedReview();
					}
				} catch (Exception exception) {
					if ( !retried ) {
						retried = true;
						sendTelemedReview();
					}
				}
			}
		} catch (IOException ignored) {
		}
	}
}
