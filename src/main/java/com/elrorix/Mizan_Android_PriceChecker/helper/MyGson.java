package com.elrorix.Mizan_Android_PriceChecker.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MyGson {

    /**
     * Maps the @Expose fields only, each under its own name.
     */
    public static Gson Get() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }
}
