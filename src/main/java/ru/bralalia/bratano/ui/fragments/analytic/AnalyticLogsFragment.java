/*
 * Shows stored analytic logs grouped by source and lets the user delete, save or share the logs of
 * one source. A tap in the horizontal sources list records the picked source and points the log
 * list at a live query for it. The reset, save and share actions all act on that picked source and
 * do nothing until one is picked. Saving needs the storage permission: when it is missing, a
 * prompt is raised instead, and a grant runs the save again. Sharing saves first and hands the
 * resulting file to other apps.
 */
package ru.bralalia.bratano.ui.fragments.analytic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.realm.Realm;

import java.io.File;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.log.AnalyticFileSaver;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.views.utils.HorizontalMarginBetweenItemDecoration;

public class AnalyticLogsFragment extends AbsFragment {

    /**
     * Request code that ties the storage prompt raised by saveFile to its answer in
     * onRequestPermissionsResult; results with any other code go to the superclass.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION = 100;

    public static final String TAG = "AnalyticLogsFragment";

    @BindView(R.id.rvSources)
    RecyclerView rvSources;

    @BindView(R.id.rvLogs)
    RecyclerView rvLogs;

    @BindView(R.id.bResetAnalyticLogsRealm)
    Button bResetAnalyticLogsRealm;

    @BindView(R.id.bSaveAnalyticLogsToFile)
    Button bSaveAnalyticLogsToFile;

    /**
     * Created in onViewCreated with no data, and null before that, which is why the source
     * listener checks it before swapping data.
     */
    private AnalyticLogsRecyclerAdapter analyticLogsRecyclerAdapter;
    private AnalyticFileSaver analyticFileSaver = new AnalyticFileSaver();
    /**
     * Name of the source last tapped in the sources strip; it is null until the first tap, and
     * while it is null both the reset and save actions do nothing.
     */
    private String pickedSource;

    /**
     * Toast texts read once in onCreate; saveFile shows fileSaved when the saver returns a file
     * and fileSaveError when it returns null.
     */
    private String fileSaved;
    private String fileSaveError;


    public static AbsFragment newInstance() {
        return new AnalyticLogsFragment();
    }

    /**
     * Deletes, in a background Realm transaction, every stored log whose source equals the picked
     * one; with no pick the click is ignored. The shown list is a live query with autoUpdate on,
     * so it empties once the transaction commits.
     */
    private View.OnClickListener resetAnalyticLogsOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pickedSource != null) {
                final String source = pickedSource;
                getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // The source is taken at the click, so a later pick does not change which
                        // logs are deleted.
                        if (source != null) {
                            realm.where(AnalyticLogRealm.class).equalTo("source", source).findAll().deleteAllFromRealm();
                        }
                    }
                });
            }
        }
    };


    private View.OnClickListener saveAnalyticLogsOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveFile();
        }
    };


    /**
     * Called by the sources adapter with the tapped source name; it records the name and gives the
     * log list a new query for it, so tapping "main" shows only logs whose source field is "main".
     */
    private OnItemClickListener<String> sourceActionListener = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String item) {
            pickedSource = item;
            if (analyticLogsRecyclerAdapter != null) {
                analyticLogsRecyclerAdapter.updateData(getRealm().where(AnalyticLogRealm.class).equalTo("source", item).findAll());
            }
        }
    };


    /**
     * Writes the picked source's logs to a file and returns it, or returns null when no source is
     * picked, when the storage permission is missing (a prompt is raised instead) or when the
     * saver returns null. The toast appears only on the granted path.
     */
    @Nullable
    private File saveFile() {
        File file = null;
        if (pickedSource != null) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                file = analyticFileSaver.saveAnalytic(pickedSource);
                String message = (file != null ? fileSaved : fileSaveError);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION);
            }
        }
        return file;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION) {
            // retry only when granted, otherwise a denial would trigger a new request over and over
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant retries only the save, so a share that the prompt blocked does not start
                // again here.
                saveFile();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileSaved = getString(R.string.file_saved);
        fileSaveError = getString(R.string.file_save_error);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analytic_logs, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bResetAnalyticLogsRealm.setOnClickListener(resetAnalyticLogsOnClickListener);
        bSaveAnalyticLogsToFile.setOnClickListener(saveAnalyticLogsOnClickListener);

        // Sources scroll horizontally, spaced by the margin dimension, and list every stored
        // source; taps are routed to sourceActionListener.
        rvSources.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        AnalyticLogsSourcesRecyclerAdapter sourcesRecyclerAdapter = new AnalyticLogsSourcesRecyclerAdapter(getRealm().where(AnalyticLogSourceRealm.class).findAll(), true);
        sourcesRecyclerAdapter.setSourceOnClickListener(sourceActionListener);
        rvSources.addItemDecoration(new HorizontalMarginBetweenItemDecoration((int)getContext().getResources().getDimension(R.dimen.spec_appeals_margin)));
        rvSources.setAdapter(sourcesRecyclerAdapter);

        rvLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        // The log list starts with null data until a source is tapped; autoUpdate then keeps it in
        // step with deletes.
        analyticLogsRecyclerAdapter = new AnalyticLogsRecyclerAdapter(null, true);
        rvLogs.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvLogs.setAdapter(analyticLogsRecyclerAdapter);
    }


    /**
     * Saves the file and, only if a file comes back, offers it to other apps through a chooser; a
     * null result from a missing pick or permission ends the click here.
     */
    @OnClick(R.id.bSaveLogsToFileThanSend)
    public void onSaveLogsThanSendClick() {
        File logsFile = saveFile();
        if (logsFile != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);

            // The wildcard type lets any receiving app appear in the chooser.
            sharingIntent.setType("*/*");
            // A file:// URI may not leave the app on Android 7+, so the file goes out through the
            // app's FileProvider with a read grant.
            Uri fileUri = FileProvider.getUriForFile(getContext(), "ru.bralalia.bratano.fileprovider", logsFile);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.to_share)));
        }
    }
}
