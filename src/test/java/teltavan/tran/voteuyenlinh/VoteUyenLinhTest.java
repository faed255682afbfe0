package teltavan.tran.voteuyenlinh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoteUyenLinhTest {
    private final VoteUyenLinh activity = Robolectric.setupActivity(VoteUyenLinh.class);

    private String pick(int position) {
        ((Spinner) activity.findViewById(R.id.Spinner01)).setSelection(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) activity.findViewById(R.id.hit_button_to_send)).getText().toString();
    }

    @Test
    public void pickingAnEntryShowsHowManyWillBeSent() {
        assertEquals("Bấm \"Bình chọn!\" để gởi 10 tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh.", pick(2));
    }

    @Test
    public void eachClickSendsTheChosenNumberAndTheTotalAddsUp() {
        pick(1);
        activity.findViewById(R.id.Button01).performClick();
        activity.findViewById(R.id.Button01).performClick();
        assertEquals("Bạn đã gởi tổng cộng 10 tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh.",
                ((TextView) activity.findViewById(R.id.tSent)).getText().toString());
        var sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("6358", sms.getDestinationAddress());
        assertEquals("2", sms.getText());
    }
}
