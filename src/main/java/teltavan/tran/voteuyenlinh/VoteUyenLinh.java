/*
 * Lets the user pick a count from a spinner and, on a button press, sends that many text messages
 * with the body "2" to 6358, showing a running total on screen. The spinner's selection listener
 * rewrites the prompt, and the click handler reads the same selection, so both depend on every
 * spinner item being a string that parses as an integer.
 */
package teltavan.tran.voteuyenlinh;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.gsm.SmsManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class VoteUyenLinh extends Activity {
	
    ArrayAdapter<?> adapter;
    Spinner        sNumberOfSms;
    Button         bVote;
    TextView       tHitButtonToSend;
    TextView       tSent;
    /**
     * Running total across all clicks for this activity instance; it goes up by one per message
     * and is never reset.
     */
    int            sent = 0;    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // choose times
        sNumberOfSms = findViewById(R.id.Spinner01);
        adapter = ArrayAdapter.createFromResource(this, R.array.choose_times, android.R.layout.simple_spinner_item);
       	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       	sNumberOfSms.setAdapter(adapter);
        tHitButtonToSend = findViewById(R.id.hit_button_to_send);
        tSent            = findViewById(R.id.tSent);
        
       	// vote button
        bVote   = findViewById(R.id.Button01);
        bVote.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Spinner items come from the choose_times string array, so an entry that is not
				// numeric would throw NumberFormatException here; selecting "3" sends three
				// messages.
				int n = Integer.parseInt((String) sNumberOfSms.getSelectedItem());
				SmsManager sms = SmsManager.getDefault();
				for (int i = 0 ; i < n ; i++)
				{
					// The sent and delivery intents are null, so no result comes back and the
					// total counts requested sends, not confirmed ones.
					sms.sendTextMessage("6358", null, 
							            "2", 
							            null, null);
					// Because this runs inside the loop, clicks of 2 and then 3 leave the total at
					// 5.
					tSent.setText("Bạn đã gởi tổng cộng " + (++sent) + " tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh.");
				}
			}
		});
        
        // number of sms & text view
        sNumberOfSms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Runs on each new selection, so the prompt always names the count the next click
				// will send.
				tHitButtonToSend.setText("Bấm \"Bình chọn!\" để gởi " 
						+ sNumberOfSms.getSelectedItem() 
						+ " tin nhắn \"2\" đến số 6358 và bình chọn cho Uyên Linh."
                                        );
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        	
        });
    }
}
