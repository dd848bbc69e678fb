/*
 * Keeps a shared count of started activities so a WebSocket connects when the first one starts and
 * disconnects shortly after the last one stops. It also creates timestamped files for captured
 * photos and videos and uploads one or two files to S3 with public-read access in an AsyncTask.
 * Each upload task blocks its worker thread until every transfer ends, then reports the S3 key or
 * an error to a delegate on the UI thread. Progress goes as a whole percent into the dialog made
 * by showUploadingProgressDialog, so call that before an upload for progress to show, and call
 * hideDialog to clear it.
 */
package com.ralmerex.app.ui;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transfermanager.Transfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.gcm.MessageReceivingService;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.util.Amazon;
import com.ralmerex.app.util.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Progress dialog that both upload tasks write to; it is null until
     * showUploadingProgressDialog sets it and again after hideDialog.
     */
    private ProgressDialog pd;
    /**
     * Set by createImageFile to "file:" followed by the absolute path of the new image.
     */
    public String currentPhotoPath;
    /**
     * Set by createVideoFile to "file:" followed by the absolute path of the new video.
     */
    public String currentVideoPath;
    /**
     * Plain path of the file made most recently by createImageFile or createVideoFile, since both
     * overwrite it.
     */
    public String currentPhotoPathWithoutPrefix;

    /**
     * Callback for uploadFile; both methods run on the UI thread through runOnUiThread, and
     * onFinish gets the S3 key that was used.
     */
    public interface UploadFinishedDelegate {
        void onError();
        void onFinish(String fileName);
    }

    /**
     * Callback for uploadTwoFiles; onFinish gets both keys in argument order and fires only if
     * both transfers completed.
     */
    public interface UploadTwoFinishedDelegate {
        void onError();
        void onFinish(String fileName1, String fileName2);
    }

    /**
     * Decrements the app-wide count, clamping it at zero, then scans up to five running tasks. If
     * a task whose base or top package contains "ralmerex" has one activity, or has two while the
     * count is now zero, a socket disconnect is posted 200 ms later on the application handler.
     * For example, leaving the last visible screen drops the count from 1 to 0, so a two-activity
     * task then qualifies.
     */
    @Override
    protected void onStop()
    {
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(5);
        RalmerexApp.activityCount -= 1;
        // The clamp keeps a stop with no matching start from pushing the count negative, which
        // would stop onStart from ever reaching 1.
        if (RalmerexApp.activityCount < 0)
        {
            RalmerexApp.activityCount = 0;
        }

        // Disconnect the socket once the app's last activity leaves the foreground
        for (ActivityManager.RunningTaskInfo info : taskInfo)
        {
            if
            (
                (
                    info.baseActivity.getPackageName().contains("ralmerex") ||
                    info.topActivity.getPackageName().contains("ralmerex")
                )
                &&
                (
                    info.numActivities == 1 ||
                    (info.numActivities == 2 && RalmerexApp.activityCount == 0)
                )
            )
            {
                RalmerexApp.applicationHandler.postDelayed(() -> WebSocket.getInstance().disconnect(), 200);
            }
        }
        super.onStop();
    }

    /**
     * Only the move from 0 to 1 cancels the message notification and connects the socket. A new
     * activity starts before the previous one stops, so moving between screens takes the count
     * from 1 to 2 and back to 1 without reconnecting.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        RalmerexApp.activityCount += 1;
        if (RalmerexApp.activityCount == 1)
        {
            Log.d("WebSocket", "Connect from BaseActivity, class name = " + this.getClass().getSimpleName());
            ((NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(MessageReceivingService.NOTIFICATION_ID);
            WebSocket.getInstance().connect();
        }
    }

    /**
     * Creates an empty .jpg in the public Pictures directory named "ralmerex2_" plus a timestamp
     * to the second plus a random suffix from createTempFile, so two calls in the same second
     * still get different files. Throws IOException if the file cannot be created.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ralmerex2_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        currentPhotoPath = "file:" + image.getAbsolutePath();
        currentPhotoPathWithoutPrefix = image.getPath();

        return image;
    }

    /**
     * Works like createImageFile but makes an .mp4 in the public Movies directory, putting the
     * prefixed path in currentVideoPath and the plain path in currentPhotoPathWithoutPrefix.
     */
    public File createVideoFile() throws IOException {
        // Create a video file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "ralmerex2_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File video = File.createTempFile(videoFileName, ".mp4", storageDir);

        currentVideoPath = "file:" + video.getAbsolutePath();
        currentPhotoPathWithoutPrefix = video.getPath();

        return video;
    }

    /**
     * Arguments are packed by position into an Object array that UploadAsyncTask casts back by
     * index, so this order must match its doInBackground. A null or empty fileName makes the task
     * build a key from format.
     */
    public void uploadFile(String path, String fileName, String format, boolean showProgressDialog, UploadFinishedDelegate uploadFinishedDelegate)
    {
        new UploadAsyncTask().execute(path, fileName, format, showProgressDialog, uploadFinishedDelegate);
    }

    /**
     * Passes eight arguments by position, and UploadTwoFilesAsyncTask reads them back in this
     * exact order.
     */
    public void uploadTwoFiles(String path1, String fileName1, String format1, String path2, String fileName2, String format2, boolean showProgressDialog, UploadTwoFinishedDelegate uploadFinishedDelegate)
    {
        new UploadTwoFilesAsyncTask().execute(path1, fileName1, format1, path2, fileName2, format2, showProgressDialog, uploadFinishedDelegate);
    }

    /**
     * Builds a key from epoch milliseconds and the extension: format "jpg" at 1500000000000 ms
     * gives "1500000000000.jpg". Calls in the same millisecond with the same format return the
     * same name.
     */
    public String generateFullFileName(String format)
    {
        return "" + System.currentTimeMillis() + "." + format;
    }

    /**
     * Uploads one file off the UI thread and delivers the result only through the delegate, which
     * is why onPostExecute is empty.
     */
    class UploadAsyncTask extends AsyncTask<Object, String, Object> {

        /**
         * Running sum of per-event percentages; each task instance runs once, so every upload
         * starts from zero.
         */
        float totalTransfered = 0f;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {

            final String fileGeneratedName;
            String path = (String)params[0];
            String fileName = (String)params[1];
            String format = (String)params[2];
            final boolean show = (boolean)params[3];
            final UploadFinishedDelegate uploadFinishedDelegate = (UploadFinishedDelegate)params[4];

            try {

                // A null or empty name means a generated key. fileGeneratedName is assigned once
                // on each branch so the completion lambda can capture it.
                if (Utils.isNullOrEmpty(fileName))
                {
                    fileName = generateFullFileName(format);
                    fileGeneratedName = fileName;
                }
                else
                {
                    fileGeneratedName = fileName;
                }

                File file = new File(path);
                PutObjectRequest por = new PutObjectRequest("media.files.example", fileName, file);
                final long size = file.length();
                Upload upload = Amazon.transferManager.upload(por.withCannedAcl(CannedAccessControlList.PublicRead));

                // Each event's byte count becomes a percentage of the file size and is added to
                // the total. For a 2,000,000-byte file, an event of 500,000 bytes adds 25, so four
                // such events reach 100. With a zero-length file the float division gives infinity
                // or NaN instead of throwing.
                upload.addProgressListener((ProgressEvent progressEvent) -> {
                    float percentTransfered = (float)progressEvent.getBytesTransferred() / (float)size * 100.0f;
                    totalTransfered += percentTransfered;
                    // Progress is published only when the caller asked for it, and publishProgress
                    // hands it to onProgressUpdate on the UI thread.
                    if (show) {
                        publishProgress("" + (int) totalTransfered);
                    }
                });

                // Spins on the worker thread until the transfer reaches a final state, so the
                // check below never sees one still in progress.
                while (!upload.isDone())
                {
                }

                // Only Completed counts as success; a failed or canceled transfer goes to onError.
                if (upload.getState() == Transfer.TransferState.Completed) {
                    runOnUiThread(() -> uploadFinishedDelegate.onFinish(fileGeneratedName));
                }
                else
                {
                    runOnUiThread(uploadFinishedDelegate::onError);
                }

            } catch (Exception ex) {
                // Exceptions while building or running the upload, such as from a null path, still
                // reach onError on the UI thread.
                runOnUiThread(uploadFinishedDelegate::onError);
                Log.e("Error: ", String.valueOf(ex.getMessage()), ex);
            }

            return null;
        }

        /**
         * Runs on the UI thread and updates the dialog only if it exists and is showing, setting
         * both bars to the same whole percent.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (pd != null && pd.isShowing()) {
                int newProgress = Integer.valueOf(progress[0]);
                pd.setProgress(newProgress);
                pd.setSecondaryProgress(newProgress);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
        }
    }

    /**
     * Uploads two files one after the other on a single worker thread, with one combined progress
     * value and one callback.
     */
    class UploadTwoFilesAsyncTask extends AsyncTask<Object, String, Object> {

        /**
         * Shared by both listeners, so it accumulates across the two files.
         */
        float totalTransfered = 0f;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {

            String path1 = (String)params[0];
            String fileName1 = (String)params[1];
            String fileGeneratedName1;
            String format1 = (String)params[2];
            String path2 = (String)params[3];
            String fileName2 = (String)params[4];
            String fileGeneratedName2;
            String format2 = (String)params[5];
            final boolean show = (boolean)params[6];
            final UploadTwoFinishedDelegate uploadFinishedDelegate = (UploadTwoFinishedDelegate)params[7];

            try {

                // Each key is resolved on its own: a null or empty name is replaced by a timestamp
                // name built from that file's format.
                if (Utils.isNullOrEmpty(fileName1))
                {
                    fileName1 = generateFullFileName(format1);
                    fileGeneratedName1 = fileName1;
                }
                else
                {
                    fileGeneratedName1 = fileName1;
                }

                File file1 = new File(path1);
                PutObjectRequest por1 = new PutObjectRequest("media.files.example", fileName1, file1);
                long size1 = file1.length();

                if (Utils.isNullOrEmpty(fileName2))
                {
                    fileName2 = generateFullFileName(format2);
                    fileGeneratedName2 = fileName2;
                }
                else
                {
                    fileGeneratedName2 = fileName2;
                }

                File file2 = new File(path2);
                PutObjectRequest por2 = new PutObjectRequest("media.files.example", fileName2, file2);
                long size2 = file2.length();

                // Both listeners divide by this sum so the total climbs toward 100 over both
                // files. For sizes of 3 MB and 1 MB, the first file supplies up to 75 and the
                // second the remaining 25.
                final long totalSize = size1 + size2;

                Upload upload1 = Amazon.transferManager.upload(por1.withCannedAcl(CannedAccessControlList.PublicRead));
                Log.d("TWO_FILES_UPLOAD", "begin upload 1");
                upload1.addProgressListener((ProgressEvent progressEvent) -> {
                    float percentTransfered = (float)progressEvent.getBytesTransferred() / totalSize * 100.0f;
                    totalTransfered += percentTransfered;
                    Log.d("TWO_FILES_UPLOAD", "upload 1 totalSize = " + totalSize + ", totalTransfered = " + totalTransfered);
                    if (show) {
                        publishProgress("" + (int) totalTransfered);
                    }
                });

                while (!upload1.isDone())
                {
                }
                Log.d("TWO_FILES_UPLOAD", "upload 1 finished");

                // The second upload starts only after the wait on the first ends, so the two
                // transfers never overlap.
                Upload upload2 = Amazon.transferManager.upload(por2.withCannedAcl(CannedAccessControlList.PublicRead));
                Log.d("TWO_FILES_UPLOAD", "begin upload 2");
                upload2.addProgressListener((ProgressEvent progressEvent) -> {
                    float percentTransfered = (float)progressEvent.getBytesTransferred() / totalSize * 100.0f;
                    totalTransfered += percentTransfered;
                    Log.d("TWO_FILES_UPLOAD", "upload 2 totalSize = " + totalSize + ", totalTransfered = " + totalTransfered);
                    if (show) {
                        publishProgress("" + (int) totalTransfered);
                    }
                });

                while (!upload2.isDone())
                {
                }
                Log.d("TWO_FILES_UPLOAD", "upload 2 finished");

                // Success needs both transfers Completed. If the first fails, the second still
                // runs before onError is reported.
                if (upload1.getState() == Transfer.TransferState.Completed && upload2.getState() == Transfer.TransferState.Completed)
                {
                    final String finalGeneratedName1 = fileGeneratedName1;
                    final String finalGeneratedName2 = fileGeneratedName2;
                    runOnUiThread(() -> uploadFinishedDelegate.onFinish(finalGeneratedName1, finalGeneratedName2));
                }
                else
                {
                    runOnUiThread(uploadFinishedDelegate::onError);
                }

            } catch (Exception ex) {
                runOnUiThread(uploadFinishedDelegate::onError);
                Log.e("Error: ", ex.getMessage());
            }

            return null;
        }

        /**
         * Updates the dialog the same way as the single-file task.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (pd != null && pd.isShowing()) {
                int newProgress = Integer.valueOf(progress[0]);
                pd.setProgress(newProgress);
                pd.setSecondaryProgress(newProgress);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
        }
    }

    /**
     * Creates and shows a cancelable horizontal bar from 0 to 100 and stores it in pd for the
     * tasks' progress updates. Call it on the UI thread before an upload that passes
     * showProgressDialog as true.
     */
    public void showUploadingProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setTitle("Uploading file. Please wait...");
        pd.setMax(100);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setIndeterminate(false);
        pd.setCancelable(true);
        pd.show();
    }

    /**
     * Expects showUploadingProgressDialog to have run first. Clearing pd makes later progress
     * updates skip the dialog.
     */
    public void hideDialog() {
        pd.dismiss();
        pd = null;
    }
}
