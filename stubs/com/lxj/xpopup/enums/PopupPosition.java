// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
