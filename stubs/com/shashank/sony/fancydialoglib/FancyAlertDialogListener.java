/* Stand-in for FancyAlertDialog's button listener (the library is not served by any reachable registry). */
package com.shashank.sony.fancydialoglib;

public interface FancyAlertDialogListener {
    void OnClick();
}
