package com.elrorix.Mizan_Android_PriceChecker.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckResultTest {

    private static boolean suitable(String min, String high) {
        CheckResult result = new CheckResult();
        result.setMinMizanVersion(min);
        result.setHighMizanVersion(high);
        return result.ISSuitable();
    }

    @Test
    public void theSuitableVersionMustLieWithinBothBounds() {
        // SuitableMizanVersion is 3053
        assertTrue(suitable("1.2.3053", "1.2.3053"));
        assertFalse(suitable("1.2.3054", "1.2.4000"));
        assertFalse(suitable("1.2.3000", "1.2.3052"));
        assertFalse(suitable(null, "1.2.4000"));
        assertFalse(suitable("1.2.3000", "1.2.x"));
        assertEquals(0, new CheckResult().getNumberMizanVersionFromNameVersion("1.2"));
    }
}
