/*
 * Robolectric tests drive the voting activity through its spinner and vote button, checking that a
 * chosen spinner position updates the prompt text and that clicks send SMS whose running total is
 * shown, read back through the shadow SmsManager.
 */
package teltavan.tran.voteuyenlinh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoteUyenLinhTest {
    /**
     * JUnit builds a new test instance per test method, so each test starts from a freshly created
     * activity.
     */
    private final VoteUyenLinh activity = Robolectric.setupActivity(VoteUyenLinh.class);

    private String pick(int position) {
        activity.sNumberOfSms.setSelection(position);
        // Runs the queued selection callback so the prompt text is updated before it is read.
        ShadowLooper.idleMainLooper();
        return activity.tHitButtonToSend.getText().toString();
    }

    @Test
    public void pickingAnEntryShowsHowManyWillBeSent() {
        assertEquals("Bấm \"Bình chọn!\" để gởi 10 tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh.", pick(2));
    }

    @Test
    public void eachClickSendsTheChosenNumberAndTheTotalAddsUp() {
        pick(1);
        activity.bVote.performClick();
        // Two clicks expected to total 10 means each click sends 5 messages at position 1.
        activity.bVote.performClick();
        assertEquals("Bạn đã gởi tổng cộng 10 tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh.",
                activity.tSent.getText().toString());
        // Only the last sent message is inspected, so this checks the destination and body but not
        // the count.
        var sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("6358", sms.getDestinationAddress());
        assertEquals("2", sms.getText());
    }
}
