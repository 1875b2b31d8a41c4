// Stand-in for UIWidget's RadiusTextView: a TextView whose delegate paints a rounded background for its state.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    private final RadiusTextDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusTextDelegate(this, attrs).init();
    }

    public RadiusTextDelegate getDelegate() {
        return delegate;
    }
}
