// Stand-in for ffmpeg4android's GeneralUtils, which is not served: the file and command helpers
// do their work; the licence check refuses every licence, as no licence can be verified here.
package com.netcompss.ffmpeg4android;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GeneralUtils {

    private static final String TAG = "ffmpeg4android";

    /** Name of the licence file, both in the app's assets and in the work folder. */
    public static final String LICENSE_FILE_NAME = "ffmpeglicense.lic";

    /** isLicenseValid result: there is no licence file in the work folder. */
    public static final int LICENSE_MISSING = -1;
    /** isLicenseValid result: a licence file is there but it is not accepted. */
    public static final int LICENSE_NOT_VALID = -2;

    /** Copies the licence file from the app's assets into the work folder unless one is already there. */
    public static void copyLicenseFromAssetsToSDIfNeeded(Context context, String workFolder) {
        File licenseFile = new File(workFolder, LICENSE_FILE_NAME);
        if (licenseFile.exists()) {
            return;
        }

        try (InputStream in = context.getAssets().open(LICENSE_FILE_NAME)) {
            licenseFile.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(licenseFile)) {
                copy(in, out);
            }
        } catch (IOException e) {
            Log.w(TAG, "No licence file copied to " + workFolder + ": " + e);
        }
    }

    /**
     * Checks the licence file in the work folder. A licence cannot be verified here, so none is
     * ever accepted: the result is LICENSE_MISSING or LICENSE_NOT_VALID, never a valid code.
     */
    public static int isLicenseValid(Context context, String workFolder) {
        if (!new File(workFolder, LICENSE_FILE_NAME).exists()) {
            return LICENSE_MISSING;
        }
        return LICENSE_NOT_VALID;
    }

    /** Splits a command line into its arguments at the spaces between them. */
    public static String[] utilConvertToComplex(String command) {
        return command.trim().split("\\s+");
    }

    /** Copies a file into a folder under the same name, making the folder if needed. */
    public static void copyFileToFolder(String filePath, String folderPath) {
        File source = new File(filePath);
        if (!source.isFile()) {
            Log.w(TAG, "Nothing to copy, no file at " + filePath);
            return;
        }

        File folder = new File(folderPath);
        folder.mkdirs();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            copy(in, out);
        } catch (IOException e) {
            Log.e(TAG, "Unable to copy " + filePath + " to " + folderPath, e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
