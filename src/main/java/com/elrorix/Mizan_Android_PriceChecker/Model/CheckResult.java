/*
 * Carries a reply flag and two version names, and decides whether a fixed local version number
 * lies between them. The static SuitableMizanVersion is compared against the third dot-separated
 * part of each name, and ISSuitable requires both bounds to hold, inclusive at each end.
 */
package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

public class CheckResult {


    /**
     * A boxed Boolean, so it stays null when the JSON has no such key.
     */
    @Expose
    private Boolean reslut;

    @Expose
    private String MinMizanVersion;

    @Expose
    private String HighMizanVersion;

    /**
     * Static and mutable: setSuitableMizanVersion changes the value every CheckResult compares
     * against.
     */
    private static int SuitableMizanVersion = 3053;

    public Boolean getReslut() {
        return reslut;
    }

    public static int getSuitableMizanVersion() {
        return SuitableMizanVersion;
    }

    public static void setSuitableMizanVersion(int suitableMizanVersion) {
        SuitableMizanVersion = suitableMizanVersion;
    }

    public void setReslut(Boolean reslut) {
        this.reslut = reslut;
    }

    public String getHighMizanVersion() {
        return HighMizanVersion;
    }

    public void setHighMizanVersion(String highMizanVersion) {
        HighMizanVersion = highMizanVersion;
    }

    public String getMinMizanVersion() {
        return MinMizanVersion;
    }

    public void setMinMizanVersion(String minMizanVersion) {
        MinMizanVersion = minMizanVersion;
    }



    // Third dot-separated part of the version name, or 0 if it is missing or not a number
    public  int getNumberMizanVersionFromNameVersion(String NameVersion)
    {
        try {
            // The dot is escaped because split takes a regex, where a bare dot matches any
            // character; a null name, fewer than three parts or non-digits all throw and fall
            // through to 0.
            return Integer.parseInt(NameVersion.split("\\.")[2]);
        }
        catch (Exception e)
        {

        }

        return  0;
    }

    public boolean ISSuitable()
    {
        return ISBiggerThanMinMizanVersion() && ISLessThanHighMizanVersion();
    }


    public boolean ISBiggerThanMinMizanVersion()
    {
        try {
            // A null bound yields false; e.g. MinMizanVersion "1.0.3000" gives 3000, and 3053 >=
            // 3000 returns true.
            if (MinMizanVersion != null) {
                int NumberMinMizanVersion=getNumberMizanVersionFromNameVersion(MinMizanVersion);
                if ( SuitableMizanVersion >= NumberMinMizanVersion )
                    return  true;
            }
        }
        catch (Exception E)
        {

        }

        return  false;
    }

    public boolean ISLessThanHighMizanVersion()
    {

        try {
            if (HighMizanVersion != null) {
                // An unreadable name parses as 0, so this check fails for it even though the
                // lower-bound check would pass.
                int NumberHighMizanVersion=getNumberMizanVersionFromNameVersion(HighMizanVersion);
                if ( SuitableMizanVersion <= NumberHighMizanVersion )
                    return  true;
            }
        }
        catch (Exception E)
        {

        }

        return  false;
    }




}
