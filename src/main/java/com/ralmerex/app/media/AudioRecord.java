/*
 * Records microphone audio into a new file named by a random UUID. On stop, it either posts
 * ChatFragment.UploadAudioEvent with that name or deletes the file. startRecording must come
 * before stopRecording, and each start replaces the file name and recorder held from the previous
 * one.
 */
package com.ralmerex.app.media;

import android.media.MediaRecorder;
import android.util.Log;

import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.UUID;

public class AudioRecord {

    private final String TAG = AudioRecord.class.getSimpleName();

    private String fileFullName = null;
    private String fileName = null;
    private MediaRecorder recorder = null;

    public void startRecording() {
        // fileName keeps the bare UUID, and fileFullName is the path that Utils builds from it.
        fileName = UUID.randomUUID().toString();
        fileFullName = Utils.getPathForAudioFileWithExtension(fileName);
        try {
            File file = new File(fileFullName);
            if (!file.exists()) file.createNewFile();

            recorder = new MediaRecorder();
            // MediaRecorder requires this order of source, output format, encoder and settings,
            // output file, prepare, then start; calls out of order throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Mono AAC at 44100 Hz and 96000 bit/s in an MPEG-4 container comes to about 12000
            // bytes per second of recording.
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(96000);
            recorder.setOutputFile(fileFullName);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure the file created above stays on disk; the recorder is released.
            Log.e(TAG, "startRecording() failed, cause = " + e.toString());
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }

        // This is logged whether or not the recording actually started.
        Log.d(TAG, "startRecording");
    }

    /**
     * Pass cancel as true to discard the recording; false uploads it unless stopping fails.
     */
    public void stopRecording(boolean cancel) {
        try {
            // stop() throws when nothing valid was recorded, for example right after start. The
            // recording is then released and discarded.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "recorder.stop() failed, cause = " + e.toString());
                cancel = true;
            } finally {
                // The recorder is released whether or not stop succeeded, and the field is cleared
                // so a later start creates a new one.
                recorder.release();
                recorder = null;
            }
            
            if (!cancel) {
                // The event carries fileName, the UUID, not the full path.
                EventBus.getDefault().post(new ChatFragment.UploadAudioEvent(fileName));
            } else {
                File file = new File(fileFullName);
                file.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, "stopRecording() failed, cause = " + e.toString());
        }
        
        Log.d(TAG, "stopRecording");
    }
}
