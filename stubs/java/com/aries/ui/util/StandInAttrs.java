// Stand-in for UIWidget: reads the layout attributes of the UIWidget stand-in views by name, so they need no R class.
package com.aries.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * The attributes are declared in src/main/res/values/attrs_stand_ins.xml. A name that is not declared or not set in
 * the layout gives the default.
 */
public final class StandInAttrs {

    private final Context context;
    private final AttributeSet attrs;

    public StandInAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    private TypedArray get(String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    public boolean has(String name) {
        TypedArray a = get(name);
        if (a == null) {
            return false;
        }
        a.recycle();
        return true;
    }

    public CharSequence text(String name, CharSequence def) {
        TypedArray a = get(name);
        if (a == null) {
            return def;
        }
        CharSequence value = a.getText(0);
        a.recycle();
        return value == null ? "" : value;
    }

    public int color(String name, int def) {
        TypedArray a = get(name);
        if (a == null) {
            return def;
        }
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    public int dimen(String name, int def) {
        TypedArray a = get(name);
        if (a == null) {
            return def;
        }
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }
}
