/*
 * Walks the photo gallery from the album list into one album's photos, then likes, unlikes and
 * asks to download photos. It runs against a stub server rebuilt and signed in as the student
 * before the test. Likes are checked both in the screen's static images list and in the server's
 * photo_likes table, by attachment id and login id.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.garladex.futuristicschools.R;
import com.karumi.dexter.DexterActivity;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.Main;

/** Albums open into their photos; a like is kept per account and taken back by a second tap. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void albumOpensItsPhotosAndLikesAreKeptPerAccount() {
        // The album list is ready once its recycler view has an adapter; the header then reads the
        // album count.
        AlbumsListActivity albums = Robolectric.buildActivity(AlbumsListActivity.class).setup().get();
        TestApp.waitFor(() -> albums.recyclerView.getAdapter() != null);
        assertEquals("2", albums.headInboxNoTV.getText().toString());
        View album = Rows.row(albums.recyclerView, 1);
        assertEquals("Independence Day 2026", Rows.text(album, R.id.tvTitle));
        // Row 1 is the Independence Day album with three photos.
        assertEquals("3 Pictures", Rows.text(album, R.id.tvPicsCount));
        album.findViewById(R.id.card_view).performClick();
        // Tapping the card stores the album id "1" in shared preferences under selectedAdvId.
        assertEquals("1", MyFunctions.getSharedPrefs(albums, "selectedAdvId", ""));

        // Storage permission is granted before the photo screen starts, so the permission check
        // there passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailedImageActivity photos = Rows.open(DetailedImageActivity.class);
        // Dexter's permission check runs through its own screen: let it finish (Dexter allows one check at a time).
        Robolectric.buildActivity(DexterActivity.class, Rows.started(DexterActivity.class)).setup();
        // The photo list gets its adapter only after that check has run.
        TestApp.waitFor(() -> photos.PhotoRecyclerView.getAdapter() != null);
        assertEquals(3, photos.PhotoRecyclerView.getAdapter().getItemCount());
        assertEquals("Flag Hoisting", Rows.text(Rows.row(photos.PhotoRecyclerView, 0), R.id.tvTitle));

        Rows.row(photos.PhotoRecyclerView, 0).findViewById(R.id.ivFav).performClick();
        // The like shows in the static images list once the server replies; the new row links
        // attachment 1 to login 3.
        TestApp.waitFor(() -> DetailedImageActivity.images.get(0).getIsUserLiked() == 1);
        assertNotNull(Main.db().first("photo_likes", "attachment_id", "1", "login_id", "3"));
        // Photo 2 was liked before: a tap takes the like back.
        Rows.row(photos.PhotoRecyclerView, 1).findViewById(R.id.ivFav).performClick();
        TestApp.waitFor(() -> DetailedImageActivity.images.get(1).getIsUserLiked() == 0);
        // Taking the like back removes that row.
        assertNull(Main.db().first("photo_likes", "attachment_id", "2", "login_id", "3"));

        // Download asks first; "No, Thanks" leaves the phone alone.
        Rows.row(photos.PhotoRecyclerView, 2).findViewById(R.id.ivDownload).performClick();
        // The download tap shows a confirming dialog naming the photo's title.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to download Prize Distribution image to your Phone?",
                shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Choosing the negative button starts no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
