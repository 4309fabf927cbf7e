/*
 * Builds one keypad button from XML attributes. The constructor reads a required key attribute and
 * an optional type attribute, maps them to a KeypadKey, and inflates either the standard or the
 * in-call key layout into this view. The key's primary and secondary text resources are set on the
 * binding. The binding is then kept inside a CallDestination that getType exposes. Both fields are
 * set once in the constructor and never change.
 */
package com.telmelia.feature.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;

import unnamed.BindingInflater;
import unnamed.CallDestination;
import unnamed.Errors;
import unnamed.InCallDestination;
import unnamed.KeypadKey;
import unnamed.StandardDestination;
import unnamed.ViewCallKeypadKeyBinding;
import unnamed.ViewKeypadKeyBinding;

public final class KeypadKeyView extends ConstraintLayout {
    public final KeypadKey key;
    /**
     * StandardDestination for type 0, InCallDestination for type 1; holds the binding inflated for
     * that type.
     */
    public final CallDestination type;

    public KeypadKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KeypadKeyView);
        // Type attribute at index 1 is optional and defaults to 0, the standard key.
        int typeValue = array.getInt(1, 0);
        // The key attribute at index 0 has no default, so a missing value fails before any layout
        // is inflated.
        if (!array.hasValue(0)) {
            Errors.fail("Attribute not defined in set.");
            throw null;
        }
        int keyValue = array.getInt(0, 0);
        KeypadKey key;
        switch (keyValue) {
            case 0:
                // Only digit 0 depends on the type: type 0 gives ZERO, any other type gives
                // ZERO_IN_CALL, e.g. key 0 with type 1 yields ZERO_IN_CALL. A type of 2 still
                // reaches ZERO_IN_CALL here and is rejected by the type check further down.
                if (typeValue == 0) {
                    key = KeypadKey.ZERO;
                    break;
                }
                key = KeypadKey.ZERO_IN_CALL;
                break;
            case 1:
                key = KeypadKey.ONE;
                break;
            case 2:
                key = KeypadKey.TWO;
                break;
            case 3:
                key = KeypadKey.THREE;
                break;
            case 4:
                key = KeypadKey.FOUR;
                break;
            case 5:
                key = KeypadKey.FIVE;
                break;
            case 6:
                key = KeypadKey.SIX;
                break;
            case 7:
                key = KeypadKey.SEVEN;
                break;
            case 8:
                key = KeypadKey.EIGHT;
                break;
            case 9:
                key = KeypadKey.NINE;
                break;
            case 10:
                key = KeypadKey.STAR;
                break;
            case 11:
                key = KeypadKey.POUND;
                break;
            default:
                // Values outside 0 to 11 have no key; if Errors.fail returns, throw null still
                // ends construction with a NullPointerException.
                Errors.fail("No matching KeypadKey for " + keyValue);
                throw null;
        }
        int secondaryTextRes = key.secondaryTextRes;
        int primaryTextRes = key.primaryTextRes;
        this.key = key;
        CallDestination destination;
        // Types other than 0 and 1 are rejected, and no layout is inflated for them.
        if (typeValue != 0) {
            if (typeValue != 1) {
                Errors.fail("No matching type for " + typeValue);
                throw null;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            // Static read that initialises the binding class.
            int bindingFlags = ViewCallKeypadKeyBinding.BINDING_FLAGS;
            // Inflated with attachToRoot true, so the key's views become children of this
            // ConstraintLayout.
            ViewCallKeypadKeyBinding binding = (ViewCallKeypadKeyBinding) BindingInflater.inflate(inflater, R.layout.view_call_keypad_key, this, true);
            // setText gets resource ids from the key, e.g. ZERO_IN_CALL supplies its own primary
            // and secondary strings for the call layout.
            binding.primaryText.setText(primaryTextRes);
            binding.secondaryText.setText(secondaryTextRes);
            destination = new InCallDestination(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Static read that initialises the binding class.
            int bindingFlags = ViewKeypadKeyBinding.BINDING_FLAGS;
            ViewKeypadKeyBinding binding = (ViewKeypadKeyBinding) BindingInflater.inflate(inflater, R.layout.view_keypad_key, this, true);
            binding.primaryText.setText(primaryTextRes);
            binding.secondaryText.setText(secondaryTextRes);
            destination = new StandardDestination(binding);
        }
        type = destination;
        // Recycled only after both attributes and the key's resources have been read.
        array.recycle();
    }

    public final KeypadKey getKey() {
        return key;
    }

    public final CallDestination getType() {
        return type;
    }
}
