/*
 * TextView that always reports itself as focused. TextView's marquee scrolling runs only for a
 * focused or selected view, so this lets it scroll without holding real focus.
 */
package com.callevel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class MarqueeTextView extends TextView {

    static {
        fixHelper.fixfunc(new int[]{2856, 2857, 2858, 2859});
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
