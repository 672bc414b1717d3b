/*
 * Contract for objects that supply a display string through getMyNameToShow.
 */
package com.elrorix.Mizan_Android_PriceChecker.Interface;

public interface NameToShow {
    String getMyNameToShow();
}
