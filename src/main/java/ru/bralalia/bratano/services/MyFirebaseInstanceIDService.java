package ru.bralalia.bratano.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ru.bralalia.bratano.settings.ApplicationSettings;

/**
 * Класс сервиса, используется для получения и отправки токена устройства.
 */

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * The token is saved before the job is launched because GCMRegistrationIntentService reads it
     * from settings; if it is null, that job sends nothing.
     */
    @Override
    public void onTokenRefresh() {
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        ApplicationSettings.savePushToken(this, refreshedToken);
        // Регистрируем устройство на сервере после установки приложения, используя
        // полученный токен
        GCMRegistrationIntentService.launch(this);
    }
}
