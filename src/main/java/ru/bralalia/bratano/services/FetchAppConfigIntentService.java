/*
 * Fetches the application config once in a background job and writes its values to
 * ApplicationSettings. An exception, an unsuccessful response or missing data leaves the stored
 * settings as they were, with no retry.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.application.Config;
import ru.bralalia.bratano.data.application.DrugsConfig;
import ru.bralalia.bratano.settings.ApplicationConfig;
import ru.bralalia.bratano.settings.ApplicationSettings;

public class FetchAppConfigIntentService extends SafeJobIntentService {

    public static void launch(Context c) {
        enqueueWork(c, FetchAppConfigIntentService.class, Jobber.FETCH_APP_CONFIG_JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            Response<BasicDataResponse<Config>> response = APIService.getInstance().getDocApi().applicationConfig().execute();
            BasicDataResponse<Config> configResponse = response.body();
            if (response.isSuccessful()) {
                // setConfig reads the config without a null test, so it relies on this check.
                if (configResponse != null && configResponse.getData() != null) {
                    setConfig(configResponse.getData());
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void setConfig(Config config) {
        // The seconds value is multiplied by 1000, so 900 is stored as 900000.
        ApplicationSettings.setSessionTimeout(this, config.getSessionTimeSeconds() * 1000);
        // The support phone and help URL keep their earlier stored values when the config omits
        // them.
        if (config.getSupportPhone() != null) {
            ApplicationSettings.saveSupportPhone(this, config.getSupportPhone());
        }
        if (config.getDrugsOrderHelpUrl() != null) {
            ApplicationSettings.setChoosePillsHelpUrl(this, config.getDrugsOrderHelpUrl());
        }

        DrugsConfig drugsConfig = config.getDrugs();
        // Without a drugs section the add-more-pills flag is stored as false, rather than keeping
        // its previous value.
        if (drugsConfig != null) {
            ApplicationSettings.setShowAddMorePills(this, drugsConfig.isShowMoreDrugs());
        } else {
            ApplicationSettings.setShowAddMorePills(this, false);
        }

        ApplicationConfig appConfig = responseToApplicationConfig(config);
        ApplicationSettings.saveApplicationConfig(this, appConfig);
    }

    /**
     * Copies only the ECG flag into a fresh ApplicationConfig; a null response yields one with
     * default values.
     */
    private ApplicationConfig responseToApplicationConfig(Config response) {
        ApplicationConfig config = new ApplicationConfig();
        if (response == null) {
            return config;
        }
        config.setShowEkg(response.getShowEcg());
        return config;
    }
    
}
