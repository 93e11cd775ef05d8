// Stand-in for the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private final String description;

    public ImpressionData(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
