/*
 * Gives keypad presses haptic feedback and a DTMF tone, and ties the tone player to its owner's
 * lifecycle. onResume creates a ToneGenerator and onPause releases it, so tones play only between
 * those calls and only when creation succeeded. playKeyTone triggers the haptic effect and passes
 * the key's label resource to playDtmf. playDtmf checks the system keypad tone setting, resolves
 * the label through ResourceHelper and maps it to a tone type.
 */
package unnamed;

import android.content.Context;
import android.media.ToneGenerator;
import android.provider.Settings;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telmelia.feature.keypad.KeypadKeyView;

public final class KeypadHapticFeedbackManager implements DefaultLifecycleObserver {
    public final Context context;
    public final ResourceHelper keyMapper;
    public ToneGenerator toneGenerator;

    public KeypadHapticFeedbackManager(Context context, ResourceHelper keyMapper) {
        this.context = context;
        this.keyMapper = keyMapper;
    }

    public final void playKeyTone(KeypadKeyView v) {
        // Haptic feedback fires on every press, even when tones are off in settings or no
        // generator exists.
        v.performHapticFeedback(1);
        playDtmf(v.getKey().primaryTextRes);
    }

    /** Plays the tone of the key whose symbol is the string resource {@code symbol}. */
    public final void playDtmf(int symbol) {
        int toneType;
        // The dtmf_tone system setting defaults to 1 when absent; any other value skips the tone.
        if (Settings.System.getInt(this.context.getContentResolver(), "dtmf_tone", 1) != 1) {
            return;
        }
        String label = this.keyMapper.getString2(symbol);
        // Both the ASCII '*' and the asterisk operator sign map to the star tone.
        switch (label.hashCode()) {
            // A one-character string hashes to its character code, so "#" gives 35 and "5" gives
            // 53; the equals check in each case rejects other labels that share that hash, and any
            // label not listed plays nothing.
            case 35:
                if (!label.equals("#")) {
                    return;
                }
                // Each digit maps to the tone type equal to its own value, "#" to 11 and both star
                // labels to 10.
                toneType = 11;
                break;
            case 42:
                if (!label.equals("*")) {
                    return;
                }
                toneType = 10;
                break;
            case 8727:
                if (!label.equals("\u2217")) {
                    return;
                }
                toneType = 10;
                break;
            case 48:
                if (!label.equals("0")) {
                    return;
                }
                toneType = 0;
                break;
            case 49:
                if (!label.equals("1")) {
                    return;
                }
                toneType = 1;
                break;
            case 50:
                if (!label.equals("2")) {
                    return;
                }
                toneType = 2;
                break;
            case 51:
                if (!label.equals("3")) {
                    return;
                }
                toneType = 3;
                break;
            case 52:
                if (!label.equals("4")) {
                    return;
                }
                toneType = 4;
                break;
            case 53:
                if (!label.equals("5")) {
                    return;
                }
                toneType = 5;
                break;
            case 54:
                if (!label.equals("6")) {
                    return;
                }
                toneType = 6;
                break;
            case 55:
                if (!label.equals("7")) {
                    return;
                }
                toneType = 7;
                break;
            case 56:
                if (!label.equals("8")) {
                    return;
                }
                toneType = 8;
                break;
            case 57:
                if (!label.equals("9")) {
                    return;
                }
                toneType = 9;
                break;
            default:
                return;
        }
        // The field is read once into a local so that the null check and the call use the same
        // instance.
        ToneGenerator toneGenerator = this.toneGenerator;
        if (toneGenerator != null) {
            // Each tone lasts 100 milliseconds.
            toneGenerator.startTone(toneType, 100);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        ToneGenerator toneGenerator = this.toneGenerator;
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        // Clearing the field makes later playDtmf calls skip the tone rather than use a released
        // generator.
        this.toneGenerator = null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ToneGenerator toneGenerator;
        try {
            // A new generator is built on every resume; if construction throws, the error is
            // logged and the field stays null, so key presses stay silent until a later resume
            // succeeds.
            toneGenerator = new ToneGenerator(8, 75);
        } catch (RuntimeException e) {
            AppLogger.logError("Failed to create ToneGenerator", e);
            toneGenerator = null;
        }
        this.toneGenerator = toneGenerator;
    }
}
