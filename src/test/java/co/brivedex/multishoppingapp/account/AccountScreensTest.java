/*
 * Opens each account screen without extras, after saving a session for the test user, against the
 * shop server reset to its seed data. Each test checks what the screen shows from the server and,
 * after clicks, what the server then holds. Every wait goes through await, which runs the main
 * looper and polls the condition for up to 15 seconds.
 */
package co.brivedex.multishoppingapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Sheets.ConstactSubjectsSheet;
import co.brivedex.multishoppingapp.Sheets.MessageDetailsSheet;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The account screens the profile tab opens (no extras), for Sara. */
public class AccountScreensTest extends AccountTestBase {

    /**
     * The session is saved before the activity is built, so the screen already finds it when it
     * starts.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        loginAs("09120000001");
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String shownIn(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void inviteShowsTheCodeAndSharesIt() {
        InviteActivity invite = open(InviteActivity.class);
        EditText code = invite.findViewById(R.id.edtCode);
        await(() -> {
            // idleFor moves the looper clock 300 ms on each poll, so that delayed work, not only
            // work already due, runs before the code is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return code.getText().toString().equals("SARA10");
        });
        invite.findViewById(R.id.txtShare).performClick();
        // Sharing starts a chooser; the wrapped intent under EXTRA_INTENT carries the shared text.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("SARA10"));
    }

    @Test
    public void addressesAreListedEditedDeletedAndAdded() {
        ManageAddressActivity manage = open(ManageAddressActivity.class);
        await(() -> shownIn(manage).contains("No. 12, Valiasr St"));
        // findViewById takes the first row's edit icon; the edit form then comes out of startNext
        // as the next started activity.
        manage.findViewById(R.id.img_edit).performClick();
        Activity form = startNext();
        assertEquals(form.getString(R.string.edit_address_title), ((TextView) form.findViewById(R.id.txtTitle)).getText().toString());
        ((EditText) form.findViewById(R.id.edtAddress)).setText("No. 40, Enghelab St");
        form.findViewById(R.id.btnSave).performClick();
        await(() -> sara().getAsJsonArray("addresses").toString().contains("No. 40, Enghelab St"));
        // Still exactly one address after saving means the edit replaced the entry instead of
        // adding a second one.
        assertEquals(1, sara().getAsJsonArray("addresses").size());
        // the edit keeps what the form does not show
        assertTrue(sara().getAsJsonArray("addresses").toString().contains("\"region_id\":1,\"lat\":35.7,\"lng\":51.4"));
        idle();
        manage.findViewById(R.id.img_delete).performClick();
        // Deletion is checked on both sides: the server's list is empty and the screen shows its
        // empty-state text.
        await(() -> sara().getAsJsonArray("addresses").size() == 0 && manage.findViewById(R.id.txtEmpty).isShown());
        manage.findViewById(R.id.txtNewAddress).performClick();
        Activity added = startNext();
        ((EditText) added.findViewById(R.id.edtTitle)).setText("Work");
        ((EditText) added.findViewById(R.id.edtAddress)).setText("No. 3, Azadi St");
        added.findViewById(R.id.btnSave).performClick();
        await(() -> sara().getAsJsonArray("addresses").toString().contains("No. 3, Azadi St"));
    }

    @Test
    public void aTappedMessageShowsItsDetails() {
        MessageActivity messages = open(MessageActivity.class);
        await(() -> shownIn(messages).contains("Welcome to Birlik"));
        tap(messages.getWindow().getDecorView(), "Welcome to Birlik");
        // shown() idles first, so the bottom sheet opened by the tap is attached and visible
        // before its texts are read.
        assertTrue(texts(shown(messages, MessageDetailsSheet.class).requireView()).contains("Your account is ready. Happy shopping!"));
    }

    @Test
    public void contactMessageIsSentWithItsSubjectAndAnEmptyOneIsRefused() {
        ContactUsActivity contact = open(ContactUsActivity.class);
        // The expected subject comes from the app's own resource array, so the check follows the
        // resources instead of a fixed string.
        String subject = contact.getResources().getStringArray(R.array.subjects)[1];
        contact.findViewById(R.id.txtSubject).performClick();
        tap(shown(contact, ConstactSubjectsSheet.class).requireView(), subject);
        contact.findViewById(R.id.btnSend).performClick();
        // The first send has no message, so the screen must show its empty-message text instead.
        await(() -> shownIn(contact).contains(contact.getString(R.string.contact_us_empty)));
        ((EditText) contact.findViewById(R.id.edtMessage)).setText("Where is my order?");
        contact.findViewById(R.id.btnSend).performClick();
        // The check matches a literal piece of the stored JSON, so subject must come right before
        // message in it.
        await(() -> server.data().get("contact_messages").toString().contains("{\"subject\":\"" + subject + "\",\"message\":\"Where is my order?\""));
    }

    @Test
    public void aConversationOpensItsChatWhichSendsAMessage() {
        ConversationActivity conversations = open(ConversationActivity.class);
        // Waits until both the shop name and its last message are shown, so the rows are filled
        // before one is tapped.
        await(() -> shownIn(conversations).contains("Sepid Supermarket") && shownIn(conversations).contains("Thanks!"));
        tap(conversations.getWindow().getDecorView(), "Sepid Supermarket");
        Activity chat = startNext();
        await(() -> shownIn(chat).contains("Yes, it arrives every Saturday."));
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("See you on Saturday");
        chat.findViewById(R.id.btnSend).performClick();
        // The sent message must show in the chat list and also be stored in the server's
        // conversations for this user.
        await(() -> texts(chat.findViewById(R.id.rvChat)).contains("See you on Saturday"));
        assertTrue(sara().getAsJsonArray("conversations").toString().contains("See you on Saturday"));
    }
}
