/*
 * Moves or copies one file per intent on the service's worker thread, creating the target folder
 * first and telling the app by broadcast when each job ends.
 */
package com.telravio.lockimagevideo;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies "filePath" to "fileToPath" off the main thread (making the target's folder), removes the
 * source when "delSourceFile" is true, then sends "CopyFileBroadCast" so the album screen
 * refreshes. Intents are handled one at a time, in the order they were started.
 */
public final class MoveFileService extends IntentService {

    public MoveFileService() {
        super("MoveFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        File source = new File(intent.getStringExtra("filePath"));
        File target = new File(intent.getStringExtra("fileToPath"));
        boolean delSourceFile = intent.getBooleanExtra("delSourceFile", false);
        // Creating the parent first lets both the rename and the copy write into a folder that did
        // not exist yet.
        File folder = target.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        // A move within one volume is a rename; otherwise the file is copied and then deleted.
        if (!delSourceFile || !source.renameTo(target)) {
            try {
                // REPLACE_EXISTING overwrites a file already at the target instead of throwing.
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (delSourceFile) {
                    // The source is deleted only after the copy returned without an exception, so
                    // a failed copy keeps the original.
                    source.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Sent after a failed copy too, so the screen shows what is really in the album folder.
        Intent done = new Intent("CopyFileBroadCast");
        // Limited to this app's package, so only its own receivers get the broadcast.
        done.setPackage(getPackageName());
        sendBroadcast(done);
    }
}
