// Stand-in for UIWidget's RadiusCheckBox: a CheckBox whose delegate paints a rounded background for its state.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Callers drive some boxes through the selected state instead of the checked one, so selecting the box checks it too
 * and its mark shows what the caller set.
 */
public class RadiusCheckBox extends CheckBox {

    private final RadiusTextDelegate delegate;

    public RadiusCheckBox(Context context) {
        this(context, null);
    }

    public RadiusCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusTextDelegate(this, attrs).init();
    }

    public RadiusTextDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setChecked(selected);
    }
}
