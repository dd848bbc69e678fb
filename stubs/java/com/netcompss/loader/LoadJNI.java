// Stand-in for ffmpeg4android's LoadJNI, which is not served. A command runs only with a valid
// licence, and GeneralUtils.isLicenseValid accepts none here, so run refuses every command: it
// writes no output file and no log file.
package com.netcompss.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.netcompss.ffmpeg4android.GeneralUtils;

public class LoadJNI {

    private static final String TAG = "ffmpeg4android";

    public void run(String[] args, String workFolder, Context context) {
        int rc = GeneralUtils.isLicenseValid(context, workFolder);
        Log.e(TAG, "License check failed (RC " + rc + "), command not run: " + TextUtils.join(" ", args));
    }
}
