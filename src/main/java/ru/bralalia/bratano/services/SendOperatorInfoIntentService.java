/*
 * Background job that reports a fixed operator record (Yota, roaming on) to the server, retrying
 * with doubling waits. start enqueues the job with an empty Intent under a fixed job id.
 * onHandleWork resets the retry state and calls startRequest, which posts synchronously and calls
 * itself again after each failure.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import java.io.IOException;

import retrofit2.Call;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.application.OperatorRequest;
import ru.bralalia.bratano.dictionaries.MobileOperators;

public class SendOperatorInfoIntentService extends SafeJobIntentService {

	/**
	 * Counts calls to startRequest, with the first attempt included.
	 */
	private static final int MAX_REPEAT_COUNT = 10;

	private int repeatCount = 0;
	/**
	 * Wait in seconds before the next attempt; it doubles after each failure and is reset per job.
	 */
	private int repeatRequestTimeout = 1;

	public static void start(Context context) {
		enqueueWork(context, SendOperatorInfoIntentService.class, Jobber.SEND_OPERATOR_INFO_JOB_ID, new Intent());
	}

	@Override
	protected void onHandleWork(Intent intent) {
		repeatCount = 0;
		repeatRequestTimeout = 1;
		startRequest();
	}

	private void startRequest() {
		// Worked trace: the first failure sleeps 1 s, the next 2 s, and so on; after the tenth
		// failure it still sleeps 512 s before the eleventh call returns here without sending a
		// request.
		repeatCount++;
		if(repeatCount > MAX_REPEAT_COUNT){ // 10 попыток (1+2+4+8+16+32+64+128+256+512 = 1023 секунды ~= 17 минут)
			return;
		}
		try {
			Call<Void> call = APIService.getInstance().getDocApi().operator(generateYotaOperatorRequest());
			retrofit2.Response<Void> response = call.execute();
			if (response.isSuccessful()) {
				return;
			}

			try {
				// An interrupt cuts the wait short and the retry goes ahead anyway; an
				// unsuccessful HTTP response and an IOException both follow this same
				// sleep-double-recurse path.
				Thread.sleep(repeatRequestTimeout * 1000);
			} catch (InterruptedException ignore) {
			}
			repeatRequestTimeout *= 2;
			startRequest();
		} catch (IOException ignore) {
			try {
				Thread.sleep(repeatRequestTimeout * 1000);
			} catch (InterruptedException ignored) {
			}
			repeatRequestTimeout *= 2;
			startRequest();
		}
	}

	private OperatorRequest generateYotaOperatorRequest() {
		OperatorRequest.Data data = new OperatorRequest.Data();
		data.setRoaming(true);
		data.setMobileOperator(MobileOperators.YOTA);

		OperatorRequest request = new OperatorRequest();
		request.setData(data);
		return request;
	}
}
