/*
 * Edit text that reveals a string one character at a time by posting a runnable on a handler,
 * showing one more character per tick until the whole text is visible.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class Typewriter extends EditText {

    private CharSequence pendingText;

    private int charIndex;

    private long charDelayMs = 500;

    private Handler handler = new Handler();

    private Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // The first tick shows zero characters. With "abc" and a 500 ms delay, the view shows
            // nothing, then "a", "ab" and "abc" at 0.5, 1, 1.5 and 2 s, and then stops.
            setText(pendingText.subSequence(0, charIndex++));
            if (charIndex <= pendingText.length()) {
                handler.postDelayed(typeRunnable, charDelayMs);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence charSequence) {
        pendingText = charSequence;
        charIndex = 0;
        setText("");
        // Cancels any animation still running, so two animations never interleave.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, charDelayMs);
    }

    public void setCharacterDelay(long charDelayMs) {
        this.charDelayMs = charDelayMs;
    }

}
