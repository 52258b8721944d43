/* Stand-in for FancyAlertDialog's animation choice (the library is not served by any reachable registry). */
package com.shashank.sony.fancydialoglib;

public enum Animation {
    POP, SIDE
}
