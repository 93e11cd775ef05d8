/*
 * Holds a premium flag per instance, false until setPremium changes it.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

public class utilsAds {
    private boolean mIsPremium = false;

    public boolean isPremiumPurchase() {
        return mIsPremium;
    }

    public void setPremium(boolean isPremium){
        mIsPremium = isPremium;
    }


}
