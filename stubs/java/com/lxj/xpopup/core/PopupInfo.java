// Stand-in for XPopup's popup settings: what XPopup.Builder sets and BasePopupView obeys.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    /** Kept for the builder; centre and bottom popups are always centred horizontally here. */
    public boolean isCenterHorizontal = false;
}
