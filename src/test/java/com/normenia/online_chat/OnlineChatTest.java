/*
 * Drives the chat screens under Robolectric against a stub server: chat lists, conversations,
 * files, voice notes, groups, seen lists, new chats and the older ListView-based chat. chats()
 * signs in and opens the chat list. open() clicks a row of that list and waits for the
 * conversation's message count, so the tests chain them to reach a conversation. The other helpers
 * answer the latest dialog, wait for toasts, run the main looper and count Timer threads. Results
 * are checked both on screen and in the stub server's tables.
 */
package com.normenia.online_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.Fragment.TalkToTeacherFragment;
import com.normenia.chat.ListAllPersonsForChat;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.Json;
import stubs.server.Main;

/** Online chat between a teacher and a student, groups, who has seen a message, new chats; the old chat screens. */
@RunWith(RobolectricTestRunner.class)
public class OnlineChatTest {

    /**
     * A fresh server before each test, since the tests add messages, groups and deletions that
     * later counts would otherwise include.
     */
    @Before
    public void fresh() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    /**
     * Returns -1 while the list or its adapter is missing, so a wait for any real count, even 0,
     * stays false until the adapter exists.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Signs the user in, builds their chat list and waits until at least one chat row has loaded.
     */
    private static OnlineChatUserListActivity chats(String user) {
        TestApp.signIn(user);
        OnlineChatUserListActivity list = Robolectric.buildActivity(OnlineChatUserListActivity.class).setup().get();
        TestApp.waitFor(() -> count(list.ChatRv) > 0);
        return list;
    }

    /** Opens the conversation of a row of the chat list and waits for its messages. */
    private static RecyclerView open(OnlineChatUserListActivity list, int row, int messages) {
        Rows.row(list.ChatRv, row).performClick();
        ChatActivity chat = Rows.open(ChatActivity.class);
        RecyclerView msgs = chat.findViewById(R.id.recyclerView);
        // Waits for the exact message count, so the caller can read rows by index at once.
        TestApp.waitFor(() -> count(msgs) == messages);
        return msgs;
    }

    /**
     * Counts live threads whose names start with "Timer-", the default name java.util.Timer gives
     * its thread; it is used to see how many polling timers are running.
     */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /**
     * Runs whatever is queued on the main looper, such as dialogs and fragment transactions posted
     * by clicks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AppCompat
     * AlertDialog.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void toast(String text) {
        TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teacherSendsTextAndFileDeletesOneAndTheStudentSeesThem() throws Exception {
        // The list opens with four chats, and the second one's last message is a file.
        OnlineChatUserListActivity list = chats("teacher");
        // the class group, Arun (last: a file), the principal, Joseph
        assertEquals("Arun Kumar", Rows.text(Rows.row(list.ChatRv, 1), R.id.UserNameTv));
        assertEquals("sample.pdf", Rows.text(Rows.row(list.ChatRv, 1), R.id.lastmessage));
        RecyclerView msgs = open(list, 1, 3);
        Activity chat = (Activity) msgs.getContext();
        assertEquals("Arun Kumar", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        // Sending with an empty text field: the assertion expects the messages table to still hold
        // seven rows afterwards.
        chat.findViewById(R.id.send).performClick();
        assertEquals(7, Main.db().table("chat_messages").size());
        idle();

        ((EditText) chat.findViewById(R.id.msg_txt)).setText("Test on Monday");
        chat.findViewById(R.id.send).performClick();
        // The typed message becomes the fourth message and appears at index 0.
        TestApp.waitFor(() -> count(msgs) == 4);
        assertEquals("Test on Monday", Rows.text(Rows.row(msgs, 0), R.id.txt_send_text_chat));

        // The permission is granted before the document button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The button starts a picker; a file is written to the cache and handed back as that
        // picker's result, and the dialog that follows is confirmed.
        chat.findViewById(R.id.document_view).performClick();
        File pdf = new File(chat.getCacheDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 notes".getBytes("UTF-8"));
        }
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        yes();
        TestApp.waitFor(() -> count(msgs) == 5);
        assertEquals("notes.pdf", Rows.text(Rows.row(msgs, 0), R.id.fileTvRight));
        // The server row keeps the name "notes" and the extension "pdf" in separate columns.
        assertEquals("pdf", Json.s(Main.db().first("chat_messages", "file_name", "notes"), "extension"));

        // After the file was added, the text message sits at index 1; a long press on it asks to
        // delete it, and the row is kept but marked is_delete "1" and shown with a fixed text.
        Rows.row(msgs, 1).findViewById(R.id.MainSndTextLL).performLongClick();
        yes();
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("chat_messages", "message", "Test on Monday"), "is_delete")));
        TestApp.waitFor(() -> "This message has deleted".equals(Rows.text(Rows.row(msgs, 1), R.id.txt_send_text_chat)));

        // Signing in as the student, the teacher's chat is first and its counter reads "3".
        OnlineChatUserListActivity mine = chats("student");
        View teacher = Rows.row(mine.ChatRv, 0);
        assertEquals("Kavitha Raman", Rows.text(teacher, R.id.UserNameTv));
        assertEquals("3", Rows.text(teacher, R.id.countTv));
        // On the receiving side the same rows use the received-message views.
        RecyclerView received = open(mine, 0, 5);
        assertEquals("notes.pdf", Rows.text(Rows.row(received, 0), R.id.recfileTv));
        assertEquals("This message has deleted", Rows.text(Rows.row(received, 1), R.id.txt_rec_message));
        // Opening the conversation as the receiver sets is_seen to "1" on the file message.
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("chat_messages", "file_name", "notes"), "is_seen")));
    }

    @Test
    public void holdingASentFileAsksToDeleteItAndDoesNotDownloadIt() {
        RecyclerView msgs = open(chats("teacher"), 1, 3);
        // The teacher's own file card in the first conversation.
        View card = Rows.shown(msgs, 0).findViewById(R.id.FileAttachLLRight);      // sample.pdf, sent by the teacher
        // The touch is placed at the card's centre so it lands inside its bounds.
        float x = card.getWidth() / 2f;
        float y = card.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper is moved 200 ms past the long-press timeout between down and up, so the
        // press counts as a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        yes();
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("chat_messages", "file_name", "sample"), "is_delete")));
        // The long press must lead only to the delete dialog; a download toast would mean it was
        // also taken as a tap.
        assertFalse(ShadowToast.showedToast("Downloading sample.pdf"));
    }

    @Test
    public void aFileTheTeacherDeclinesLeavesNoNameOnTheNextOne() throws Exception {
        RecyclerView msgs = open(chats("teacher"), 1, 3);
        Activity chat = (Activity) msgs.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first file, "draft", is declined with the negative button and the second is
        // accepted.
        for (String name : new String[]{"draft", "notes"}) {
            chat.findViewById(R.id.document_view).performClick();
            File pdf = new File(chat.getCacheDir(), name + ".pdf");
            try (FileOutputStream out = new FileOutputStream(pdf)) {
                out.write("%PDF-1.4".getBytes("UTF-8"));
            }
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(pdf)));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton("draft".equals(name)
                    ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // Only one message is added, and it carries the accepted file's name.
        TestApp.waitFor(() -> count(msgs) == 4);
        assertEquals("notes.pdf", Rows.text(Rows.row(msgs, 0), R.id.fileTvRight));
    }

    @Test
    public void filesAreShownByKindAndVoiceNotesAsPlayers() {
        // A form body for a message from login 3 to login 2; each post appends the file name and
        // then its own type and extension, so the first is file_names=voice with type AUDIO.
        String to = "user_id=3&from_login_id=3&to_login_id=2&is_group=0&is_stu_send=1&attachments=AAAA&file_names=";
        TestApp.post("SendMessage.php", to + "voice&type=AUDIO&extension=3gp");
        TestApp.post("SendMessage.php", to + "photo&type=FILE&extension=jpg");
        OnlineChatUserListActivity list = chats("teacher");
        // The photo, posted last, is the chat's last message, and the conversation now holds five
        // messages, three earlier plus the two posts.
        assertEquals("photo.jpg", Rows.text(Rows.row(list.ChatRv, 0), R.id.lastmessage));
        RecyclerView msgs = open(list, 0, 5);
        // The image shows as a picture at index 0, the voice note as a player at index 1, and the
        // older PDF by its name.
        assertEquals(View.VISIBLE, Rows.row(msgs, 0).findViewById(R.id.RecImage).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(msgs, 1).findViewById(R.id.ivPlay).getVisibility());
        assertEquals("sample.pdf", Rows.text(Rows.row(msgs, 2), R.id.fileTvRight));
    }

    @Test
    public void teacherMakesAGroupChatsInItAndSeesWhoHasSeen() {
        OnlineChatUserListActivity list = chats("teacher");
        // The menu item opens the member picker, which lists two students.
        shadowOf(list).clickMenuItem(R.id.CreateGroup);
        PickGroupMembersActivity pick = Rows.open(PickGroupMembersActivity.class);
        TestApp.waitFor(() -> count(pick.StudentsRv) == 2);
        // Tapping the same row twice unselects it, so with nobody selected the button only shows a
        // toast.
        Rows.row(pick.StudentsRv, 0).performClick();
        Rows.row(pick.StudentsRv, 0).performClick();
        pick.fab.performClick();
        toast("select one participant to create group");
        // Both students are selected, so the form reports two participants.
        Rows.row(pick.StudentsRv, 0).performClick();
        Rows.row(pick.StudentsRv, 1).performClick();
        pick.fab.performClick();
        GroupCreationActivity make = Rows.open(GroupCreationActivity.class);
        assertEquals("Participant : 2", make.ParticipantCountTv.getText().toString());
        // Creating without a name only shows a toast.
        make.createGroupBtn.performClick();
        toast("Group Name Should not be empty");
        make.GroupNameEdt.setText("Science Club");
        make.createGroupBtn.performClick();
        TestApp.waitFor(() -> Main.db().first("chat_groups", "group_name", "Science Club") != null);
        // The new group has id "2" and three member rows, one more than the two students picked.
        assertEquals(3, Main.db().where("chat_group_members", "group_id", "2").size());

        OnlineChatUserListActivity again = chats("teacher");
        // The new group is listed at index 4, after the four earlier chats.
        assertEquals("Science Club", Rows.text(Rows.row(again.ChatRv, 4), R.id.UserNameTv));
        // A new group has no messages, so the wait is for an adapter with zero rows, which count()
        // tells apart from a missing adapter.
        RecyclerView club = open(again, 4, 0);
        Activity chat = (Activity) club.getContext();
        ((EditText) chat.findViewById(R.id.msg_txt)).setText("Welcome to the club");
        chat.findViewById(R.id.send).performClick();
        TestApp.waitFor(() -> count(club) == 1);
        // A message sent in the group is stored with the group's id.
        assertEquals("2", Json.s(Main.db().first("chat_messages", "message", "Welcome to the club"), "group_id"));
        // Tapping the title opens the group editor, which lists three participants.
        chat.findViewById(R.id.title).performClick();
        EditGroupActivty group = Rows.open(EditGroupActivty.class);
        TestApp.waitFor(() -> "Participants : 3".equals(group.ParticipantCountTv.getText().toString()));

        // the class group: Divya has seen "Maths test on Friday", Arun has not
        RecyclerView maths = open(again, 0, 2);
        // The seen list of the message at index 1 holds one reader.
        Rows.row(maths, 1).findViewById(R.id.SeenListLL).performClick();
        ChatSeenListActivity seen = Rows.open(ChatSeenListActivity.class);
        TestApp.waitFor(() -> count(seen.recyclerView) == 1);
        assertEquals("Divya Shankar", Rows.text(Rows.row(seen.recyclerView, 0), R.id.name_tv));
        assertEquals("X - A Student", Rows.text(Rows.row(seen.recyclerView, 0), R.id.rollno_tv));
        open(chats("student"), 1, 2);
        // The student opening the class group as login 3 records a chat_seen row for chat 6.
        TestApp.waitFor(() -> Main.db().first("chat_seen", "chat_id", "6", "login_id", "3") != null);
    }

    @Test
    public void teacherStartsANewChatAndMonitorsAColleague() {
        OnlineChatUserListActivity list = chats("teacher2");
        // a class of the teacher lists its students
        list.SubjectFilterLL.performClick();
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> count(classes) == 4);
        Rows.row(classes, 2).findViewById(R.id.card_LL).performClick();
        TestApp.waitFor(() -> count(list.ChatRv) == 2);
        assertEquals("X - A", list.StudentSubjectTv.getText().toString());
        assertEquals("Arun Kumar", Rows.text(Rows.row(list.ChatRv, 0), R.id.UserNameTv));

        // The icon shows a bottom sheet under the tag "talk"; idling first lets the fragment
        // transaction commit so the tag lookup finds it.
        list.ivFutIcon.performClick();
        idle();
        TalkFilterBottomSheet sheet = (TalkFilterBottomSheet) list.getSupportFragmentManager().findFragmentByTag("talk");
        TestApp.waitFor(() -> count(sheet.recyclerview) == 1);
        assertEquals("Kavitha Raman", Rows.text(Rows.row(sheet.recyclerview, 0), R.id.name_tv));
        // Switching the sheet to management lists other people, and tapping one starts a
        // conversation with to_login_id "1".
        sheet.txt_management.performClick();
        TestApp.waitFor(() -> "Lakshmi Narayanan".equals(Rows.text(Rows.row(sheet.recyclerview, 0), R.id.name_tv)));
        Rows.row(sheet.recyclerview, 0).performClick();
        assertEquals("1", Rows.started(ChatActivity.class).getStringExtra("to_login_id"));
        // The sheet is dismissed before the monitor icon opens another one under the same "talk"
        // tag.
        sheet.dismiss();
        list.ivMonitorIcon.performClick();
        idle();
        TalkFilterBottomSheet monitor = (TalkFilterBottomSheet) list.getSupportFragmentManager().findFragmentByTag("talk");
        TestApp.waitFor(() -> count(monitor.recyclerview) == 1);
        // Picking the colleague opens her chat list with four chats; in her conversation the
        // bottom_view is gone, so the watcher can read but not send.
        Rows.row(monitor.recyclerview, 0).performClick();
        OnlineChatUserListActivity hers = Rows.open(OnlineChatUserListActivity.class);
        TestApp.waitFor(() -> count(hers.ChatRv) == 4);
        RecyclerView watched = open(hers, 1, 3);
        assertEquals(View.GONE, ((Activity) watched.getContext()).findViewById(R.id.bottom_view).getVisibility());
        assertEquals("Please bring your science record tomorrow.", Rows.text(Rows.row(watched, 2), R.id.txt_send_text_chat));
    }

    @Test
    public void studentTalksToTeacherFromTheClassScreenAndTheOldChat() {
        TestApp.signIn("student");
        // The home screen greets the signed-in student, and its button starts the chat list.
        StaffAndAdminChatSelectionActivity home = Robolectric.buildActivity(StaffAndAdminChatSelectionActivity.class).setup().get();
        assertEquals("Welcome..!   Arun Kumar", home.UserNameTv.getText().toString());
        home.ViewChats_btn.performClick();
        Rows.started(OnlineChatUserListActivity.class);

        // The fragment gets the student's standard and section as arguments and is added over the
        // home screen.
        TalkToTeacherFragment talk = new TalkToTeacherFragment();
        Bundle args = new Bundle();
        args.putString("standardID", "2");
        args.putString("sectionID", "3");
        talk.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, talk).commitNow();
        EditText search = talk.getView().findViewById(R.id.AdmissionNo_Edt);
        // A search with no match only shows a toast; a partial name finds one user.
        search.setText("zzz");
        talk.getView().findViewById(R.id.Btn_txt_go).performClick();
        toast("No Users Found");
        search.setText("jose");
        talk.getView().findViewById(R.id.Btn_txt_go).performClick();
        RecyclerView found = talk.getView().findViewById(R.id.ChatRv);
        TestApp.waitFor(() -> count(found) == 1);
        assertEquals("Joseph Mathew", Rows.text(Rows.row(found, 0), R.id.UserNameTv));

        // For the older chat, the activity's content is replaced by a FrameLayout carrying the
        // container_second id, so the fragment has a place to go.
        ActivityController<StaffAndAdminChatSelectionActivity> old = Robolectric.buildActivity(StaffAndAdminChatSelectionActivity.class).setup();
        FrameLayout box = new FrameLayout(old.get());
        box.setId(R.id.container_second);
        old.get().setContentView(box);
        old.get().getSupportFragmentManager().beginTransaction().replace(R.id.container_second, new ListAllPersonsForChat()).commitNow();
        ListView persons = old.get().findViewById(R.id.lvPersonsForChat);
        TestApp.waitFor(() -> persons.getAdapter() != null && persons.getAdapter().getCount() == 3);
        // Picking the person at position 1 opens their conversation, which shows three lines.
        persons.performItemClick(null, 1, 1);
        idle();
        ListView lines = old.get().findViewById(R.id.lvChatDetails);
        TestApp.waitFor(() -> lines.getAdapter().getCount() == 3);
        EditText line = old.get().findViewById(R.id.etNewMsg);
        // Sending an empty line sets an error on the field instead of sending.
        old.get().findViewById(R.id.ivSendMsg).performClick();
        assertEquals("Message Cannot Be Empty", String.valueOf(line.getError()));
        line.setText("Thank you ma'am");
        // Pressing Enter in the field sends the line, stored as from login 3 to login 2.
        line.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.waitFor(() -> Main.db().first("chat_messages", "message", "Thank you ma'am") != null);
        assertNotNull(Main.db().first("chat_messages", "message", "Thank you ma'am", "from_login_id", "3", "to_login_id", "2"));
        TestApp.settle();   // the reply reaches the screen before it closes
        // back to the chat from a screen put over it: it polls with one timer again, not two
        long timers = timers();
        old.get().getSupportFragmentManager().beginTransaction().replace(R.id.container_second, new ListAllPersonsForChat())
                .addToBackStack(null).commit();
        idle();
        ListView over = old.get().findViewById(R.id.lvPersonsForChat);
        TestApp.waitFor(() -> over.getAdapter() != null && over.getAdapter().getCount() == 3);
        old.get().onBackPressed();
        idle();
        TestApp.waitFor(() -> old.get().findViewById(R.id.lvChatDetails) != null && timers() == timers);
        // Finishes the activity's lifecycle so the activity is destroyed at the end of the test.
        old.pause().stop().destroy();
    }
}
