package com.ralmerex.app.util;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.ralmerex.app.RalmerexApp;

import java.io.File;

/**
 * The media store on S3. Uploads go through transferManager; downloads land in the local audio
 * folder. Endpoint and bucket are read from the system properties ralmerex.s3.endpoint and
 * ralmerex.s3.bucket.
 */
public class Amazon {

    public static final String ENDPOINT = System.getProperty("ralmerex.s3.endpoint", "s3.amazonaws.com");
    public static final String BUCKET = System.getProperty("ralmerex.s3.bucket", "media.files.example");

    private static final AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials("ACCESS_KEY", "SECRET_KEY"));

    static {
        s3Client.setEndpoint(ENDPOINT);
        // The bucket name has dots, so it goes in the path rather than in the host name.
        s3Client.setS3ClientOptions(new S3ClientOptions().withPathStyleAccess(true));
    }

    public static final TransferManager transferManager = new TransferManager(s3Client);

    private static TransferUtility transferUtility;

    public interface DownloadSuccess {
        void onSuccess(String path);
    }

    public interface DownloadFail {
        void onFail();
    }

    public interface DownloadProgress {
        /**
         * Called once with beginning true when the download starts, then on every progress change.
         */
        void onProgress(boolean beginning, long size, long transferred);
    }

    /**
     * Downloads the object under key to the audio file named key + extension and reports the
     * outcome to the callbacks.
     */
    public static void subscribeForDownload(String key, String extension, DownloadSuccess success, DownloadFail fail, DownloadProgress progress) {
        File file = new File(Utils.getPathForAudioFile(key + extension));
        progress.onProgress(true, 0, 0);
        getTransferUtility().download(BUCKET, key, file).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    success.onSuccess(file.getAbsolutePath());
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    fail.onFail();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                progress.onProgress(false, bytesTotal, bytesCurrent);
            }

            @Override
            public void onError(int id, Exception ex) {
                fail.onFail();
            }
        });
    }

    private static synchronized TransferUtility getTransferUtility() {
        if (transferUtility == null) {
            transferUtility = new TransferUtility(s3Client, RalmerexApp.globalContext);
        }
        return transferUtility;
    }
}
