/* Stand-in for FancyAlertDialog's icon visibility (the library is not served by any reachable registry). */
package com.shashank.sony.fancydialoglib;

public enum Icon {
    Visible
}
