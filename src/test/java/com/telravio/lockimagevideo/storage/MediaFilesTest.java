/*
 * Checks the file side of albums. MoveFileService copies or moves a file into a folder and
 * announces that it is done with a broadcast. MediaExporter adds a file to an album, starts that
 * service, picks a file type from the extension and turns a file URI back into a path. The service
 * may finish after startCommand returns, so runMove polls the recorded broadcasts and then
 * requires exactly one new CopyFileBroadCast.
 */
package com.telravio.lockimagevideo.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.telravio.lockimagevideo.MoveFileService;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import media.MediaExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaFilesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The file's content is its own name, so reading the target later shows which file arrived
     * there.
     */
    private File write(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void runMove(File from, File to, boolean delete) throws Exception {
        Intent intent = new Intent(app, MoveFileService.class)
                .putExtra("filePath", from.getPath()).putExtra("fileToPath", to.getPath()).putExtra("delSourceFile", delete);
        // Counts the broadcasts already recorded, so only the one this run sends is checked.
        int before = shadowOf(app).getBroadcastIntents().size();
        Robolectric.buildService(MoveFileService.class, intent).create().startCommand(0, 1);
        // Waits at most five seconds without failing; if nothing arrives in time, the count
        // assertion below reports the missing broadcast.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(app).getBroadcastIntents().size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(before + 1, sent.size());
        assertEquals("CopyFileBroadCast", sent.get(before).getAction());
    }

    @Test
    public void moveFileServiceCopiesOrMovesIntoNewFolderAndBroadcasts() throws Exception {
        File source = write("a.jpg");
        // The album1 and album2 folders are not made by the test, so the service has to create
        // them.
        File copy = new File(app.getFilesDir(), "album1/copy.jpg");
        runMove(source, copy, false);
        assertTrue(source.exists());
        assertEquals("a.jpg", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        File moved = new File(app.getFilesDir(), "album2/moved.jpg");
        // With delete set to true, the same source is moved and no longer exists afterwards.
        runMove(source, moved, true);
        assertFalse(source.exists());
        assertEquals("a.jpg", new String(Files.readAllBytes(moved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void addFileToAlbumNamesTargetByTimeAndExtensionAndStartsTheMove() throws Exception {
        File source = write("clip.mp4");
        Album album = new Album("id-7", "Clips", null, null, false);

        MediaExporter.addFileToAlbum(app, source.getPath(), album);

        MFile added = album.getFiles().get(0);
        assertEquals(MFileType.VIDEO, added.getFileType());
        // The expected path is the album folder, then the added file's id, then the .mp4 extension
        // of the source, so the id doubles as the stored file name.
        String target = MediaExporter.getAlbumPath(app, album) + File.separator + added.getId() + ".mp4";
        assertEquals(target, added.getLocalPath());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MoveFileService.class.getName(), started.getComponent().getClassName());
        assertEquals(source.getPath(), started.getStringExtra("filePath"));
        assertEquals(target, started.getStringExtra("fileToPath"));
        // The service is started with delete set, so adding a file moves the source rather than
        // copying it.
        assertTrue(started.getBooleanExtra("delSourceFile", false));
        assertEquals(MFileType.IMAGE, MediaExporter.getMediaType("/x/1.jpg"));
        // The type follows the extension: .jpg gives IMAGE, and an extension with no media type,
        // such as .txt, gives NA.
        assertEquals(MFileType.NA, MediaExporter.getMediaType("/x/1.txt"));
    }

    @Test
    public void filePathOfFileUriIsItsPath() throws Exception {
        File file = write("b.jpg");
        // A URI built from a file resolves back to exactly that file's path.
        assertEquals(file.getPath(), MediaExporter.filePath(Uri.fromFile(file), app));
    }
}
