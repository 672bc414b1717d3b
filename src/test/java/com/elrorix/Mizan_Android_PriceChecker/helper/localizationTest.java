package com.elrorix.Mizan_Android_PriceChecker.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class localizationTest {

    @Test
    public void anArabicLocaleTakesTheArabicNameOrElseTheEnglishOne() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("ar"));
            assertEquals("أحمد", localization.SwitchStrings("أحمد", "Ahmad"));
            assertEquals("Ahmad", localization.SwitchStrings("", "Ahmad"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
