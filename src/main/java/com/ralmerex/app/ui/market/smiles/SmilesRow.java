/*
 * Drives one category row: it fills a horizontal InnerSmilesAdapter with the category's smiles and
 * toggles a download/uninstall button. render decides whether the pack is installed from whether
 * its folder exists under files/smiles, not from Realm. DownloadAsynctask saves and unzips the
 * pack zip, marks the category downloaded, records each matching smile's local file path in Realm,
 * and then calls render on the UI thread. Uninstalling deletes the folder and the zip and clears
 * the Realm flag.
 */
package com.ralmerex.app.ui.market.smiles;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class SmilesRow {

    private RalmerexSmileCategory smileCategory;
    /**
     * Reflects whether the pack folder existed at the last render or was just deleted, and selects
     * the click branch.
     */
    private boolean downloaded;
    private ImageView downloadBtn;
    private TextView downloadTv;
    /**
     * Set in onPreExecute, updated in onProgressUpdate and dismissed in onPostExecute.
     */
    private ProgressDialog pd;

    private View view;
    private InnerSmilesAdapter innerSmilesAdapter;
    private Fragment fragment;

    public SmilesRow(Fragment fragment, RalmerexSmileCategory smileCategory, View view) {
        this.view = view;
        this.smileCategory = smileCategory;
        this.fragment = fragment;
        final String packName = Utils.getCategoryName(smileCategory.getPreview());
        // The base can be overridden by the ralmerex.smiles.url system property; a pack name of
        // cats gives base plus cats/cats.zip.
        final String downloadPackUrl = System.getProperty("ralmerex.smiles.url", "https://smiles-cdn.example/newsmiles/") + packName + "/" + packName + ".zip";

        downloadBtn = (ImageView) view.findViewById(R.id.downloadBtn);
        downloadTv = (TextView) view.findViewById(R.id.downloadTv);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        downloadBtn.setOnClickListener(v -> {
            if (!downloaded) {
                // Paid categories need RalmerexApp.isSubscribed, which SmilesFragment sets when
                // its view is created; free categories download regardless.
                if (!RalmerexApp.isSubscribed && !smileCategory.isFree()) {
                    DialogHelper.showShortToast(R.string.subscribe_first);
                } else
                    new DownloadAsynctask().execute(downloadPackUrl, packName, smileCategory.getUid());
            } else {
                // The uninstall label is set before deletion, so if deleting throws, the row keeps
                // that label and downloaded stays true.
                downloadTv.setText(R.string.uninstall);
                downloadBtn.setImageResource(R.drawable.uninstall_smile);
                final String categoryName = Utils.getCategoryName(smileCategory.getPreview());
                try {
                    Utils.deleteFile(new File(RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + categoryName + "/"));
                    Utils.deleteFile(new File(RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + categoryName + ".zip"));
                    // The Realm flag is cleared and the button switches back to download only
                    // after both deletions succeed.
                    RealmHelper.markCategoryDownloaded(smileCategory.getUid(), false);
                    downloadTv.setText(R.string.download);
                    downloadBtn.setImageResource(R.drawable.download_smile);
                    downloaded = false;
                } catch (IOException e) {
                    e.printStackTrace();
                    DialogHelper.showShortToast("Unable to delete smiles");
                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        innerSmilesAdapter = new InnerSmilesAdapter();
        recyclerView.setAdapter(innerSmilesAdapter);
        render();
    }

    public View getView() {
        return view;
    }

    private void render() {
        // Runs on construction and again after each download task, so the adapter list is refilled
        // before the button state is derived.
        innerSmilesAdapter.addAll(smileCategory.getRalmerexSmiles());
        innerSmilesAdapter.notifyDataSetChanged();
        String categoryName = Utils.getCategoryName(smileCategory.getPreview());
        String folder = RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + categoryName + "/";
        File categoryFolder = new File(folder);
        // Installed state comes from the folder alone: any existing folder counts as installed,
        // and a missing folder counts as not installed whatever Realm says.
        if (categoryFolder.exists()) {
            downloaded = true;
            downloadTv.setText(R.string.uninstall);
            downloadBtn.setImageResource(R.drawable.uninstall_smile);
        } else {
            downloaded = false;
            downloadTv.setText(R.string.download);
            downloadBtn.setImageResource(R.drawable.download_smile);
        }
    }


    class DownloadAsynctask extends AsyncTask<Object, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the UI thread for each task, with a 0 to 100 scale that matches the
            // percentages published from doInBackground.
            pd = new ProgressDialog(fragment.getActivity());
            pd.setCancelable(false);
            pd.setTitle(fragment.getString(R.string.download_smiles));
            pd.setMax(100);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setIndeterminate(false);
            pd.setCancelable(true);
            pd.show();
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            try {
                URL url = new URL((String) params[0]);//Download URL of the pack
                String fileName = (String) params[1];//Pack name, used for the file and folder names
                String categoryUid = (String) params[2];//Get category uid for further processing
                String filePath = RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + fileName + ".zip";

                // This connection is used only to read the content length; the bytes are read
                // through a separate url.openStream call.
                URLConnection conection = url.openConnection();
                conection.connect();
                // Get file length
                int lenghtOfFile = conection.getContentLength();

                // Download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file; files/smiles is made on the first download
                new File(filePath).getParentFile().mkdirs();
                OutputStream output = new FileOutputStream(filePath);

                byte data[] = new byte[1024];

                long total = 0;
                int count;

                // Progress is cumulative bytes over content length: 512000 of 1024000 bytes
                // publishes 50. It is sent as a string because the task's progress type is String.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // The pack is extracted into the same folder that render checks to decide whether
                // the row is installed.
                File destFolder = new File(RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + fileName + "/");
                if (!destFolder.exists()) {
                    destFolder.mkdir();
                }
                Utils.unzip(new File(filePath), destFolder);
                Realm realm = Realm.getDefaultInstance();
                RalmerexSmileCategory ralmerexSmileCategory = RealmHelper.getSmileCategory(realm, categoryUid);
                RealmHelper.markCategoryDownloaded(categoryUid, true);
                // listFiles returns only the direct children of the pack folder, so only top-level
                // files are matched against smile content.
                File[] directoryListing = destFolder.listFiles();
                if (directoryListing != null) {
                    for (File file : directoryListing) {
                        String childFilePath = file.getAbsolutePath();
                        // For example, a path ending in smiles/cats/smile1.gif splits so that its
                        // last two parts join to cats/smile1.gif.
                        String[] strs = childFilePath.split("/");
                        // "<folder>/<file>" matches the smile content path
                        String result = strs[strs.length - 2] + "/" + strs[strs.length - 1];
                        for (RalmerexSmile smile : ralmerexSmileCategory.getRalmerexSmiles()) {
                            if (smile.getContent().equals(result)) {
                                RealmHelper.updateSmileLocalPath(smile.getUid(), childFilePath);
                            }
                        }
                    }
                }
                realm.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }

            // True is returned on every path, including after the catch block runs.
            return true;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pd.setProgress(Integer.parseInt(progress[0]));
            // Both bars get the same value, parsed back from the published string.
            pd.setSecondaryProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(Boolean downloaded) {
            // render rebuilds the row from the folder, so a download that failed before extraction
            // leaves the row showing download.
            pd.dismiss();
            render();
        }

    }
}
